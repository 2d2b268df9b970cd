package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import collection.CacheMap;

/**
 * Reads and writes a parcel as size-prefixed fields: each field starts with an int total length,
 * then an int field id, then its data.
 */
public final class ParcelCursor extends BaseParcelCursor {
    public final Parcel parcel;
    public final String prefix;
    public final int startPosition;
    public int position;
    public final int endPosition;
    public int fieldId;
    public final SparseIntArray positions;
    public int fieldStart;

    public ParcelCursor(Parcel parcel) {
        // Covers the parcel from its current position to its end, with an empty prefix and fresh
        // caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap(), new CacheMap(), new CacheMap());
    }

    public ParcelCursor(Parcel parcel, int startPosition, int endPosition, String prefix, CacheMap readCache, CacheMap writeCache, CacheMap classCache) {
        super(readCache, writeCache, classCache);
        this.positions = new SparseIntArray();
        this.fieldId = -1;
        this.fieldStart = -1;
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.position = this.startPosition;
        this.prefix = prefix;
    }

    /**
     * A nested cursor begins at the current data position and ends at the next field boundary. If
     * no field has been read yet, it ends at the outer end instead.
     */
    @Override
    public final ParcelCursor createSubParcel() {
        Parcel parcel = this.parcel;
        int start = parcel.dataPosition();
        int end = this.position;
        if (end == this.startPosition) {
            end = this.endPosition;
        }
        // The caches are shared with the child, and its prefix gains two spaces per nesting level.
        return new ParcelCursor(parcel, start, end, this.prefix + "  ", this.readCache, this.writeCache, this.classCache);
    }

    /**
     * Moves forward through fields until the id matches. Ids are compared as decimal strings, so
     * 10 sorts before 9, and the scan stops early once the current id sorts after the target.
     */
    @Override
    public final boolean skipToField(int n) {
        while (this.position < this.endPosition) {
            if (this.fieldId != n) {
                if (String.valueOf(this.fieldId).compareTo(String.valueOf(n)) > 0) {
                    return false;
                }
                this.parcel.setDataPosition(this.position);
                int size = this.parcel.readInt();
                this.fieldId = this.parcel.readInt();
                // The stored length covers the header too, so adding it lands on the next field's
                // header. The last field keeps its zero placeholder and runs to the end.
                this.position = size == 0 ? this.endPosition : this.position + size;
                continue;
            }
            return true;
        }
        return this.fieldId == n;
    }

    @Override
    public final void startField(int n) {
        // Back-patch the size of the previously started field before opening the next one.
        if (this.fieldStart >= 0) {
            int sizePosition = this.positions.get(this.fieldStart);
            int end = this.parcel.dataPosition();
            this.parcel.setDataPosition(sizePosition);
            this.parcel.writeInt(end - sizePosition);
            this.parcel.setDataPosition(end);
        }
        // Writes a zero placeholder for the size, which the next startField call replaces. The
        // last field keeps the zero, which skipToField reads as running to the end.
        this.fieldStart = n;
        this.positions.put(this.fieldStart, this.parcel.dataPosition());
        this.parcel.writeInt(0);
        this.parcel.writeInt(this.fieldStart);
    }
}
