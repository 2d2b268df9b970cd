// Stand-in for androidx.fragment's saved back stack record: its name and operations.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class b_2 implements Parcelable {
    public static final Parcelable.Creator<b_2> CREATOR = new ParcelCreator(3);

    public final String name;
    public final int[] ops;

    public b_2(Parcel in) {
        this.name = in.readString();
        this.ops = in.createIntArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeIntArray(ops);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
