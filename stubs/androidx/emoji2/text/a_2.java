// Stand-in for androidx.emoji2's named thread factory.
package androidx.emoji2.text;

import java.util.concurrent.ThreadFactory;

public final class a_2 implements ThreadFactory {
    public final String name;

    public a_2(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Sets no priority, unlike emoji2's factory.
        return new Thread(runnable, name);
    }
}
