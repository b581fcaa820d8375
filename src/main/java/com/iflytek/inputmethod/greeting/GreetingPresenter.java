/*
 * Holds the category list and one category's greetings, fills them a page per request, and
 * remembers which request is awaited so that stale answers are dropped. load starts a category at
 * page 0 and loadMore asks for page + 1. onRequestResult updates the lists from the answer and
 * posts a ShowGreetingTask to the main looper. release forgets the awaited request and removes
 * queued tasks.
 */
package com.iflytek.inputmethod.greeting;

import android.os.Handler;
import android.os.Looper;

import com.iflytek.inputmethod.blc.entity.SmsCategoryItem;
import com.iflytek.inputmethod.blc.entity.VariBlessDetailItem;
import com.iflytek.inputmethod.blc.net.VariBlessRequest;
import com.iflytek.inputmethod.blc.pb.nano.GetVariBlessDetail;

import java.util.ArrayList;

/**
 * Loads the categories and the greetings of one category from the greetings server, a page at a
 * time, and tells the state listener on the main thread whenever they change.
 */
class GreetingPresenter {

    final ArrayList<SmsCategoryItem> categories = new ArrayList<SmsCategoryItem>();

    final ArrayList<VariBlessDetailItem> greetings = new ArrayList<VariBlessDetailItem>();

    final GreetingStateListener stateListener;

    final Handler handler = new Handler(Looper.getMainLooper());

    int category;

    /**
     * The last page that arrived; it is taken from requestedPage only when an answer succeeds.
     */
    int page;

    /**
     * The page of the request in flight, committed to page only if its answer succeeds.
     */
    int requestedPage;

    boolean hasMore;

    /**
     * The request whose answer is awaited, or -1 when none is.
     */
    long pendingRequest = -1;

    GreetingPresenter(GreetingStateListener stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * Asks for the first page of a category. Its greetings replace the shown ones when they arrive.
     */
    void load(int category) {
        this.category = category;
        // load does not wait for an awaited answer: the new request replaces pendingRequest, so
        // the older answer is dropped when it comes.
        request(0);
    }

    /**
     * Asks for the next page, unless the last page has arrived or an answer is awaited.
     */
    void loadMore() {
        if (hasMore && -1 == pendingRequest) {
            request(page + 1);
        }
    }

    private void request(int page) {
        requestedPage = page;
        pendingRequest = VariBlessRequest.getVariBlessDetail(category, page,
                new BlessResponseListener(this));
    }

    /**
     * On an error the greetings shown stay as they are and the task says visible false.
     */
    void onRequestResult(int code, Object result, long requestCode, int type) {
        // An answer that a later request replaced, or that comes after release, is dropped.
        if (requestCode != pendingRequest) {
            return;
        }
        pendingRequest = -1;
        if (0 == code) {
            GetVariBlessDetail.BlessResponse response = (GetVariBlessDetail.BlessResponse) result;
            page = requestedPage;
            if (0 == page) {
                greetings.clear();
            }
            // The categories are replaced by every successful answer, whatever its page.
            categories.clear();
            categories.addAll(response.categories);
            greetings.addAll(response.items);
            hasMore = response.hasMore;
        }
        // visible is true only on success with at least one greeting, so an empty first page also
        // leads to the error text.
        handler.post(new ShowGreetingTask(this, category, 0 == code && !greetings.isEmpty()));
    }

    void release() {
        pendingRequest = -1;
        // Removing callbacks also cancels show tasks already posted, so the listener hears nothing
        // after release.
        handler.removeCallbacksAndMessages(null);
    }
}
