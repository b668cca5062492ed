/*
 * Binds TipActivity's topBar and list fields to the views with ids topbar and list inside the
 * given root, failing at once if either view is missing or has another type.
 */
package com.ca.cabeauty.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ca.cabeauty.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class TipActivity_ViewBinding implements Unbinder {
    public TipActivity_ViewBinding(TipActivity activity, View view) {
        activity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        activity.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
    }
}
