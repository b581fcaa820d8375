// Stand-in for the host's settings: the night-mode switch that the input method sets.
package com.iflytek.inputmethod.depend.config.settings;

public class Settings {

    private static boolean nightMode;

    public static boolean isNightModeEnable() {
        return nightMode;
    }

    public static void setNightModeEnable(boolean enable) {
        nightMode = enable;
    }
}
