/*
 * Supplies share data to the SharePopupWindow built by GreetingLayout. Title and link are the
 * values fixed at construction for every channel, while content and image URL depend on the
 * channel type.
 */
package com.iflytek.inputmethod.greeting;

import com.iflytek.inputmethod.depend.config.urladdress.UrlAddresses;
import com.iflytek.inputmethod.share.view.window.SharePopupWindow;

class ShareDataProvider implements SharePopupWindow.IShareDataProvider {

    final GreetingLayout owner;

    final String title;

    final String content;

    final String link;

    ShareDataProvider(GreetingLayout owner, String title, String content, String link) {
        this.owner = owner;
        this.title = title;
        this.content = content;
        this.link = link;
    }

    @Override
    public String shareTitle(int channelType) {
        return title;
    }

    @Override
    public String shareContent(int channelType) {
        // 微博分享时随机选取一条文案
        if (channelType == 4) {
            String[] contents = owner.context.getResources().getStringArray(R.array.greetings_share_content);
            if (null != contents) {
                // The draw stays below 1, so the index stays in range; with four lines, a draw of
                // 0.5 picks index 2. A null array falls back to the fixed content.
                int index = (int) (Math.random() * contents.length);
                return contents[index];
            }
        }
        return content;
    }

    @Override
    public String shareImageUrl(int channelType) {
        // Channel 4 gets the greetingsshareweiboimg URL, and every other channel gets the
        // greetingsshareiconurl one; both are read without blocking.
        if (channelType == 4) {
            return UrlAddresses.getUrlNonblocking("greetingsshareweiboimg");
        } else {
            return UrlAddresses.getUrlNonblocking("greetingsshareiconurl");
        }
    }

    @Override
    public String shareLink(int channelType) {
        return link;
    }

    @Override
    public boolean shareWithCard() {
        return true;
    }
}
