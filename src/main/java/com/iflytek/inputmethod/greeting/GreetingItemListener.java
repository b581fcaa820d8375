/*
 * Reports taps on grid greetings by position, split into unlocked and locked ones.
 */
package com.iflytek.inputmethod.greeting;

public interface GreetingItemListener {

    void onItemClick(int position);

    void onLockedItemClick(int position);
}
