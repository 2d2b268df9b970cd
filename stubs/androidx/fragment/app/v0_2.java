// Stand-in for androidx.fragment's saved fragment state: class name, who and id.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

public final class v0_2 implements Parcelable {
    public final String className;
    public final String who;
    public final int id;

    public v0_2(Parcel in) {
        this.className = in.readString();
        this.who = in.readString();
        this.id = in.readInt();
    }

    /**
     * Parcels only three fields; FragmentState also parcels its tag, arguments and more.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(className);
        dest.writeString(who);
        dest.writeInt(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
