// Stand-in for androidx.emoji2's metadata loader interface.
package androidx.emoji2.text;

import support.LoadCallback;

public interface j_2 {
    void d(LoadCallback callback);
}
