/*
 * Tests the compose screen for the first greeting of the bundled data: row selection, video
 * playback through ShadowMediaPlayer, the expression preview, the line-editing round trip, the
 * back dialog, image clearing on destroy, and sharing with and without the target app installed.
 * Each test starts from a set-up activity built from the intent the panel started when cell 0 was
 * tapped.
 */
package com.iflytek.inputmethod.greeting.view;

import static com.iflytek.inputmethod.greeting.GreetingHostExample.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.iflytek.inputmethod.depend.input.chatbg.ChatBackgroundConstance;
import com.iflytek.inputmethod.greeting.GreetingHostExample;
import com.iflytek.inputmethod.greeting.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GreetingComposeTest {

    ActivityController<GreetingsVariblessComposeActivity> controller;

    GreetingsVariblessComposeActivity activity;

    @Before
    public void openTheFirstGreeting() {
        GreetingHostExample host = new GreetingHostExample();
        host.open();
        host.cell(0).performClick();
        // The activity is built from the intent the panel actually started, so it carries the same
        // greeting the grid showed.
        controller = Robolectric.buildActivity(GreetingsVariblessComposeActivity.class,
                shadowOf(host.activity).getNextStartedActivity()).setup();
        activity = controller.get();
    }

    ViewGroup row(int index) {
        return (ViewGroup) activity.rowsLayout.getChildAt(index);
    }

    @Test
    public void tapOnARowSelectsIt() {
        row(1).performClick();
        assertEquals(1, activity.selectedIndex);
        // The selected row turns 0xFFFFE0B2, and row 0 goes transparent, colour 0.
        assertEquals(0xFFFFE0B2, ((ColorDrawable) row(1).getBackground()).getColor());
        assertEquals(0, ((ColorDrawable) row(0).getBackground()).getColor());
    }

    @Test
    public void playControlFollowsThePlayerAndASelectionStopsIt() {
        // Registers a 1000 ms entry with no preparation delay for the greeting's video URL, so the
        // shadow player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity.item.mVideoUrl),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity.playView.performClick();
        // idle runs the asynchronous prepare, after which the player is started and the play
        // control hidden.
        idle();
        ShadowMediaPlayer player = shadowOf(activity.player);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals(View.GONE, activity.playView.getVisibility());
        // Rendering start hides the cover, and completion brings back the play control.
        player.invokeInfoListener(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        assertEquals(View.GONE, activity.coverView.getVisibility());
        player.invokeCompletionListener();
        assertEquals(View.VISIBLE, activity.playView.getVisibility());
        // Selecting another row releases the player, which ends it.
        row(1).performClick();
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }

    @Test
    public void expressionImageOpensThePreviewAndATapClosesIt() {
        // Row 2 holds an expression image as its first child; tapping it shows the preview, and
        // tapping the preview hides it.
        row(2).getChildAt(0).performClick();
        assertEquals(View.VISIBLE, activity.previewLayout.getVisibility());
        activity.previewLayout.performClick();
        assertEquals(View.GONE, activity.previewLayout.getVisibility());
    }

    @Test
    public void editedTextComesBackToItsRowAndIsSentAgain() {
        // Child 1 of row 0 is its Edit button; the first edit sends no edit_text because the line
        // has not been edited yet.
        row(0).getChildAt(1).performClick();
        assertTrue(activity.isEditing);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertFalse(request.hasExtra("edit_text"));
        GreetingsComposeEditTextActivity editor = Robolectric.buildActivity(
                GreetingsComposeEditTextActivity.class, request).setup().get();
        assertEquals("Line 1", ((TextView) editor.findViewById(R.id.edit_number)).getText().toString());
        // Twenty characters go in, and the limit passed to the editor trims them to sixteen,
        // "Happy Happy New ".
        editor.editText.setText("Happy Happy New Year");
        editor.findViewById(R.id.edit_confirm).performClick();
        // Hands the editor's result back to the compose screen for the original request.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertFalse(activity.isEditing);
        assertEquals("Happy Happy New ", ((TextView) row(0).getChildAt(0)).getText().toString());
        // A second edit of the same row sends the edited text, not the original one.
        row(0).getChildAt(1).performClick();
        assertEquals("Happy Happy New ", shadowOf(activity).getNextStartedActivity().getStringExtra("edit_text"));
    }

    @Test
    public void backWithEditsAsksThenKeepsOrAbandons() {
        // One edit is enough for back to ask first.
        activity.editedTexts.put("0", "Hi");
        activity.onBackPressed();
        // The negative button keeps the screen open; the positive one later finishes it and logs
        // an event.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("LogAgent").get(0).msg.contains("FT11605"));
    }

    @Test
    public void backWithoutEditsClosesAndTheImagesAreCleared() throws Exception {
        // An image file in the greetings image folder, which destroying the activity removes.
        File image = new File(ChatBackgroundConstance.getSdcardGreetingsImagePath(), "a.png");
        image.getParentFile().mkdirs();
        image.createNewFile();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        // Clearing runs on its own thread, so the test polls up to 100 times every 20 ms, two
        // seconds in all, before checking.
        for (int i = 0; i < 100 && image.exists(); i++) {
            Thread.sleep(20);
        }
        assertFalse(image.exists());
    }

    @Test
    public void shareShowsTheToastWithoutTheAppAndSendsWithIt() {
        View buttons = activity.findViewById(android.R.id.content);
        // Without the app installed, a share shows a toast instead of sending.
        buttons.findViewWithTag("QQ").performClick();
        assertEquals(activity.getString(0x7f080097), ShadowToast.getTextOfLatestToast());
        // Once the target package is installed, the share sends an intent to it whose text ends
        // with the greeting's detail link.
        PackageInfo weibo = new PackageInfo();
        weibo.packageName = "com.sina.weibo";
        shadowOf(activity.getPackageManager()).installPackage(weibo);
        buttons.findViewWithTag("WEIBO").performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.sina.weibo", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(": https://greetings.example/1"));
    }
}
