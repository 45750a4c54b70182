/*
 * Supplies an item view for a RecyclerView, given the RecyclerView and an int.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface ItemViewFactory {
    View createItemView(RecyclerView recyclerView, int i);
}
