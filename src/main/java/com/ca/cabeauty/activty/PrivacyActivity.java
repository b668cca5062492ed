/*
 * Shows either the user agreement or the privacy policy in a shared text layout, chosen by the int
 * extra "type" that start puts in the intent.
 */
package com.ca.cabeauty.activty;

import android.content.*;
import android.view.View;
import android.widget.TextView;

import com.ca.cabeauty.R;
import com.ca.cabeauty.base.BaseActivity;

public class PrivacyActivity extends BaseActivity {

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected void initViews() {
        // Only 1 selects the agreement; a missing extra defaults to 0 and, like any other value,
        // gives the policy.
        boolean agreement = getIntent().getIntExtra("type", 0) == 1;
        initTopBar(agreement ? "用户协议" : "隐私政策");
        TextView text = findViewById(R.id.text);
        text.setText(agreement ? R.string.user_agreement : R.string.privacy_policy);
        // The shared layout's button has no use on this screen.
        findViewById(R.id.button).setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text_ui;
    }
}
