/*
 * Hosts a home fragment and a setting fragment in R.id.container, switches between them with the
 * two tab buttons, and shows home first.
 */
package com.ca.cabeauty.activty;

import android.app.Fragment;

import com.ca.cabeauty.R;
import com.ca.cabeauty.base.BaseActivity;
import com.ca.cabeauty.fragment.*;

public class LauncherActivity extends BaseActivity {

    private void showFragment(Fragment fragment) {
        // replace removes whatever fragment is in the container, so each tap builds a fresh
        // instance instead of reusing one.
        getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    protected void initViews() {
        findViewById(R.id.tab_home).setOnClickListener(v -> showFragment(new HomeFrament()));
        findViewById(R.id.tab_setting).setOnClickListener(v -> showFragment(new SettingFragment()));
        showFragment(new HomeFrament());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher_ui;
    }
}
