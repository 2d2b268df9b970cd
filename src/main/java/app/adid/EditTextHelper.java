/*
 * Keeps a final reference to one EditText given at construction.
 */
package app.adid;

import android.widget.EditText;

public final class EditTextHelper {
    public final EditText editText;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }
}
