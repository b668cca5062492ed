/*
 * Membership screen. Membership is a per-username boolean in the private "vip" preferences and is
 * shown as the status text. The button runs an Alipay PayTask and stores true for the user only
 * when resultStatus equals "9000".
 */
package com.ca.cabeauty.loginAndVip;

import android.content.SharedPreferences;
import android.widget.*;

import cn.bmob.v3.BmobUser;

import com.alipay.sdk.app.PayTask;
import com.ca.cabeauty.R;
import com.ca.cabeauty.base.BaseActivity;

public class VipActivity extends BaseActivity {

    @Override
    protected void initViews() {
        initTopBar("会员中心");
        SharedPreferences members = getSharedPreferences("vip", MODE_PRIVATE);
        String username = BmobUser.getCurrentUser(BmobUser.class).getUsername();
        TextView state = findViewById(R.id.text);
        state.setText(members.getBoolean(username, false) ? "已开通会员" : "未开通会员");
        Button button = findViewById(R.id.button);
        button.setText("开通会员");
        button.setOnClickListener(v -> {
            if ("9000".equals(new PayTask(this).payV2("subject=会员&total_amount=30", true).get("resultStatus"))) {
                // The flag is keyed by username, so each account on the device has its own flag;
                // apply writes it in the background.
                members.edit().putBoolean(username, true).apply();
                state.setText("已开通会员");
                showSuccessTip(button, "开通成功");
            } else {
                // Any other status, including a missing one, leaves the stored flag and the status
                // text unchanged.
                showErrorTip(button, "支付失败");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text_ui;
    }
}
