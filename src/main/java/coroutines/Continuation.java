package coroutines;

/**
 * A suspended computation that is handed on and resumed.
 */
public interface Continuation {
}
