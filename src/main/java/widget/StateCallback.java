/*
 * Reports state changes, progress against a maximum, and scale changes.
 */
package widget;

public interface StateCallback {
    void onStateChanged(int newState);

    void onProgress(int max);

    void onScaleChanged(int oldScale, float newScale);
}
