// Stand-in for QMUI.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.*;

public class QMUITopBarLayout extends LinearLayout {

    private final TextView title;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = new TextView(context);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void u(String text) {
        title.setText(text);
    }

    public View m() {
        Button back = new Button(getContext());
        back.setText("返回");
        addView(back, 0);
        return back;
    }

    public View q(int iconRes, int id) {
        ImageView button = new ImageView(getContext());
        button.setImageResource(iconRes);
        button.setId(id);
        addView(button);
        return button;
    }
}
