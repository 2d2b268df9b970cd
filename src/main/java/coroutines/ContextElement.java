package coroutines;

/**
 * An element of the context a suspend block runs in.
 */
public interface ContextElement {
}
