/*
 * View saved state that appends one int after the parent's state when it is written to a parcel.
 */
package viewstate;

import android.os.Parcel;
import android.view.AbsSavedState;

public final class IntSavedState extends AbsSavedState {
    public int value;

    public IntSavedState(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(value);
    }
}
