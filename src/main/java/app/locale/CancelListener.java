/*
 * Callback that CancellationSignal runs when a listener is set on a signal already canceled.
 */
package app.locale;

public interface CancelListener {
    void onCancel();
}
