// Stand-in for QMUI's tip dialog: icon mark (1 loading, 2 success, 3 fail, 4 info), word.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class k extends Dialog {

    private k(Context context) {
        super(context);
    }

    public static class a {

        private final Context context;
        private int iconType;
        private CharSequence word = "";

        public a(Context context) {
            this.context = context;
        }

        public a f(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public a g(CharSequence word) {
            this.word = word;
            return this;
        }

        public k a() {
            k dialog = new k(context);
            TextView text = new TextView(context);
            text.setPadding(48, 48, 48, 48);
            // Draws the icon as a single character, with a space for type 0; any type above 4
            // throws here.
            text.setText(" …✓✗i".charAt(iconType) + "\n" + word);
            dialog.setContentView(text);
            return dialog;
        }
    }
}
