/*
 * Binds three views of ImageConcatActivity by id. Each findRequiredViewAsType looks the view up in
 * source, casts it to the given class and stores it in the target's field, and throws if the view
 * is absent or of another type.
 */
package com.ca.cabeauty.activty;

import android.view.View;
import android.widget.*;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ca.cabeauty.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ImageConcatActivity_ViewBinding implements Unbinder {
    public ImageConcatActivity_ViewBinding(ImageConcatActivity target, View source) {
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }
}
