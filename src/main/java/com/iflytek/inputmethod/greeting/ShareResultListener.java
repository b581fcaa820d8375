/*
 * Receives results from the greeting share popup. A completed share closes the popup and the
 * greeting, reports success to the callback and logs the channel, while a plain dismissal reports
 * failure.
 */
package com.iflytek.inputmethod.greeting;

import com.iflytek.inputmethod.depend.datacollect.LogAgent;
import com.iflytek.inputmethod.share.view.window.SharePopupWindow;

import java.util.HashMap;
import java.util.Map;

class ShareResultListener implements SharePopupWindow.IShareListener {

    final GreetingLayout owner;
    final ShareResultCallback callback;

    ShareResultListener(GreetingLayout layout, ShareResultCallback callback) {
        this.owner = layout;
        this.callback = callback;
    }

    @Override
    public void onSharedTo(int channelType) {
        // The popup is read from owner.sharePopup, which GreetingLayout sets before it attaches
        // this listener.
        owner.sharePopup.dismiss();
        owner.dismissGreeting();

        if (null != callback) {
            callback.onShareResult(true);
        }
        //日志采集
        Map<String, String> actionMap = new HashMap<String, String>();
        actionMap.put("opcode", "FT11604");
        String shareType;
        // Channel 1 is logged as QQ, 2 as Wechat and 3 as Moments; any other value, such as 4, is
        // logged as weibo.
        if(channelType == 1) {
            shareType = "QQ";
        } else if (channelType == 3) {
            shareType = "Moments";
        } else if (channelType == 2) {
            shareType = "Wechat";
        } else {
            shareType = "weibo";
        }
        actionMap.put("d_sharetype", shareType);
        LogAgent.collectOpLog(actionMap);
    }

    @Override
    public void onDismissed() {
        // The callback is optional; without one, a dismissal has no effect here.
        if (null != callback) {
            callback.onShareResult(false);
        }
    }
}
