// Stand-in for androidx.fragment's menu provider: hands a selected item to its handler.
package androidx.fragment.app;

import android.view.MenuItem;

public final class l0_2 {
    public interface Handler {
        boolean o(MenuItem item);
    }

    public final Handler a;

    public l0_2(Handler handler) {
        this.a = handler;
    }
}
