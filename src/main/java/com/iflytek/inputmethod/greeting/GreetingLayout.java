/*
 * Builds the full-window greeting popup. A vertical column holds the GreetingContentView and is
 * sized by orientation; landscape adds a touch mask, and night mode adds a colour overlay. The
 * view dismisses itself through IImeShow.dismissPopup with the greeting window type. Share
 * requests open a single SharePopupWindow whose data and results go through ShareDataProvider and
 * ShareResultListener, and release forwards to the content view.
 */
package com.iflytek.inputmethod.greeting;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.iflytek.common.util.system.PhoneInfoUtils;
import com.iflytek.inputmethod.depend.config.settings.Settings;
import com.iflytek.inputmethod.depend.main.services.IImeShow;
import com.iflytek.inputmethod.greeting.api.IGreetingContext;
import com.iflytek.inputmethod.share.view.window.SharePopupWindow;

public class GreetingLayout extends FrameLayout implements GreetingDismissListener, ShareLauncher {

    public Context context;

    public GreetingContentView contentView;

    public IGreetingContext greetingContext;

    public IImeShow imeShow;

    public SharePopupWindow sharePopup;

    public GreetingLayout(Context context, IGreetingContext greetingContext) {
        super(context);
        this.context = context;
        this.greetingContext = greetingContext;
        imeShow = this.greetingContext.getImeShow();

        // The frame itself spans the whole display area reported by greetingContext.
        LayoutParams params = new LayoutParams(this.greetingContext.getDisplayWidth(), this.greetingContext.getDisplayHeight());
        setLayoutParams(params);
        LinearLayout layout = new LinearLayout(this.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        contentView = new GreetingContentView(context, greetingContext, this);
        contentView.setHost(this);
        // Height 0 with weight 1 lets the content view take all the vertical space of the column.
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
        contentParams.weight = 1;
        layout.addView(contentView.getContentView(), contentParams);
        if (!PhoneInfoUtils.isLandscape(this.context)) {
            // In portrait the column is as wide as the physical screen and as tall as the display
            // area, with no margins.
            params = new LayoutParams(PhoneInfoUtils.getScreenWidth(this.context), this.greetingContext.getDisplayHeight());
            layout.setLayoutParams(params);
            addView(layout);
        } else {
            // In landscape a full-size mask view lies under the column, and touching it dismisses
            // the greeting through LayoutTouchListener.
            ImageView imageView = new ImageView(this.context);
            imageView.setBackgroundColor(this.greetingContext.getLogoMenuMaskColor());
            FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(this.greetingContext.getDisplayWidth(), this.greetingContext.getDisplayHeight());
            imageView.setLayoutParams(imageParams);
            imageView.setOnTouchListener(new LayoutTouchListener(this));
            addView(imageView);

            // The column keeps the middle of the width between two margins of a fifth each. With a
            // display width of 1000, each margin is 200 and the column is 600; with 1001, integer
            // division still gives margins of 200 and the column becomes 601.
            params = new LayoutParams(this.greetingContext.getDisplayWidth() - this.greetingContext.getDisplayWidth() / 5 - this.greetingContext.getDisplayWidth() / 5, this.greetingContext.getDisplayHeight());
            params.leftMargin = this.greetingContext.getDisplayWidth() / 5;
            params.rightMargin = this.greetingContext.getDisplayWidth() / 5;
            layout.setLayoutParams(params);
            addView(layout);
        }
        if (Settings.isNightModeEnable()) {
            ImageView imageView = new ImageView(context);
            imageView.setBackgroundColor(this.greetingContext.getExpressionViewMaskColor());
            // The night overlay copies the column's size and margins, so it covers only the
            // content column. Because it is added last, it draws above the column.
            FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(params.width, params.height);
            imageParams.leftMargin = params.leftMargin;
            imageParams.rightMargin = params.rightMargin;
            imageView.setLayoutParams(imageParams);
            addView(imageView);
        }
    }

    @Override
    public void dismissGreeting() {
        imeShow.dismissPopup(greetingContext.getGreetingWindowType(), 0);
    }

    public void release() {
        contentView.release();
    }

    @Override
    public void showSharePopup(String shareText, String shareLink, String title, String content,
            String popupTitle, final ShareResultCallback callback) {
        // The popup, its data provider and its listener are built only once. Later calls change
        // just the title, so the title, text, link and callback from the first call stay in
        // use.
        if (null == sharePopup) {
            sharePopup = greetingContext.createSharePopupWindow(context);
            sharePopup.cancelString(context.getString(R.string.greetings_share_cancel))
                    .popupWindowTitle(popupTitle)
                    .size(greetingContext.getDisplayWidth(), greetingContext.getDisplayHeight())
                    .shareDataProvider(new ShareDataProvider(this, title, shareText, shareLink))
                    .shareListener(new ShareResultListener(this, callback));
        }
        // A non-empty title on a later call replaces the one shown; an empty one leaves the
        // previous title in place.
        if (!TextUtils.isEmpty(popupTitle)) {
            sharePopup.popupWindowTitle(popupTitle);
        }
        // The popup is anchored to the view greetingContext currently shows, at offset 0,0 with no
        // gravity.
        sharePopup.showAtLocation(greetingContext.getCurrentShowView(), Gravity.NO_GRAVITY, 0, 0);
    }
}
