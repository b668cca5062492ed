// Stand-in for ButterKnife.
package butterknife.internal;

import android.view.View;

public final class Utils {

    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            // The message names only who; ButterKnife's message also gives the view's ID and name.
            throw new IllegalStateException(who + " not found");
        }
        return view;
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        View view = findRequiredView(source, id, who);
        if (!cls.isInstance(view)) {
            throw new IllegalStateException(who + " is not a " + cls.getName());
        }
        return cls.cast(view);
    }
}
