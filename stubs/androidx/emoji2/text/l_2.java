// Stand-in for androidx.emoji2's loader callback: hands the result on, then shuts the loading
// executor down.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

import callback.LoadCallback;

public final class l_2 implements LoadCallback {
    public final LoadCallback a;
    public final ThreadPoolExecutor b;

    public l_2(LoadCallback callback, ThreadPoolExecutor executor) {
        this.a = callback;
        this.b = executor;
    }

    @Override
    public void onLoaded(Object result) {
        try {
            a.onLoaded(result);
        } finally {
            b.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            a.onFailed(error);
        } finally {
            b.shutdown();
        }
    }
}
