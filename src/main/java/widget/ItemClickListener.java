/*
 * A marker for item click listeners; ToolbarHandler implements it.
 */
package widget;

public interface ItemClickListener {
}
