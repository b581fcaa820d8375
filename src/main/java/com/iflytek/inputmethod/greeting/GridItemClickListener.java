/*
 * Click handler for one grid cell that reports its position to the adapter's current
 * GreetingItemListener, sending locked items to onLockedItemClick and others to onItemClick.
 */
package com.iflytek.inputmethod.greeting;

import android.view.View;

import com.iflytek.inputmethod.blc.entity.VariBlessDetailItem;

class GridItemClickListener implements View.OnClickListener {

    final GreetingsGridAdapter owner;

    final VariBlessDetailItem item;

    final int position;

    GridItemClickListener(GreetingsGridAdapter owner, VariBlessDetailItem item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set on the adapter after binding still
        // receives clicks; with none set, the click is ignored.
        if (null != owner.clickListener) {
            if (item.isLock) {
                owner.clickListener.onLockedItemClick(position);
            } else {
                owner.clickListener.onItemClick(position);
            }
        }
    }
}
