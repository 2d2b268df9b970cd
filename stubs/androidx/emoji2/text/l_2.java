// Stand-in for androidx.emoji2's loader callback: hands the result on, then shuts the loading
// executor down.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

import callback.LoadCallback;

public final class l_2 implements LoadCallback {
    public final LoadCallback callback;
    public final ThreadPoolExecutor executor;

    public l_2(LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Object result) {
        try {
            callback.onLoaded(result);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
