// Stand-in for the host's share library: the activity of an app that takes a share.
package com.iflytek.inputmethod.share;

public class AppInfo {

    private final String className;

    public AppInfo(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }
}
