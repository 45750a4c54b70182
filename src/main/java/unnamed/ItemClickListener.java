package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Callback for a click on a RecyclerView item, given its view holder and position.
 */
public interface ItemClickListener {
    void onItemClick(RecyclerView.ViewHolder itemViewHolder, int position);
}
