// Stand-in for the permission library: the device's grant state.
package e.e.a;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.*;

public class g_2 {

    private final Activity activity;
    private String[] permissions = {};

    private g_2(Activity activity) {
        this.activity = activity;
    }

    public static g_2 f(Activity activity) {
        return new g_2(activity);
    }

    public g_2 c(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * Asks the user nothing: it reports the current grants, always calls b and passes isNever as
     * false, whereas the library would prompt.
     */
    public void d(b callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            boolean ok = activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            (ok ? granted : denied).add(permission);
        }
        callback.b(granted, denied.isEmpty());
        if (!denied.isEmpty()) {
            callback.a(denied, false);
        }
    }
}
