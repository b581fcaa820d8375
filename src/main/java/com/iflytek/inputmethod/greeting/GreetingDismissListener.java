/*
 * Closes the greeting panel; the content view calls it after opening a greeting.
 */
package com.iflytek.inputmethod.greeting;

public interface GreetingDismissListener {

    void dismissGreeting();
}
