/*
 * Caches the four views of a grid cell so GreetingsGridAdapter can rebind recycled cells without
 * new lookups.
 */
package com.iflytek.inputmethod.greeting;

import android.widget.ImageView;
import android.widget.TextView;

class GridViewHolder {

    protected TextView nameView;

    protected ImageView backgroundView;

    protected ImageView playView;

    protected ImageView lockView;


}
