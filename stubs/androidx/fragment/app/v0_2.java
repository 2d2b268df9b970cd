// Stand-in for androidx.fragment's saved fragment state: class name, who and id.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

public final class v0_2 implements Parcelable {
    public final String a;
    public final String b;
    public final int c;

    public v0_2(Parcel in) {
        this.a = in.readString();
        this.b = in.readString();
        this.c = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(b);
        dest.writeInt(c);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
