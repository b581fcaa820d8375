/*
 * Told whether a share started from the popup succeeded.
 */
package com.iflytek.inputmethod.greeting;

public interface ShareResultCallback {

    void onShareResult(boolean success);
}
