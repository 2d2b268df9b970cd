/*
 * Creates a class loader that searches the given dex path before it asks the parent loader.
 */
package androidx.webkit.internal;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderHelper {
    public static void d() {
    }

    public static DelegateLastClassLoader createDelegateLastClassLoader(ClassLoader parent, String dexPath) {
        return new DelegateLastClassLoader(dexPath, parent);
    }
}
