/*
 * Drives the greeting panel through GreetingHostExample: bundle start and stop, panel sizing in
 * portrait, landscape and night mode, category and paging loads, error display, share-to-unlock
 * and opening a greeting. Each test calls host.open, which loads the bundled greetings.json, and
 * reads state through GreetingLayout's content view. idle is needed after a load so the posted
 * presenter result reaches the views.
 */
package com.iflytek.inputmethod.greeting;

import static com.iflytek.inputmethod.greeting.GreetingHostExample.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import com.iflytek.figi.osgi.BundleContext;
import com.iflytek.inputmethod.blc.entity.VariBlessDetailItem;
import com.iflytek.inputmethod.blc.net.VariBlessRequest;
import com.iflytek.inputmethod.depend.config.settings.Settings;
import com.iflytek.inputmethod.depend.config.urladdress.UrlAddresses;
import com.iflytek.inputmethod.greeting.api.IGreeting;
import com.iflytek.inputmethod.greeting.view.GreetingsVariblessComposeActivity;
import com.iflytek.inputmethod.share.view.window.SharePopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GreetingPanelTest {

    final GreetingHostExample host = new GreetingHostExample();

    GreetingContentView content() {
        return ((GreetingLayout) host.panel).contentView;
    }

    ViewGroup panel() {
        return (ViewGroup) host.panel;
    }

    @Test
    public void bundleStartPublishesTheGreetingAndStopRemovesIt() {
        BundleContext context = new BundleContext();
        new BundleActivatorImpl().start(context);
        // The activator publishes a GreetingImpl under IGreeting's class name, and stop withdraws
        // it.
        assertTrue(context.getService(IGreeting.class.getName()) instanceof GreetingImpl);
        new BundleActivatorImpl().stop(context);
        assertNull(context.getService(IGreeting.class.getName()));
    }

    @Test
    public void panelIsBuiltOnceAndSpansTheScreenInPortrait() {
        host.open();
        // getGreetingView returns the same view on each call until init is called again.
        assertSame(host.panel, host.greeting.getGreetingView());
        // The panel takes the host's display width of 1000, and its single child is as wide as the
        // activity's display.
        assertEquals(1000, host.panel.getLayoutParams().width);
        assertEquals(1, panel().getChildCount());
        assertEquals(host.activity.getResources().getDisplayMetrics().widthPixels,
                panel().getChildAt(0).getLayoutParams().width);
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeInsetsTheContentAndATouchOnTheMaskDismisses() {
        host.open();
        // In landscape the content is child 1, 600 wide with a 200 left margin, centred on the
        // 1000-wide mask at child 0: 200 + 600 + 200 = 1000.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) panel().getChildAt(1).getLayoutParams();
        assertEquals(600, params.width);
        assertEquals(200, params.leftMargin);
        assertEquals(1000, panel().getChildAt(0).getLayoutParams().width);
        // A touch down at (1,1) on the mask dismisses with window type 7 and flag 0 and detaches
        // the panel.
        panel().getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals("7,0", host.dismissed);
        assertNull(host.panel.getParent());
    }

    @Test
    @Config(qualifiers = "land")
    public void nightModeAddsAMaskOfTheContentsSizeAndMargins() {
        // Night mode is on only around open, where the panel is built, and off again so later
        // tests start without it.
        Settings.setNightModeEnable(true);
        host.open();
        Settings.setNightModeEnable(false);
        // The night mask is child 2, with the content's width of 600 and a 200 right margin.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) panel().getChildAt(2).getLayoutParams();
        assertEquals(600, params.width);
        assertEquals(200, params.rightMargin);
    }

    @Test
    public void cancelDropsPendingAnswersAndInitBuildsANewPanel() {
        host.open();
        // Starts a load of category 1 that cancel makes the panel drop, so after idle category 0's
        // first page is still held.
        content().onItemClick(null, null, 1, 0);
        host.greeting.cancel();
        idle();
        assertEquals("Fireworks", content().presenter.greetings.get(0).mTitle);
        host.greeting.init(host.activity, host);
        // init after cancel builds a fresh panel instead of returning the old one.
        assertNotSame(host.panel, host.greeting.getGreetingView());
    }

    @Test
    public void firstCategoryIsSelectedAndATapLoadsAnother() {
        host.open();
        assertEquals(0, content().categoryAdapter.selectedPosition);
        ListView list = (ListView) content().contentView.getChildAt(0);
        // greetings.json holds two categories; tapping the second loads a page whose only greeting
        // is titled Cake.
        assertEquals(2, list.getChildCount());
        list.performItemClick(list.getChildAt(1), 1, 0);
        idle();
        // The selected row hides its divider.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.item_divider).getVisibility());
        assertEquals("Cake", content().presenter.greetings.get(0).mTitle);
        assertEquals(1, content().gridView.getChildCount());
    }

    @Test
    public void bindingTheLastRowLoadsTheNextPageUntilTheLast() {
        host.open();
        // The grid shows PAGE_SIZE + 1 cells after the first load.
        assertEquals(VariBlessRequest.PAGE_SIZE + 1, content().gridView.getChildCount());
        // Binding position PAGE_SIZE, the last, triggers load more; afterwards no answer is
        // awaited.
        content().gridAdapter.getView(VariBlessRequest.PAGE_SIZE, null, content().gridView);
        assertEquals(-1, content().presenter.pendingRequest);
    }

    @Test
    public void aRecycledCellWithNoImageDropsThePictureItShowed() {
        host.open();
        View cell = host.cell(0);
        ImageView background = cell.findViewById(R.id.greeting_gridview_item_bg);
        // Gives the recycled cell a picture, so the test can see it dropped when item 1 has an
        // empty image URL.
        background.setImageDrawable(new ColorDrawable(0));
        content().gridAdapter.items.get(1).mImageUrl = "";
        content().gridAdapter.getView(1, cell, content().gridView);
        assertNull(background.getDrawable());
    }

    @Test
    public void errorShowsTheErrorTextAndKeepsTheGreetings() {
        host.open();
        // A URL to a missing file makes the category 1 load fail.
        UrlAddresses.setUrl(VariBlessRequest.URL_KEY, "file:///missing.json");
        content().onItemClick(null, null, 1, 0);
        idle();
        // The failure hides the grid and shows the error text, while the first category's
        // greetings stay in the list.
        assertEquals(View.GONE, content().gridView.getVisibility());
        assertEquals(View.VISIBLE, content().errorView.getVisibility());
        assertEquals("Fireworks", content().presenter.greetings.get(0).mTitle);
    }

    @Test
    public void sharingUnlocksALockedGreetingAndCancelKeepsItLocked() {
        host.open();
        // Cell 1 is a locked greeting, and its tap opens the share popup kept by the panel.
        host.cell(1).performClick();
        SharePopupWindow popup = ((GreetingLayout) host.panel).sharePopup;
        assertTrue(popup.isShowing());
        // View id 2 in the popup is one share target; the intent it sends carries a share text
        // that ends with the share link.
        popup.getContentView().findViewById(2).performClick();
        Intent sent = shadowOf(host.activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(" https://greetings.example/share"));
        // Sharing closes the popup, dismisses the panel with window type 7 and flag 0, and logs
        // the share type.
        assertFalse(popup.isShowing());
        assertEquals("7,0", host.dismissed);
        assertTrue(ShadowLog.getLogsForTag("LogAgent").get(0).msg.contains("d_sharetype=Wechat"));
        // A freshly bound cell for position 1 has its lock hidden, so the unlock reached the
        // greeting.
        View cell = content().gridAdapter.getView(1, null, content().gridView);
        assertEquals(View.GONE, cell.findViewById(R.id.greetings_griditem_lock).getVisibility());

        // Cell 3 is also locked; child 5 of the popup closes it without sharing, so that greeting
        // stays locked.
        host.cell(3).performClick();
        ((ViewGroup) popup.getContentView()).getChildAt(5).performClick();
        assertFalse(popup.isShowing());
        assertTrue(content().presenter.greetings.get(3).isLock);
    }

    @Test
    public void tapOnAnUnlockedGreetingOpensItsComposeScreen() {
        host.open();
        // Cell 0 is unlocked: its tap starts the compose activity with the greeting under
        // EXTRA_GREETING and dismisses the panel.
        host.cell(0).performClick();
        Intent intent = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(GreetingsVariblessComposeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Fireworks", ((VariBlessDetailItem) intent.getSerializableExtra(
                GreetingsVariblessComposeActivity.EXTRA_GREETING)).mTitle);
        assertEquals("7,0", host.dismissed);
    }
}
