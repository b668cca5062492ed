/*
 * Shows the logged-in Bmob user's name, or a sign-in prompt, and routes taps on three views. The
 * name is refreshed on every onResume, so it changes after the user comes back from the login
 * screen. Taps on the user or VIP entries open that screen only when a user is logged in, and
 * otherwise open LoginActivity.
 */
package com.ca.cabeauty.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bmob.v3.BmobUser;

import com.ca.cabeauty.R;
import com.ca.cabeauty.base.BaseFragment;
import com.ca.cabeauty.loginAndVip.LoginActivity;
import com.ca.cabeauty.loginAndVip.UserActivity;
import com.ca.cabeauty.loginAndVip.VipActivity;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.username)
    TextView username;

    /**
     * Checks isLogin first, so the current user is only read while a session exists.
     */
    private void updateUsername() {
        if (BmobUser.isLogin()) {
            BmobUser bmobUser = BmobUser.getCurrentUser(BmobUser.class);
            username.setText(bmobUser.getUsername());
        } else {
            username.setText("登录注册");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateUsername();
    }

    @Override
    protected void initView() {

    }

    /**
     * 点击事件
     *
     * @param view 被点击的 view
     */
    @OnClick({R.id.login, R.id.userCenter, R.id.vipCenter})
    public void viewClick(View view) {
        switch (view.getId()) {
            // This empty block has no break, so a tap on login falls through to the userCenter
            // case and is handled the same way.
            case R.id.login: {
            }
            case R.id.userCenter: {
                if (BmobUser.isLogin()) {
                    startActivity(new Intent(getActivity(), UserActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            }
            case R.id.vipCenter: {
                if (BmobUser.isLogin()) {
                    startActivity(new Intent(getActivity(), VipActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }
}
