package viewmodel;

/**
 * Names a view model class that a factory can create.
 */
public final class InitializerEntry {
    public final Class modelClass;

    public InitializerEntry(Class modelClass) {
        this.modelClass = modelClass;
    }
}
