// Stand-in for the picture picker: the first images, by name, of the pictures folder.
package com.luck.picture.lib;

import android.app.Activity;
import android.os.Environment;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.net.URLConnection;
import java.util.*;

public class PictureSelector {

    private int maxSelectNum;

    public static PictureSelector create(Activity activity) {
        return new PictureSelector();
    }

    public PictureSelector openGallery(int mimeType) {
        return this;
    }

    public PictureSelector maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelector imageEngine(ImageEngine engine) {
        return this;
    }

    /**
     * Opens no gallery, unlike the library: it calls back at once and ignores the mime type and
     * the engine. With maxSelectNum unset (0), it always cancels.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        List<LocalMedia> result = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                String type = URLConnection.guessContentTypeFromName(file.getName());
                if (result.size() < maxSelectNum && type != null && type.startsWith("image/")) {
                    result.add(new LocalMedia(file.getPath()));
                }
            }
        }
        if (result.isEmpty()) {
            listener.onCancel();
        } else {
            listener.onResult(result);
        }
    }
}
