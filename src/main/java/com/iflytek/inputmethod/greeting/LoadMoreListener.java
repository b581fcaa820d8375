/*
 * Asks for the next page; the grid adapter is given one to call.
 */
package com.iflytek.inputmethod.greeting;

public interface LoadMoreListener {

    void onLoadMore();
}
