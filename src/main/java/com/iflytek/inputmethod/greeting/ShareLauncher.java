/*
 * Shows a share popup and reports its outcome to the given callback.
 */
package com.iflytek.inputmethod.greeting;

public interface ShareLauncher {

    void showSharePopup(String shareText, String shareLink, String title, String content,
            String popupTitle, ShareResultCallback callback);
}
