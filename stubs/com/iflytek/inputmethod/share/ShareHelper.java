// Stand-in for the host's share library: shares to WeChat and Weibo through ShareUtils.
package com.iflytek.inputmethod.share;

import android.content.Context;

public class ShareHelper {

    private final Context context;

    public ShareHelper(Context context) {
        this.context = context;
    }

    /**
     * Scene 0 shares to a WeChat chat, scene 1 to Moments.
     */
    public void launchShareByWX(int scene, String title, String content, String url,
            String imageUrl, boolean withCard) {
        ShareUtils.shareByNamedApp(context, "com.tencent.mm", scene == 1
                ? "com.tencent.mm.ui.tools.ShareToTimeLineUI" : "com.tencent.mm.ui.tools.ShareImgUI",
                "text/plain", title, content, url, imageUrl, withCard);
    }

    public void launchShareByWeiBo(String imageUrl, String text, boolean withCard) {
        ShareUtils.shareByNamedApp(context, "com.sina.weibo", null, "text/plain", null, text, null,
                imageUrl, withCard);
    }
}
