/*
 * Starts a share of a greeting detail to the app matching a ShareTarget. Each branch first checks
 * that the target app is present and shows a toast and returns if it is not. Otherwise it hands
 * the title, content, detail URL and an image URL from UrlAddresses to ShareUtils or ShareHelper.
 */
package com.iflytek.inputmethod.greeting;

import android.content.Context;

import com.iflytek.common.util.display.ToastUtils;
import com.iflytek.inputmethod.blc.entity.VariBlessDetailItem;
import com.iflytek.inputmethod.depend.config.urladdress.UrlAddresses;
import com.iflytek.inputmethod.share.AppInfo;
import com.iflytek.inputmethod.share.ShareConstants;
import com.iflytek.inputmethod.share.ShareHelper;
import com.iflytek.inputmethod.share.ShareUtils;

/**
 * 贺词分享
 *
 */
public class GreetingSharer {

    /**
     * 启动App分享
     *
     * @param platform 待分享平台
     * @param detailItem     分享的详细内容
     */
    public void shareToApp(Context context, ShareTarget platform, ShareHelper shareHelper,
            VariBlessDetailItem detailItem, String detailUrl) {
        // Without a helper or an item there is nothing to send, so the call returns silently.
        if (null == shareHelper || null == detailItem) {
            return;
        }
        // The icon URL is read without blocking and is used by every branch except WEIBO.
        String imageUrl = UrlAddresses.getUrlNonblocking("greetingsshareiconurl");

        // A null platform matches no branch, so nothing is shared.
        if (platform == ShareTarget.QQ) {
            if (!ShareConstants.isQQInstalled(context)) {
                ToastUtils.show(context, context.getString(2131230871), false);
                return;
            }
            // When no matching share app entry is found, a null class name is passed and
            // ShareUtils receives only the package name.
            AppInfo appInfo = ShareUtils.getNamedShareApp(context, "com.tencent.mobileqq");
            ShareUtils.shareByNamedApp(context,
                    "com.tencent.mobileqq", null != appInfo ? appInfo.getClassName() : null,
                    "image/*", detailItem.mTitle, detailItem.mContent, detailUrl, imageUrl, true);
        } else if (platform == ShareTarget.WEIXIN || platform == ShareTarget.TIMELINE) {
            if (!ShareUtils
                    .isAppExisted(context, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")) {
                ToastUtils.show(context, 2131230871, false);
                return;
            }
            // WEIXIN and TIMELINE share one install check and differ only in the first argument to
            // launchShareByWX, 0 or 1.
            if (platform == ShareTarget.WEIXIN) {
                shareHelper.launchShareByWX(0, detailItem.mTitle,
                        detailItem.mContent, detailUrl, imageUrl, true);
            } else if (platform == ShareTarget.TIMELINE) {
                shareHelper.launchShareByWX(1, detailItem.mTitle,
                        detailItem.mContent, detailUrl, imageUrl, true);
            }
        } else if (platform == ShareTarget.WEIBO) {
            if (!ShareConstants.isWeiboInstalled(context)) {
                ToastUtils.show(context, 2131230871, false);
                return;
            }
            String weiboImageUrl = UrlAddresses
                    .getUrlNonblocking("greetingsshareweiboimg");
            // WEIBO uses a different image URL. Instead of the item's title and content, it sends
            // one random line from greetings_share_content followed by the detail URL.
            String[] contents = context.getResources().getStringArray(R.array.greetings_share_content);
            if (null != contents) {
                // Math.random stays below 1, so the index stays within the array; with five lines
                // and a draw of 0.73, the index is 3.
                int index = (int) (Math.random() * contents.length);
                shareHelper.launchShareByWeiBo(weiboImageUrl, contents[index] + detailUrl, true);
            }
        }
    }
}
