/*
 * Callbacks for a RecyclerView item dragged onto another holder or dismissed.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public interface ItemMoveListener {

    boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder);

    void onItemDismiss(RecyclerView.ViewHolder srcHolder);
}
