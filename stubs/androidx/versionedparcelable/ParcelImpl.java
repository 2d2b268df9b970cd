// Stand-in for androidx.versionedparcelable's ParcelImpl: a parcelled value.
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelImpl implements Parcelable {
    public final String a;

    public ParcelImpl(Parcel in) {
        this.a = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
