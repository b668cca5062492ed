/*
 * Binds CutoutActivity's two @BindView fields from the layout; findRequiredView throws when an id
 * is absent, and this binding must have run before initViews, which reads both fields.
 */
package com.ca.cabeauty.activty;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ca.cabeauty.R;

public class CutoutActivity_ViewBinding implements Unbinder {
    public CutoutActivity_ViewBinding(CutoutActivity target, View source) {
        target.save_btn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'save_btn'", ImageView.class);
        target.resultContainerView = Utils.findRequiredView(source, R.id.result, "field 'resultContainerView'");
    }
}
