// Stand-in for androidx.fragment's launched fragment info: who and request code.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class p0_2 implements Parcelable {
    /**
     * Reads through ParcelCreator kind 5, not a Parcel constructor as androidx does.
     */
    public static final Parcelable.Creator<p0_2> CREATOR = new ParcelCreator(5);

    public String a;
    public int b;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeInt(b);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
