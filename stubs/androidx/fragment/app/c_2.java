// Stand-in for androidx.fragment's saved back stack: the fragments it holds.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ParcelCreator;

public final class c_2 implements Parcelable {
    public static final Parcelable.Creator<c_2> CREATOR = new ParcelCreator(4);

    public final ArrayList<String> fragments;

    public c_2(Parcel in) {
        this.fragments = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(fragments);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
