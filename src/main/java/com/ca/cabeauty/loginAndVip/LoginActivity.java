/*
 * Login and registration screen backed by Bmob. Both buttons read the two fields, reject empty
 * input locally, and pass a BmobUser built from the fields to login or signUp. The shared
 * SaveListener turns the result into an error toast, a finish on successful login, or a prompt to
 * log in after registering.
 */
package com.ca.cabeauty.loginAndVip;

import android.widget.*;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.ca.cabeauty.R;
import com.ca.cabeauty.base.BaseActivity;

public class LoginActivity extends BaseActivity {

    private EditText username;
    private EditText password;

    private void toast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    private void submit(boolean login) {
        String name = username.getText().toString();
        String pass = password.getText().toString();
        // This check runs before any network call; an empty username or password only shows a
        // toast.
        if (name.isEmpty() || pass.isEmpty()) {
            toast("请输入用户名和密码");
            return;
        }
        BmobUser user = new BmobUser();
        user.setUsername(name);
        user.setPassword(pass);
        SaveListener<BmobUser> listener = new SaveListener<BmobUser>() {
            @Override
            public void done(BmobUser result, BmobException e) {
                // Any error from either call is shown as its exception message.
                if (e != null) {
                    toast(e.getMessage());
                } else if (login) {
                    // Closing the screen is the only signal that login succeeded; AccountTest's
                    // submit checks isFinishing for it.
                    finish();
                } else {
                    // Registration keeps the screen open, so the user can press login next.
                    toast("注册成功，请登录");
                }
            }
        };
        if (login) {
            user.login(listener);
        } else {
            user.signUp(listener);
        }
    }

    @Override
    protected void initViews() {
        initTopBar("登录注册");
        username = findViewById(R.id.username);
        password = findViewById(R.id.password);
        findViewById(R.id.login).setOnClickListener(v -> submit(true));
        findViewById(R.id.register).setOnClickListener(v -> submit(false));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_ui;
    }
}
