/*
 * Binds HttpTestActivity's top bar and result text fields and routes clicks on both request
 * buttons to onViewClick. findRequiredView throws when an id is absent. Each button gets a
 * DebouncingOnClickListener, which drops a repeated click that arrives before the previous one has
 * finished dispatching.
 */
package com.ca.cabeauty.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ca.cabeauty.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HttpTestActivity_ViewBinding implements Unbinder {
    public HttpTestActivity_ViewBinding(final HttpTestActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);

        // One local is reused for both buttons; each listener forwards the clicked view so
        // onViewClick can switch on its id.
        View view;
        view = Utils.findRequiredView(source, R.id.get, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onViewClick(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.post, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onViewClick(p1);
            }
        });
    }
}
