/*
 * Holds a cancel flag and one listener; setting a listener first waits while a cancel is in
 * progress, then runs the new listener at once if the signal is already canceled.
 */
package app.locale;

public final class CancellationSignal {
    public boolean canceled;
    public CancelListener cancelListener;
    public boolean inProgress;

    public final void setCancelListener(CancelListener listener) {
        synchronized (this) {
            // An interrupt does not end the wait; the loop checks inProgress again.
            while (inProgress) {
                try {
                    wait();
                } catch (InterruptedException ignored) {
                }
            }
            if (cancelListener == listener) {
                return;
            }
            cancelListener = listener;
            if (!canceled) {
                return;
            }
        }
        // Runs after the synchronized block, so the monitor is not held during the callback.
        listener.onCancel();
    }
}
