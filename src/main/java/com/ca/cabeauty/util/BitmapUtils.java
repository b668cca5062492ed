/*
 * Bitmap helpers: renders a view into an ARGB_8888 bitmap, and writes a bitmap as a PNG, named by
 * the current time, into App's image directory.
 */
package com.ca.cabeauty.util;

import android.graphics.*;
import android.view.View;
import android.widget.ScrollView;

import com.ca.cabeauty.App;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.*;

public class BitmapUtils {

    public static String getPath(LocalMedia media) {
        return media.getPath();
    }

    // All of a ScrollView's content; null when it has no size.
    public static Bitmap getViewBitmap(View view) {
        if (view instanceof ScrollView) {
            // A ScrollView's own size is only its visible window, while its first child has the
            // full scrolled height.
            view = ((ScrollView) view).getChildAt(0);
        }
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void saveBitmap(Bitmap bitmap) {
        // Files are named by milliseconds, so two saves in the same millisecond write the same
        // file.
        File file = new File(App.getInstance().getImageDir(), System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // Write failures are only logged, and the caller gets no signal.
            e.printStackTrace();
        }
    }
}
