/*
 * View saved state that writes an Integer after the parent state. writeValue lets null be stored
 * and told apart from zero.
 */
package layoutstate;

import android.os.Parcel;
import android.view.AbsSavedState;

public final class NullableIntSavedState extends AbsSavedState {
    public Integer value;

    public NullableIntSavedState(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(value);
    }
}
