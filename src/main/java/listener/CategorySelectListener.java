/*
 * A single callback that carries both the list position and the picked label's id.
 */
package listener;

/** A label was picked in CategoryPopup: its position and id. */
public interface CategorySelectListener {
    void onCategorySelected(int position, int id);
}
