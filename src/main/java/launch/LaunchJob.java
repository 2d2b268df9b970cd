package launch;

import android.os.Handler;
import android.os.Looper;

import coroutines.ContextElement;
import coroutines.Continuation;

import functions.BinaryFunction;

/**
 * Starts a suspend block on the main thread; the job is both the block's scope and its completion.
 */
public final class LaunchJob implements ContextElement, Continuation {
    public final BinaryFunction block;

    public LaunchJob(BinaryFunction block) {
        this.block = block;
    }

    public final void start() {
        new Handler(Looper.getMainLooper()).post(() -> block.invoke(this, this));
    }
}
