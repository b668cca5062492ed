// Stand-in for Glide.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

public class Glide {

    /**
     * Returns a builder directly, whereas Glide returns a RequestManager.
     */
    public static RequestBuilder<Bitmap> with(Context context) {
        return new RequestBuilder<>();
    }
}
