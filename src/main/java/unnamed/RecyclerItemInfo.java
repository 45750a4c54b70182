/*
 * Interface that answers, for a given RecyclerView, whether an item is a header and what span size
 * it takes.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public interface RecyclerItemInfo {

    boolean isHeader(RecyclerView recyclerView);
    int getSpanSize(RecyclerView recyclerView);
}
