/*
 * Abstract contract that turns an input into a launch Intent and turns a returned Intent with its
 * result code back into a value.
 */
package app.contract;

import android.content.Intent;

import androidx.fragment.app.b0_2;

import app.adid.TypedWrapper;

public abstract class ResultContract {
    public abstract Intent createIntent(b0_2 context, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);

    public TypedWrapper getSynchronousResult(b0_2 context, Object input) {
        return null;
    }
}
