/*
 * IGreeting service object. init stores the context and greeting context, and getGreetingView
 * builds one GreetingLayout from them on first use and returns that same instance after that.
 * cancel releases the layout and clears all three references.
 */
package com.iflytek.inputmethod.greeting;

import android.content.Context;
import android.view.View;

import com.iflytek.inputmethod.greeting.api.IGreeting;
import com.iflytek.inputmethod.greeting.api.IGreetingContext;

class GreetingImpl implements IGreeting {

    private Context context;

    private IGreetingContext greetingContext;

    private GreetingLayout greetingView;

    @Override
    public void init(Context context, IGreetingContext greetingContext) {
        this.context = context;
        this.greetingContext = greetingContext;
    }

    @Override
    public View getGreetingView() {
        ensureView();
        return greetingView;
    }

    private void ensureView() {
        if (null != greetingView) {
            return;
        }
        greetingView = new GreetingLayout(context, greetingContext);
    }

    /**
     * After cancel, init must run again before getGreetingView, because ensureView would otherwise
     * build a new layout from the cleared null fields.
     */
    @Override
    public void cancel() {
        if (null != greetingView) {
            greetingView.release();
            greetingView = null;
        }
        context = null;
        greetingContext = null;
    }
}
