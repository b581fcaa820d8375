/*
 * The host implements it. The tests' host returns a 1000 by 600 display, window type 7 and its
 * screen view, and a panel dismissal comes back to its dismissPopup with that window type.
 */
package com.iflytek.inputmethod.greeting.api;

import android.content.Context;
import android.view.View;

import com.iflytek.inputmethod.depend.main.services.IImeShow;
import com.iflytek.inputmethod.share.view.window.SharePopupWindow;

/**
 * What the input method hands the panel: its window, display size, colours and share popup.
 */
public interface IGreetingContext {

    IImeShow getImeShow();

    int getDisplayWidth();

    int getDisplayHeight();

    int getLogoMenuMaskColor();

    int getExpressionViewMaskColor();

    int getGreetingWindowType();

    SharePopupWindow createSharePopupWindow(Context context);

    View getCurrentShowView();
}
