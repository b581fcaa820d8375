/*
 * Reads the greeting from the starting intent, loads its cover, and builds one row per media item:
 * a text with an Edit button, or an expression image that opens the preview layer. Row taps,
 * edits, player events and dialog buttons are handled by small listener objects that call back
 * into this activity's public fields and methods. An edit comes back through onActivityResult into
 * the selected row. Back asks before dropping edits, and onDestroy stops the player and clears
 * images on a separate thread.
 */
package com.iflytek.inputmethod.greeting.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iflytek.inputmethod.blc.entity.VariBlessDetailItem;
import com.iflytek.inputmethod.blc.entity.VariBlessDetailMediaItem;
import com.iflytek.inputmethod.common.image.ImageLoader;
import com.iflytek.inputmethod.greeting.AbandonDialogListener;
import com.iflytek.inputmethod.greeting.ClearImageTask;
import com.iflytek.inputmethod.greeting.ComposeCompletionListener;
import com.iflytek.inputmethod.greeting.ComposeEditClickListener;
import com.iflytek.inputmethod.greeting.DismissDialogListener;
import com.iflytek.inputmethod.greeting.ExpressionPreviewListener;
import com.iflytek.inputmethod.greeting.GreetingSharer;
import com.iflytek.inputmethod.greeting.ItemSelectListener;
import com.iflytek.inputmethod.greeting.PlayerPreparedListener;
import com.iflytek.inputmethod.greeting.R;
import com.iflytek.inputmethod.greeting.ShareTarget;
import com.iflytek.inputmethod.greeting.VideoInfoListener;
import com.iflytek.inputmethod.share.ShareHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The compose screen of one greeting: its video, one row for each of its lines, and its share
 * buttons.
 */
public class GreetingsVariblessComposeActivity extends Activity {

    public static final String EXTRA_GREETING = "greeting";

    /**
     * Background of the selected row; every other row is transparent.
     */
    private static final int SELECTED_COLOR = 0xFFFFE0B2;

    public Context context;

    /**
     * True while the line editor is open; onActivityResult clears it whatever the result.
     */
    public boolean isEditing;

    /**
     * Index of the highlighted row, which is also the row an edit result is written to.
     */
    public int selectedIndex;

    /**
     * The edited text of each line, keyed by the line's index as a string.
     */
    public Map<String, String> editedTexts = new HashMap<String, String>();

    public View previewLayout;

    public ImageView previewImage;

    public View loadingView;

    public ImageView coverView;

    VariBlessDetailItem item;

    LinearLayout rowsLayout;

    View playView;

    SurfaceView videoView;

    MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.greetings_compose);
        // The greeting must be in the intent under EXTRA_GREETING, because everything below reads
        // it.
        item = (VariBlessDetailItem) getIntent().getSerializableExtra(EXTRA_GREETING);
        coverView = findViewById(R.id.compose_cover);
        videoView = findViewById(R.id.compose_video);
        loadingView = findViewById(R.id.compose_loading);
        playView = findViewById(R.id.compose_play);
        previewLayout = findViewById(R.id.compose_preview);
        previewImage = findViewById(R.id.compose_preview_image);
        rowsLayout = findViewById(R.id.compose_rows);
        ImageLoader.getWrapper().load(this, item.mImageUrl, coverView);
        for (int i = 0; i < item.mMediaItems.size(); i++) {
            VariBlessDetailMediaItem mediaItem = item.mMediaItems.get(i);
            LinearLayout row = new LinearLayout(this);
            // i is both the row's index in rowsLayout and its media item's index, so selectedIndex
            // points at both.
            row.setOnClickListener(new ItemSelectListener(this, i));
            // Items without an expression image URL are text lines; the TextView is added first so
            // onActivityResult finds it as child 0.
            if (null == mediaItem.mExpImgUrl) {
                TextView textView = new TextView(this);
                textView.setText(mediaItem.mText);
                Button editButton = new Button(this);
                editButton.setText(R.string.greetings_edit);
                editButton.setOnClickListener(new ComposeEditClickListener(this, i, mediaItem, textView));
                // Weight 1 on zero width lets the text take whatever room the button leaves.
                row.addView(textView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                row.addView(editButton);
            } else {
                ImageView imageView = new ImageView(this);
                imageView.setBackgroundColor(0xFFFFE082);
                ImageLoader.getWrapper().load(this, mediaItem.mExpImgUrl, imageView);
                imageView.setOnClickListener(new ExpressionPreviewListener(this, mediaItem));
                row.addView(imageView, new LinearLayout.LayoutParams(120, 120));
            }
            rowsLayout.addView(row);
        }
        // Highlights row 0, the starting selectedIndex.
        refreshSelection();
    }

    /**
     * The play control, the preview layer and the share buttons of the layout.
     */
    public void onClick(View v) {
        // Any other view with this onClick is taken as a share button whose tag names a
        // ShareTarget constant.
        if (v == playView) {
            startPlay();
        } else if (v == previewLayout) {
            previewLayout.setVisibility(View.GONE);
        } else {
            // The tag must be exactly a ShareTarget constant name, such as "QQ" or "WEIBO".
            new GreetingSharer().shareToApp(this, ShareTarget.valueOf((String) v.getTag()),
                    new ShareHelper(this), item, item.mDetailUrl);
        }
    }

    private void startPlay() {
        // Releasing first means a second tap never leaves two players running.
        stopPlay();
        loadingView.setVisibility(View.VISIBLE);
        player = new MediaPlayer();
        player.setOnPreparedListener(new PlayerPreparedListener(this));
        player.setOnCompletionListener(new ComposeCompletionListener(this));
        player.setOnInfoListener(new VideoInfoListener(this));
        player.setDisplay(videoView.getHolder());
        try {
            player.setDataSource(item.mVideoUrl);
            // prepareAsync returns at once, and playback starts from the prepared listener.
            player.prepareAsync();
        } catch (IOException e) {
            // A data source that cannot be set hides the loading view and leaves the play control
            // showing.
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * State 1: the video is prepared and plays; state 3: it has ended.
     */
    public void setPlayState(int state) {
        // Any state other than 1, such as 3, only shows the play control again and leaves the
        // player alone.
        if (1 == state) {
            player.start();
        }
        playView.setVisibility(1 == state ? View.GONE : View.VISIBLE);
    }

    public void stopPlay() {
        // With no player, only the play control is reset; nulling the field lets later calls see
        // that none is left.
        if (null != player) {
            player.release();
            player = null;
        }
        playView.setVisibility(View.VISIBLE);
    }

    public void refreshSelection() {
        for (int i = 0; i < rowsLayout.getChildCount(); i++) {
            // Repaints every row, so one call is enough after selectedIndex changes.
            rowsLayout.getChildAt(i).setBackgroundColor(i == selectedIndex ? SELECTED_COLOR : Color.TRANSPARENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared for any request code and result, including a cancelled edit.
        isEditing = false;
        // Request code 1 is the line editor; a cancelled editor leaves the row and editedTexts as
        // they were.
        if (1 == requestCode && RESULT_OK == resultCode) {
            String text = data.getStringExtra("edit_text");
            // Keyed by the selected row as a string, e.g. row 0 under "0", so selectedIndex must
            // not change while the editor is open.
            editedTexts.put(String.valueOf(selectedIndex), text);
            ((TextView) ((ViewGroup) rowsLayout.getChildAt(selectedIndex)).getChildAt(0)).setText(text);
        }
    }

    @Override
    public void onBackPressed() {
        // With no edits back leaves at once; otherwise a dialog offers to abandon or keep them.
        if (editedTexts.isEmpty()) {
            super.onBackPressed();
            return;
        }
        new AlertDialog.Builder(this).setMessage(R.string.greetings_abandon_message)
                .setPositiveButton(R.string.greetings_abandon, new AbandonDialogListener(this))
                .setNegativeButton(R.string.greetings_keep, new DismissDialogListener(this))
                .show();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the activity goes, and the image clearing runs on its own
        // thread so it does not hold up destruction.
        stopPlay();
        new Thread(new ClearImageTask(this)).start();
        super.onDestroy();
    }
}
