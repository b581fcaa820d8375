/*
 * Click handler that shows the compose activity's preview layout and loads the expression item's
 * image URL into the activity's preview image through the shared ImageLoader wrapper.
 */
package com.iflytek.inputmethod.greeting;

import android.view.View;

import com.iflytek.inputmethod.blc.entity.VariBlessDetailMediaItem;
import com.iflytek.inputmethod.common.image.ImageLoader;
import com.iflytek.inputmethod.greeting.view.GreetingsVariblessComposeActivity;

public class ExpressionPreviewClickListener implements View.OnClickListener {
    final GreetingsVariblessComposeActivity activity;

    final VariBlessDetailMediaItem expressionItem;

    public ExpressionPreviewClickListener(GreetingsVariblessComposeActivity activity,
            VariBlessDetailMediaItem expressionItem) {
        this.activity = activity;
        this.expressionItem = expressionItem;
    }

    @Override
    public void onClick(View v) {
        // The layout is made visible before the load starts, so the image appears inside it as
        // soon as the loader fills the view.
        activity.previewLayout.setVisibility(View.VISIBLE);
        ImageLoader.getWrapper().load(activity.context, expressionItem.mExpImgUrl,
                activity.previewImage);
    }
}
