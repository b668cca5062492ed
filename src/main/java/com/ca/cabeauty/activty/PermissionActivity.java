/*
 * A button asks PermissionHelper for the storage permissions and shows the outcome in text. This
 * activity is also the callback, so an answer that comes later arrives through onGranted or
 * onDenied.
 */
package com.ca.cabeauty.activty;

import android.widget.*;

import com.ca.cabeauty.R;
import com.ca.cabeauty.base.BaseActivity;
import com.ca.cabeauty.util.PermissionHelper;

public class PermissionActivity extends BaseActivity implements PermissionHelper.PermissionCallback {

    private TextView text;

    @Override
    public void onGranted() {
        text.setText("权限已授予");
    }

    @Override
    public void onDenied() {
        text.setText("权限被拒绝");
    }

    @Override
    protected void initViews() {
        initTopBar("权限申请");
        text = findViewById(R.id.text);
        Button button = findViewById(R.id.button);
        button.setText("申请权限");
        button.setOnClickListener(v -> {
            // false: all were granted already.
            if (!PermissionHelper.checkPermission(this, this)) {
                // No request is made in that case, so no callback comes, hence the direct call.
                onGranted();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text_ui;
    }
}
