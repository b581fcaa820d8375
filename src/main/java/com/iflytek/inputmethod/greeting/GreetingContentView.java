/*
 * Builds the panel's content and connects it to a GreetingPresenter: a category list and, beside
 * it, a frame holding a two-column grid with an error text over it. Taps on categories and
 * greetings, load-more calls from the grid adapter, share results and presenter state changes all
 * come back to this one object through the listener interfaces it implements. An unlocked greeting
 * opens its compose screen and dismisses the panel. A locked one asks the host given to setHost
 * for a share popup, and a successful share unlocks it.
 */
package com.iflytek.inputmethod.greeting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.iflytek.inputmethod.blc.entity.VariBlessDetailItem;
import com.iflytek.inputmethod.depend.config.urladdress.UrlAddresses;
import com.iflytek.inputmethod.greeting.api.IGreetingContext;
import com.iflytek.inputmethod.greeting.view.GreetingsVariblessComposeActivity;

/**
 * The panel's content: the categories, and beside them the selected category's greetings in a
 * grid, or an error text in the grid's place.
 */
public class GreetingContentView implements GreetingItemListener, LoadMoreListener,
        GreetingStateListener, ShareResultCallback, AdapterView.OnItemClickListener {

    final Context context;

    final GreetingDismissListener dismissListener;

    final GreetingPresenter presenter;

    final UserPhraseAdapter categoryAdapter;

    final GreetingsGridAdapter gridAdapter;

    final LinearLayout contentView;

    final GridView gridView;

    final TextView errorView;

    /**
     * Must be set through setHost before a locked greeting is tapped, because onLockedItemClick
     * calls it directly.
     */
    ShareLauncher host;

    /**
     * The locked greeting that a share in progress unlocks, or null.
     */
    VariBlessDetailItem pendingUnlock;

    public GreetingContentView(Context context, IGreetingContext greetingContext,
            GreetingDismissListener dismissListener) {
        this.context = context;
        this.dismissListener = dismissListener;
        presenter = new GreetingPresenter(this);
        categoryAdapter = new UserPhraseAdapter(context, presenter.categories, true);
        // Marks the first category as selected, to match the load(0) that ends the constructor.
        categoryAdapter.selectedPosition = 0;
        gridAdapter = new GreetingsGridAdapter(context);
        gridAdapter.setItems(presenter.greetings);
        gridAdapter.setClickListener(this);
        gridAdapter.setLoadMoreListener(this);

        ListView listView = new ListView(context);
        listView.setAdapter(categoryAdapter);
        listView.setOnItemClickListener(this);
        gridView = new GridView(context);
        gridView.setNumColumns(2);
        gridView.setAdapter(gridAdapter);
        errorView = new TextView(context);
        errorView.setText(R.string.greetings_load_error);
        errorView.setGravity(Gravity.CENTER);
        errorView.setVisibility(View.GONE);
        FrameLayout greetingsLayout = new FrameLayout(context);
        greetingsLayout.addView(gridView);
        greetingsLayout.addView(errorView);
        contentView = new LinearLayout(context);
        contentView.setBackgroundColor(Color.WHITE);
        // Weights 1 and 3 on zero widths split the row a quarter to three quarters: on a 1000 px
        // row the list gets 250 px and the greetings 750 px.
        contentView.addView(listView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        contentView.addView(greetingsLayout, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 3));
        // Runs last, so the adapters and views exist before any answer can reach onStateChanged.
        presenter.load(0);
    }

    public void setHost(ShareLauncher host) {
        this.host = host;
    }

    public View getContentView() {
        return contentView;
    }

    public void release() {
        presenter.release();
    }

    /**
     * A tap on a category selects it and loads its greetings.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        categoryAdapter.selectedPosition = position;
        categoryAdapter.refresh();
        presenter.load(position);
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(context, GreetingsVariblessComposeActivity.class);
        intent.putExtra(GreetingsVariblessComposeActivity.EXTRA_GREETING, presenter.greetings.get(position));
        // Starting an activity from a Context that is not an Activity needs a new task, and the
        // panel may have been given such a context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        dismissListener.dismissGreeting();
    }

    /**
     * A locked greeting is unlocked by sharing; the host keeps the popup of its first call, so
     * every call passes the same texts.
     */
    @Override
    public void onLockedItemClick(int position) {
        // Held until onShareResult; tapping another locked greeting first replaces it, so only the
        // last one tapped can be unlocked.
        pendingUnlock = presenter.greetings.get(position);
        String text = context.getString(R.string.greetings_share_text);
        String title = context.getString(R.string.greetings_share_title);
        host.showSharePopup(text, UrlAddresses.getUrlNonblocking("greetingssharelink"), title, text,
                title, this);
    }

    @Override
    public void onShareResult(boolean success) {
        // Only a successful share unlocks, and pendingUnlock is cleared in every case, so a later
        // result without a new tap changes nothing.
        if (success && null != pendingUnlock) {
            pendingUnlock.isLock = false;
            // The flag is changed on the greeting object itself, and redrawing the grid hides its
            // lock.
            gridAdapter.notifyDataSetChanged();
        }
        pendingUnlock = null;
    }

    @Override
    public void onLoadMore() {
        presenter.loadMore();
    }

    @Override
    public void onStateChanged(String index, boolean visible) {
        categoryAdapter.refresh();
        gridAdapter.notifyDataSetChanged();
        // visible shows exactly one of the grid and the error text; when it is false the grid
        // keeps its items underneath.
        gridView.setVisibility(visible ? View.VISIBLE : View.GONE);
        errorView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
}
