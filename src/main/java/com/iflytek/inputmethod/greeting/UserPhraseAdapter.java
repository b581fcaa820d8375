/*
 * List adapter over SmsCategoryItem entries. Each row shows the trimmed title, hides its divider
 * when it is the selected row, and shows an arrow when the adapter was built with showArrow.
 * refresh only calls notifyDataSetChanged, so callers change selectedPosition or items first and
 * then call it.
 */
package com.iflytek.inputmethod.greeting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.iflytek.inputmethod.blc.entity.SmsCategoryItem;

import java.util.ArrayList;

/**
 * 贺词选拔界面adapter
 *
 */
public class UserPhraseAdapter extends BaseAdapter {


    public ArrayList<SmsCategoryItem> items;

    /**
     * -1 matches no row, so every divider stays visible until a position is chosen.
     */
    public int selectedPosition = -1;

    public boolean showArrow;

    public LayoutInflater inflater;


    public UserPhraseAdapter(Context context, ArrayList<SmsCategoryItem> items, boolean showArrow) {
        this.items = items;
        this.showArrow = showArrow;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list is used directly and must not be null.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row has id 0, so ids cannot tell rows apart.
        return 0;
    }

    public void refresh() {
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserPhraseViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.userphrase_listview_item, null);
            holder = new UserPhraseViewHolder(this);
            holder.titleView = convertView.findViewById(R.id.item_text);
            holder.dividerView = convertView.findViewById(R.id.item_divider);
            holder.arrowView = convertView.findViewById(R.id.item_arrow);
            convertView.setTag(holder);
        } else {
            holder = (UserPhraseViewHolder) convertView.getTag();
        }
        // Both visibilities are set on every bind, so a recycled row does not keep the state of
        // another position.
        if(position == selectedPosition) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
        if(showArrow) {
            holder.arrowView.setVisibility(View.VISIBLE);
        } else {
            holder.arrowView.setVisibility(View.GONE);
        }
        holder.titleView.setText(items.get(position).mTitle.trim());
        return convertView;
    }
}
