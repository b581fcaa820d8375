/*
 * Plays the input method's part for the greeting bundle under Robolectric. open points the
 * greetings request at a greetings.json test resource, builds an activity with a FrameLayout
 * screen, starts the bundle, takes the published IGreeting and adds its view to the screen. As
 * IGreetingContext and IImeShow it answers with a fixed 1000 by 600 display and window type 7, and
 * records dismissals. idle runs the main looper's queued tasks, which is how posted presenter
 * results reach the views; the run test prints the visible texts of the panel.
 */
package com.iflytek.inputmethod.greeting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.iflytek.figi.osgi.BundleContext;
import com.iflytek.inputmethod.blc.net.VariBlessRequest;
import com.iflytek.inputmethod.depend.config.urladdress.UrlAddresses;
import com.iflytek.inputmethod.depend.main.services.IImeShow;
import com.iflytek.inputmethod.greeting.api.IGreeting;
import com.iflytek.inputmethod.greeting.api.IGreetingContext;
import com.iflytek.inputmethod.share.view.window.SharePopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The example host: does the input method's part. It starts the bundle, takes the published
 * IGreeting, hands it this context and shows its panel on an activity's screen. The tests use it
 * too. Run it with: mvn -q test -Dtest=GreetingHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class GreetingHostExample implements IGreetingContext, IImeShow {

    public static final int WINDOW_TYPE = 7;

    public final BundleContext bundleContext = new BundleContext();

    public Activity activity;

    public FrameLayout screen;

    public IGreeting greeting;

    public View panel;

    /**
     * The window type and flag of the last dismissPopup, e.g. "7,0".
     */
    public String dismissed;

    public void open() {
        // Points the greetings request at the test resource, so loads read local data.
        UrlAddresses.setUrl(VariBlessRequest.URL_KEY,
                GreetingHostExample.class.getResource("/greetings.json").toString());
        // Gives the share link key a fixed value that the tests check share texts against.
        UrlAddresses.setUrl("greetingssharelink", "https://greetings.example/share");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        screen = new FrameLayout(activity);
        activity.setContentView(screen);
        // start publishes the IGreeting under its class name, which is looked up next.
        new BundleActivatorImpl().start(bundleContext);
        greeting = (IGreeting) bundleContext.getService(IGreeting.class.getName());
        greeting.init(activity, this);
        show();
    }

    public void show() {
        panel = greeting.getGreetingView();
        screen.addView(panel);
        // Runs the posted tasks, so the panel shows the first page before open returns.
        idle();
    }

    public View cell(int position) {
        // A child index equals an item position only while the grid is not scrolled.
        return ((GreetingLayout) panel).contentView.gridView.getChildAt(position);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() {
        open();
        print(panel);
    }

    public static void print(View view) {
        // Hidden subtrees are skipped, so the one of grid and error text not on display is left
        // out.
        if (View.VISIBLE != view.getVisibility()) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        // The lock marker is printed where the lock view sits in the tree.
        if (R.id.greetings_griditem_lock == view.getId()) {
            System.out.println("  (locked: share to unlock)");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Override
    public void dismissPopup(int windowType, int flag) {
        // Recorded as "windowType,flag", e.g. "7,0", and the panel is taken off the screen.
        dismissed = windowType + "," + flag;
        screen.removeView(panel);
    }

    @Override
    public IImeShow getImeShow() {
        return this;
    }

    @Override
    public int getDisplayWidth() {
        return 1000;
    }

    @Override
    public int getDisplayHeight() {
        return 600;
    }

    @Override
    public int getLogoMenuMaskColor() {
        return 0x80000000;
    }

    @Override
    public int getExpressionViewMaskColor() {
        return 0x66000000;
    }

    @Override
    public int getGreetingWindowType() {
        return WINDOW_TYPE;
    }

    @Override
    public SharePopupWindow createSharePopupWindow(Context context) {
        return new SharePopupWindow(context);
    }

    @Override
    public View getCurrentShowView() {
        return screen;
    }
}
