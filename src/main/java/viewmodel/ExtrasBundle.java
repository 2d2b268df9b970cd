package viewmodel;

/**
 * Extras handed to a view model factory.
 */
public interface ExtrasBundle {
}
