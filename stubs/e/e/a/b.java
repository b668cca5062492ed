// Stand-in for the permission library.
package e.e.a;

import java.util.List;

public interface b {
    void b(List<String> permissionsAllow, boolean isAllAllow);

    void a(List<String> permissionsDeny, boolean isNever);
}
