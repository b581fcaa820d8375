package com.iflytek.inputmethod.greeting;

public interface ShareLauncher {

    void showSharePopup(String shareKeyword, String contentHint, String title, String content,
            String popupTitle, ShareResultCallback callback);
}
