/*
 * Robolectric tests of CutoutActivity's cropping on a 200x200 blue photo placed in the album:
 * tapped points with undo and redo, saving, a freehand drag, and the fifth tool.
 */
package com.ca.cabeauty;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.ca.cabeauty.activty.CutoutActivity;
import com.ca.cabeauty.view.CropView;
import java.io.File;

import org.junit.*;

public class CutoutActivityTest extends AppTest {

    private CutoutActivity activity;
    private CropView cropView;

    @Before
    public void pickPhoto() throws Exception {
        grantStorage();
        savePhoto("photo.png", Color.BLUE, 200, 200);
        activity = start(CutoutActivity.class);
        cropView = activity.findViewById(R.id.mask_view);
    }

    // At fractions of the view's size; the photo fills its width.
    private void touch(int action, float x, float y) {
        // Fractions are multiplied by the view's size; downTime, eventTime and metaState are all
        // 0.
        cropView.dispatchTouchEvent(obtain(0, 0, action, x * cropView.getWidth(), y * cropView.getHeight(), 0));
    }

    private void tool(int position) {
        // Tool rows are counted from 0 in the rv list.
        rows(activity, R.id.rv).getChildAt(position).performClick();
    }

    private Bitmap crop() {
        click(activity, R.id.iv_crop);
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_result)).getDrawable()).getBitmap();
    }

    @Test
    public void pointCropUndoRedoAndSave() {
        tool(0);
        for (float[] corner : new float[][]{{0.5f, 0.3f}, {0.9f, 0.7f}, {0.1f, 0.7f}}) {
            touch(ACTION_DOWN, corner[0], corner[1]);
            touch(ACTION_UP, corner[0], corner[1]);
        }
        click(activity, R.id.iv_pre);
        // Undo left two of the three taps, too few to crop.
        assertFalse(cropView.canCrop());
        click(activity, R.id.iv_pro);
        Bitmap triangle = crop();
        // Pixel (1, 1) lies outside the triangle and so is transparent, while three quarters of
        // the way down the middle column lies inside it.
        assertEquals(0, Color.alpha(triangle.getPixel(1, 1)));
        assertEquals(Color.BLUE, triangle.getPixel(triangle.getWidth() / 2, triangle.getHeight() * 3 / 4));
        click(activity, R.id.save_btn);
        assertEquals("✓\n保存成功", tip());
        assertEquals(View.GONE, activity.findViewById(R.id.result).getVisibility());
        assertEquals(R.drawable.selector_crop_back, shadowOf(((ImageView) activity.findViewById(R.id.iv_close)).getDrawable()).getCreatedFromResId());
        tool(4);
        crop();
        // After these steps the image directory is expected to hold two files.
        assertEquals(2, new File(App.getInstance().getImageDir()).list().length);
    }

    @Test
    public void manualDragAndShapeCropTheirSelections() {
        tool(1);
        touch(ACTION_DOWN, 0.2f, 0.3f);
        touch(ACTION_MOVE, 0.8f, 0.3f);
        touch(ACTION_MOVE, 0.8f, 0.7f);
        touch(ACTION_MOVE, 0.2f, 0.7f);
        touch(ACTION_UP, 0.2f, 0.7f);
        Bitmap drag = crop();
        // 0.2 to 0.8 of the width is 0.6 of the 200-pixel photo, which gives 120 pixels, since the
        // photo fills the view's width.
        assertEquals(120, drag.getWidth());
        // The rectangle fills its own bounds, so even the corner pixel is blue.
        assertEquals(Color.BLUE, drag.getPixel(1, 1));
        tool(4);
        Bitmap circle = crop();
        // A pixel near the corner is expected to be transparent, and the centre (100, 100) blue.
        assertEquals(0, Color.alpha(circle.getPixel(2, 2)));
        assertEquals(Color.BLUE, circle.getPixel(100, 100));
    }
}
