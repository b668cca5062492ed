/*
 * Shows the start screen, asks PermissionHelper to check permissions, then opens LauncherActivity
 * and closes itself; on denial it only closes.
 */
package com.ca.cabeauty.activty;

import android.content.Intent;

import com.ca.cabeauty.R;
import com.ca.cabeauty.base.BaseActivity;
import com.ca.cabeauty.util.PermissionHelper;

/**
 * 启动页，检查权限后进入LauncherActivity
 */
public class StartActivity extends BaseActivity {

    /**
     * 获取启动页的布局Id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    /**
     * 进行权限检查
     */
    @Override
    protected void checkPermissionAndStart() {

        // 检查返回false时直接进入LauncherActivity
        if (!PermissionHelper.checkPermission(this, new PermissionHelper.PermissionCallback() {

            /**
             * 权限通过时回调此函数，进入LauncherActivity
             */
            @Override
            public void onGranted() {
                // Runs only if PermissionHelper calls onGranted, after checkPermission has
                // returned.
                startActivity(new Intent(StartActivity.this, LauncherActivity.class));
                // Finishing removes the start screen from the back stack, so Back from
                // LauncherActivity does not return here.
                StartActivity.this.finish();
            }

            /**
             * 当有权限被拒绝就回调此函数
             */
            @Override
            public void onDenied() {
                // Closes without opening LauncherActivity.
                StartActivity.this.finish();
            }

        })) {
            // Same launch-and-finish as onGranted.
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }

    }
}
