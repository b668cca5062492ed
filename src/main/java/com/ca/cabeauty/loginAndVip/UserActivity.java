/*
 * Shows the current Bmob user's name; the button logs out and closes the screen.
 */
package com.ca.cabeauty.loginAndVip;

import android.widget.*;

import cn.bmob.v3.BmobUser;

import com.ca.cabeauty.R;
import com.ca.cabeauty.base.BaseActivity;

public class UserActivity extends BaseActivity {

    @Override
    protected void initViews() {
        initTopBar("个人中心");
        TextView text = findViewById(R.id.text);
        // The name is read once in initViews, so it is the user who was current when the screen
        // opened.
        text.setText(BmobUser.getCurrentUser(BmobUser.class).getUsername());
        Button button = findViewById(R.id.button);
        button.setText("退出登录");
        button.setOnClickListener(v -> {
            BmobUser.logOut();
            finish();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text_ui;
    }
}
