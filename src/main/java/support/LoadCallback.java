package support;

/**
 * Receives the result of a load.
 */
public interface LoadCallback {
    void onLoaded(Object result);

    void onFailed(Throwable error);

    /**
     * A failed result, a Throwable, is rethrown; any other result passes.
     */
    static void throwIfFailure(Object result) {
        if (result instanceof RuntimeException) {
            throw (RuntimeException) result;
        }
        if (result instanceof Error) {
            throw (Error) result;
        }
        if (result instanceof Throwable) {
            throw new RuntimeException((Throwable) result);
        }
    }
}
