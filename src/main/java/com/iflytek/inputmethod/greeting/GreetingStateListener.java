/*
 * Told after each answer; visible is false on an error or an empty list.
 */
package com.iflytek.inputmethod.greeting;

public interface GreetingStateListener {

    void onStateChanged(String index, boolean visible);
}
