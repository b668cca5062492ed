// Stand-in for AndroidX LinearLayoutManager.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {

    public static final int HORIZONTAL = 0;

    int orientation = 1;

    public LinearLayoutManager(Context context) {
    }

    /**
     * Accepts any value, whereas AndroidX throws unless it is 0 or 1.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
