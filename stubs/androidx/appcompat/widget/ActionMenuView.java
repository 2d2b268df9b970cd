// Stand-in for appcompat's ActionMenuView: its item click listener and menu callback.
package androidx.appcompat.widget;

import widget.ItemClickListener;
import widget.ToolbarHandler;

public class ActionMenuView {
    public ItemClickListener z;
    public ToolbarHandler u;
}
