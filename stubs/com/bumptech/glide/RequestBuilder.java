// Stand-in for Glide.
package com.bumptech.glide;

import android.graphics.*;
import android.os.*;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;

public class RequestBuilder<T> {

    private String path;

    @SuppressWarnings("unchecked")
    public RequestBuilder<Bitmap> asBitmap() {
        return (RequestBuilder<Bitmap>) this;
    }

    public RequestBuilder<T> load(String path) {
        this.path = path;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void into(SimpleTarget<T> target) {
        // Decodes on the main thread, unscaled, and passes a null transition; Glide decodes off
        // the main thread.
        new Handler(Looper.getMainLooper()).post(() -> target.onResourceReady((T) BitmapFactory.decodeFile(path), null));
    }

    public void into(ImageView view) {
        new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(BitmapFactory.decodeFile(path)));
    }
}
