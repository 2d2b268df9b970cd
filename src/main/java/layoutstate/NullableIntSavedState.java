package layoutstate;

import android.os.Parcel;
import android.view.View;

public final class NullableIntSavedState extends View.BaseSavedState {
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
