package androidx.webkit.internal;

import dalvik.system.DelegateLastClassLoader;

public abstract class b_2 {
    public static void d() {
    }

    public static DelegateLastClassLoader c(ClassLoader parent, String str) {
        return new DelegateLastClassLoader(str, parent);
    }
}
