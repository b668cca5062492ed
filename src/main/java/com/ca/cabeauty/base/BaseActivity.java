/*
 * Base for the app's activities. onCreate sets the subclass's layout, binds ButterKnife fields
 * against the window's decor view, then calls initViews and checkPermissionAndStart in that order,
 * so subclasses can use bound fields in initViews. It also offers top-bar setup, back handling
 * through goBack, and tips that close themselves after one second.
 */
package com.ca.cabeauty.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.ca.cabeauty.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.k;

public abstract class BaseActivity extends Activity {

    protected Activity activity;
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this, getWindow().getDecorView());
        initViews();
        checkPermissionAndStart();
    }

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void checkPermissionAndStart() {
    }

    protected QMUITopBarLayout initTopBar(String title) {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        // u receives the title, and the view returned by m finishes the activity when clicked.
        topBar.u(title);
        topBar.m().setOnClickListener(v -> finish());
        return topBar;
    }

    protected void goBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back is routed through goBack so subclasses can change the back-key behaviour by
        // overriding that one method.
        goBack();
    }

    protected void showSuccessTip(View view, String text) {
        showTip(view, 2, text);
    }

    protected void showErrorTip(View view, String text) {
        showTip(view, 3, text);
    }

    protected void showTip(View view, int iconType, String text) {
        k tipDialog = new k.a(this).f(iconType).g(text).a();
        tipDialog.show();
        // The dismissal is posted through the passed view's postDelayed 1000 ms later; the view
        // serves only to schedule it.
        view.postDelayed(tipDialog::dismiss, 1000);
    }
}
