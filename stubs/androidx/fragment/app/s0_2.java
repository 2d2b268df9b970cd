// Stand-in for androidx.fragment's saved fragment manager state.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class s0_2 implements Parcelable {
    public ArrayList<String> a;
    public ArrayList<String> b;
    public b_2[] c;
    public int d;
    public String e;
    /**
     * f and g start null here, unlike FragmentManagerState's empty lists.
     */
    public ArrayList<String> f;
    public ArrayList<c_2> g;
    public ArrayList<p0_2> h;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(a);
        dest.writeStringList(b);
        dest.writeTypedArray(c, flags);
        dest.writeInt(d);
        dest.writeString(e);
        dest.writeStringList(f);
        dest.writeTypedList(g);
        dest.writeTypedList(h);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
