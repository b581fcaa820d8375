/*
 * Touch handler for the landscape mask of GreetingLayout: any touch event dismisses the greeting
 * and is consumed by returning true.
 */
package com.iflytek.inputmethod.greeting;

import android.view.MotionEvent;
import android.view.View;

class LayoutTouchListener implements View.OnTouchListener {

    final GreetingLayout owner;

    LayoutTouchListener(GreetingLayout owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        owner.dismissGreeting();
        return true;
    }
}
