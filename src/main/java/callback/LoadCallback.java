package callback;

/**
 * The emoji font load callback; the same object serves where a support.LoadCallback is asked for.
 */
public interface LoadCallback extends support.LoadCallback {
}
