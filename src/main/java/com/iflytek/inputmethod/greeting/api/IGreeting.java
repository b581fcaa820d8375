/*
 * init must come before getGreetingView; cancel drops pending loads, and a later init builds a new
 * panel.
 */
package com.iflytek.inputmethod.greeting.api;

import android.content.Context;
import android.view.View;

/**
 * The greeting panel as the input method sees it: the bundle publishes it under this class name.
 */
public interface IGreeting {

    void init(Context context, IGreetingContext greetingContext);

    View getGreetingView();

    void cancel();
}
