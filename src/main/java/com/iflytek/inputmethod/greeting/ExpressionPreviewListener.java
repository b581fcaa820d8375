/*
 * Same behaviour as ExpressionPreviewClickListener: a click makes the compose activity's preview
 * layout visible and loads the item's expression image URL into its preview image.
 */
package com.iflytek.inputmethod.greeting;

import android.view.View;

import com.iflytek.inputmethod.blc.entity.VariBlessDetailMediaItem;
import com.iflytek.inputmethod.common.image.ImageLoader;
import com.iflytek.inputmethod.greeting.view.GreetingsVariblessComposeActivity;

public class ExpressionPreviewListener implements View.OnClickListener {

    final GreetingsVariblessComposeActivity activity;

    final VariBlessDetailMediaItem expressionItem;

    public ExpressionPreviewListener(GreetingsVariblessComposeActivity activity,
            VariBlessDetailMediaItem expressionItem) {
        this.activity = activity;
        this.expressionItem = expressionItem;
    }

    @Override
    public void onClick(View v) {
        // Each click starts a new load of the mExpImgUrl held since construction; nothing is
        // cached in this listener.
        activity.previewLayout.setVisibility(View.VISIBLE);
        ImageLoader.getWrapper().load(activity.context, expressionItem.mExpImgUrl,
                activity.previewImage);
    }
}
