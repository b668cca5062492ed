/*
 * Wires SettingFragment to its layout: it stores the username TextView and attaches listeners to
 * the login, userCenter and vipCenter views, and each listener forwards to viewClick.
 * ButterKnife's DebouncingOnClickListener ignores a click that comes right after another, so a
 * double tap does not start two screens. findRequiredView throws when an id is absent from the
 * root view.
 */
package com.ca.cabeauty.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ca.cabeauty.R;

public class SettingFragment_ViewBinding implements Unbinder {
    public SettingFragment_ViewBinding(final SettingFragment settingFragment, View view) {
        settingFragment.username = Utils.findRequiredViewAsType(view, R.id.username, "field 'username'", TextView.class);
        Utils.findRequiredView(view, R.id.login, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingFragment.viewClick(view2);
            }
        });
        Utils.findRequiredView(view, R.id.userCenter, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingFragment.viewClick(view2);
            }
        });
        Utils.findRequiredView(view, R.id.vipCenter, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingFragment.viewClick(view2);
            }
        });
    }
}
