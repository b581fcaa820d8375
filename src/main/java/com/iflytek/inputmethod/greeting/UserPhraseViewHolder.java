/*
 * Holds the title, divider and arrow views of one UserPhraseAdapter row, stored as the row's tag
 * for reuse.
 */
package com.iflytek.inputmethod.greeting;

import android.widget.ImageView;
import android.widget.TextView;

public class UserPhraseViewHolder {

    final UserPhraseAdapter adapter;

    TextView titleView;

    ImageView dividerView;

    ImageView arrowView;

    public UserPhraseViewHolder(UserPhraseAdapter adapter) {
        this.adapter = adapter;
    }

}
