// Stand-in for the host's share library: which share apps are installed.
package com.iflytek.inputmethod.share;

import android.content.Context;

public class ShareConstants {

    public static boolean isQQInstalled(Context context) {
        return ShareUtils.isAppExisted(context, "com.tencent.mobileqq", null);
    }

    public static boolean isWeiboInstalled(Context context) {
        return ShareUtils.isAppExisted(context, "com.sina.weibo", null);
    }
}
