/*
 * View saved state that writes its flag after the parent's state as one byte, 1 for true and 0 for
 * false.
 */
package widget;

import android.os.Parcel;
import android.view.AbsSavedState;

public final class BooleanSavedState extends AbsSavedState {
    public boolean value;

    public BooleanSavedState(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (value ? 1 : 0));
    }
}
