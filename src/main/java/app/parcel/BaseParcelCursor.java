package app.parcel;

import collection.CacheMap;

/**
 * A cursor over a parcel of numbered fields, with caches shared by nested cursors.
 */
public abstract class BaseParcelCursor {
    public final CacheMap readCache;
    public final CacheMap writeCache;
    public final CacheMap classCache;

    public BaseParcelCursor(CacheMap readCache, CacheMap writeCache, CacheMap classCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.classCache = classCache;
    }

    public abstract BaseParcelCursor createSubParcel();

    public abstract boolean skipToField(int fieldId);

    public abstract void startField(int fieldId);
}
