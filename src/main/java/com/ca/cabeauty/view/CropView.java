/*
 * Crop view: draws a bitmap scaled to fit and centred, and lets the user outline a selection by
 * tapping points, dragging freehand strokes or choosing a mask image; saveToFile then writes the
 * selected pixels as a PNG. Touches are mapped back through the inverse of the same fit matrix, so
 * stored points, the drawn outline and the saved crop all use the bitmap's pixel coordinates. Each
 * mode change empties the action and redo lists. undo and redo move whole actions between the two
 * lists, and a finished action clears redo and notifies the listener.
 */
package com.ca.cabeauty.view;

import android.content.Context;
import android.graphics.*;
import android.util.AttributeSet;
import android.view.*;

import java.io.*;
import java.util.*;

public class CropView extends View {

    public interface OnActionListener {
        void onAction(View view);
    }

    /**
     * Only POINT and MANUAL accept touches; NONE draws only the picture.
     */
    private static final int NONE = 0, POINT = 1, MANUAL = 2, SHAPE = 3;

    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Taps (one point each) or drags, in picture coordinates.
    private final List<List<float[]>> actions = new ArrayList<>();
    /**
     * Redo stack: the actions that undo took off actions, newest last.
     */
    private final List<List<float[]>> undone = new ArrayList<>();
    private Bitmap bitmap;
    /**
     * Set only in SHAPE mode, where it replaces the point list as the selection.
     */
    private Bitmap mask;
    private int mode = NONE;
    private OnActionListener listener;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(0x80ff0000);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    public void setPointMode() {
        setMode(POINT, null);
    }

    public void setManualMode() {
        setMode(MANUAL, null);
    }

    public void setShape(int maskRes) {
        // The mask is decoded again on each call, and any drawn points are discarded.
        setMode(SHAPE, BitmapFactory.decodeResource(getResources(), maskRes));
    }

    public void reset() {
        setMode(NONE, null);
    }

    /**
     * Every mode switch, reset included, discards all actions and all redo history.
     */
    private void setMode(int mode, Bitmap mask) {
        this.mode = mode;
        this.mask = mask;
        actions.clear();
        undone.clear();
        invalidate();
    }

    public void undo() {
        move(actions, undone);
    }

    public void redo() {
        move(undone, actions);
    }

    /**
     * Moves the newest action across and does nothing when the source is empty, so undo followed
     * by redo puts the same action back at the end of actions.
     */
    private void move(List<List<float[]>> from, List<List<float[]>> to) {
        if (!from.isEmpty()) {
            to.add(from.remove(from.size() - 1));
            invalidate();
        }
    }

    public boolean canUndo() {
        return !actions.isEmpty();
    }

    public boolean canRedo() {
        return !undone.isEmpty();
    }

    public boolean canCrop() {
        // POINT needs three taps to enclose an area; for example, three taps followed by one undo
        // leave two, and this returns false. A single MANUAL stroke is enough, because each kept
        // stroke has at least three points.
        return mode == SHAPE || mode == MANUAL && !actions.isEmpty() || mode == POINT && actions.size() >= 3;
    }

    public boolean isInitial() {
        return mode == NONE;
    }

    public void release() {
        bitmap = null;
        mask = null;
    }

    /**
     * Scales image to fit inside the box, keeping its aspect ratio, and centres it. For example, a
     * 200x200 bitmap in a 400x600 box is scaled by 2 and shifted down by 100.
     */
    private static Matrix fit(Bitmap image, float boxWidth, float boxHeight) {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, image.getWidth(), image.getHeight()), new RectF(0, 0, boxWidth, boxHeight), Matrix.ScaleToFit.CENTER);
        return matrix;
    }

    private RectF drawSelection(Canvas canvas, Paint paint) {
        RectF bounds = new RectF();
        if (mode == SHAPE) {
            // The mask is fitted to the bitmap's own size, not the view's, because the canvas is
            // already in bitmap coordinates.
            Matrix matrix = fit(mask, bitmap.getWidth(), bitmap.getHeight());
            canvas.drawBitmap(mask, matrix, paint);
            bounds.set(0, 0, mask.getWidth(), mask.getHeight());
            matrix.mapRect(bounds);
            return bounds;
        }
        Path path = new Path();
        for (List<float[]> action : actions) {
            for (float[] p : action) {
                // In POINT mode all taps join one outline across actions; in MANUAL mode the first
                // point of each stroke starts a new subpath. The reference comparison works
                // because each point is its own array.
                if (path.isEmpty() || mode == MANUAL && p == action.get(0)) {
                    path.moveTo(p[0], p[1]);
                } else {
                    path.lineTo(p[0], p[1]);
                }
            }
        }
        canvas.drawPath(path, paint);
        // The returned bounds tell saveToFile how far to crop.
        path.computeBounds(bounds, true);
        return bounds;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        // Everything drawn after this is in bitmap coordinates.
        canvas.concat(fit(bitmap, getWidth(), getHeight()));
        canvas.drawBitmap(bitmap, 0, 0, null);
        if (mode != NONE) {
            drawSelection(canvas, outlinePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event unconsumed outside the two drawing modes.
        if (bitmap == null || mode != POINT && mode != MANUAL) {
            return false;
        }
        Matrix inverse = new Matrix();
        // The inverse fit turns view pixels into bitmap pixels. With the 400x600 example, a touch
        // at (200, 300) becomes (100, 100).
        fit(bitmap, getWidth(), getHeight()).invert(inverse);
        float[] point = {event.getX(), event.getY()};
        inverse.mapPoints(point);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            actions.add(new ArrayList<>());
        }
        List<float[]> current = actions.get(actions.size() - 1);
        // POINT keeps only the down point of each tap; MANUAL also records every move.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE && mode == MANUAL) {
            current.add(point);
        } else if (action == MotionEvent.ACTION_UP && mode == MANUAL && current.size() < 3) {
            // Too short to outline anything.
            actions.remove(current);
        } else if (action == MotionEvent.ACTION_UP) {
            // A newly completed action makes the redo history stale.
            undone.clear();
            if (listener != null) {
                listener.onAction(this);
            }
        }
        invalidate();
        return true;
    }

    public String saveToFile(File file) {
        if (bitmap == null || !canCrop()) {
            return null;
        }
        // full starts transparent. The selection is painted with the default fill style, and then
        // SRC_IN keeps the bitmap's pixels only where the selection has alpha.
        Bitmap full = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(full);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect bounds = new Rect();
        // roundOut enlarges the float bounds to whole pixels, so partly covered edge pixels are
        // kept.
        drawSelection(canvas, paint).roundOut(bounds);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        // intersect clips bounds to the bitmap in place, and a selection wholly outside the bitmap
        // yields null.
        if (!bounds.intersect(0, 0, full.getWidth(), full.getHeight())) {
            return null;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // For example, a drag outlining x 40 to 160 of a 200-pixel-wide bitmap gives a PNG 120
            // pixels wide.
            Bitmap.createBitmap(full, bounds.left, bounds.top, bounds.width(), bounds.height()).compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            // A write failure returns null, the same as when there is nothing to crop.
            return null;
        }
    }
}
