// Stand-in for ButterKnife.
package butterknife;

import android.view.View;

public final class ButterKnife {

    /**
     * Returns nothing, whereas ButterKnife.bind returns an Unbinder.
     */
    public static void bind(Object target, View source) {
        try {
            Class.forName(target.getClass().getName() + "_ViewBinding")
                    .getConstructor(target.getClass(), View.class).newInstance(target, source);
        } catch (ClassNotFoundException e) {
            // No binding: nothing to bind.
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
