/*
 * Grid adapter for greeting items. Each cell shows the title, a background image and either a lock
 * or a play icon, and clicks go through GridItemClickListener to the GreetingItemListener. The
 * adapter calls the LoadMoreListener whenever the last cell is bound, so a caller can pass a
 * longer list to setItems, which stores the reference as given.
 */
package com.iflytek.inputmethod.greeting;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.iflytek.inputmethod.blc.entity.VariBlessDetailItem;
import com.iflytek.inputmethod.common.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GreetingsGridAdapter extends BaseAdapter {

    public Context context;

    public List<VariBlessDetailItem> items;

    public GreetingItemListener clickListener;

    public LoadMoreListener loadMoreListener;

    public GreetingsGridAdapter(Context context) {
        this.context = context;
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setItems(ArrayList<VariBlessDetailItem> items) {
        this.items = items;
    }

    public void setClickListener(GreetingItemListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells before setItems.
        return null == items ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem gives no item back; click callbacks carry only the position, and callers index
        // their own list with it.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder holder;
        // A recycled view keeps its holder in the tag, so the four view lookups run only when a
        // cell is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.greetings_gridview_item, null);
            holder = new GridViewHolder();
            holder.nameView = convertView.findViewById(R.id.greetings_griditem_name);
            holder.backgroundView = convertView.findViewById(R.id.greeting_gridview_item_bg);
            holder.playView = convertView.findViewById(R.id.greetings_griditem_play);
            holder.lockView = convertView.findViewById(R.id.greetings_griditem_lock);
            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }
        VariBlessDetailItem detailItem = null;
        if (null != items && position < items.size()) {
            detailItem = items.get(position);
            // A null title is shown as empty text, so a recycled cell does not keep an old title.
            holder.nameView.setText(detailItem.mTitle == null ? "" : detailItem.mTitle);
            // An empty URL clears the picture the recycled view had.
            if (!TextUtils.isEmpty(detailItem.mImageUrl)) {
                ImageLoader.getWrapper().load(context, detailItem.mImageUrl, holder.backgroundView);
            } else {
                holder.backgroundView.setImageDrawable(null);
            }
            // The lock and play icons are exclusive: locked items show only the lock, and all
            // others show only the play icon.
            if (detailItem.isLock) {
                holder.lockView.setVisibility(View.VISIBLE);
                holder.playView.setVisibility(View.GONE);
            } else {
                holder.lockView.setVisibility(View.GONE);
                holder.playView.setVisibility(View.VISIBLE);
            }
        }
        // A new listener is set on every bind, so a click refers to this position's item rather
        // than the one the recycled view showed before.
        convertView.setOnClickListener(new GridItemClickListener(this, detailItem, position));
        // With 12 items this fires whenever position 11 is bound, which can happen more than once
        // as the grid scrolls back and forth.
        if (null != loadMoreListener && position == items.size() - 1) {
            loadMoreListener.onLoadMore();
        }
        return convertView;
    }
}
