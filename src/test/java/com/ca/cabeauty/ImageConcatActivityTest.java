/*
 * Checks image concatenation with photos written to storage. With storage granted, three
 * single-colour 60 by 20 photos are picked, stacked and saved as one image; without the grant only
 * a toast appears.
 */
package com.ca.cabeauty;

import static org.junit.Assert.*;

import android.graphics.*;
import android.view.ViewGroup;

import com.ca.cabeauty.activty.ImageConcatActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class ImageConcatActivityTest extends AppTest {

    @Test
    public void stacksPickedPhotosAndSavesOneImage() throws Exception {
        grantStorage();
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        // The names 0.png to 2.png sort in colour order, which is the order in which
        // PictureSelector returns them.
        for (int i = 0; i < 3; i++) {
            savePhoto(i + ".png", colors[i], 60, 20);
        }
        ImageConcatActivity activity = start(ImageConcatActivity.class);
        ViewGroup content = activity.findViewById(R.id.content);
        assertEquals(3, content.getChildCount());
        click(activity, R.id.topbar_right_btn);
        assertEquals("✓\n保存成功", tip());
        Bitmap image = BitmapFactory.decodeFile(new File(App.getInstance().getImageDir()).listFiles()[0].getPath());
        assertEquals(content.getHeight(), image.getHeight());
        for (int i = 0; i < 3; i++) {
            // Samples the middle row of each third; for a height of 60 these are rows 10, 30 and
            // 50, which must be red, green and blue.
            assertEquals(colors[i], image.getPixel(10, image.getHeight() * (2 * i + 1) / 6));
        }
    }

    @Test
    public void deniedStorageShowsToast() {
        start(ImageConcatActivity.class);
        assertEquals("无法访问本地相册！", ShadowToast.getTextOfLatestToast());
    }
}
