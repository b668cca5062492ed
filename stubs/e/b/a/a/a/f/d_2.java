// Stand-in for the list adapter library.
package e.b.a.a.a.f;

import android.view.View;

public interface d_2 {
    void a(e.b.a.a.a.b<?, ?> adapter, View view, int position);
}
