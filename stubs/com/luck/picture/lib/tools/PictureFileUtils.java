// Stand-in for the picture picker.
package com.luck.picture.lib.tools;

import android.content.Context;

public final class PictureFileUtils {

    public static void deleteAllCacheDirFile(Context context) {
        // The stand-in keeps no cache.
    }
}
