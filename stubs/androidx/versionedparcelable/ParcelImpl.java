// Stand-in for androidx.versionedparcelable's ParcelImpl: a parcelled value.
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries one string read from the parcel, unlike the library's ParcelImpl, which reads a
 * VersionedParcelable.
 */
public class ParcelImpl implements Parcelable {
    public final String value;

    public ParcelImpl(Parcel in) {
        this.value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
