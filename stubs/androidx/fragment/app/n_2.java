// Stand-in for androidx.fragment's argument check.
package androidx.fragment.app;

public abstract class n_2 {
    public static void h(String message) {
        throw new IllegalArgumentException(message);
    }
}
