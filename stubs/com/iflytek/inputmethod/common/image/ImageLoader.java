// Stand-in for the host's image loader: decodes the image at a URL into an ImageView.
package com.iflytek.inputmethod.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ImageLoader {

    private static final ImageLoader wrapper = new ImageLoader();

    public static ImageLoader getWrapper() {
        return wrapper;
    }

    /**
     * A URL that cannot be read or decoded leaves the view as it was.
     */
    public void load(Context context, String url, ImageView view) {
        try (InputStream in = new URL(url).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (null != bitmap) {
                view.setImageBitmap(bitmap);
            }
        } catch (IOException e) {
            // nothing to show
        }
    }
}
