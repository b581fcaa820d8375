// Stand-in for the host's device helpers, read from the context's configuration and metrics.
package com.iflytek.common.util.system;

import android.content.Context;
import android.content.res.Configuration;

public class PhoneInfoUtils {

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
