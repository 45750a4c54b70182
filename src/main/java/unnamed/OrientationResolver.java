package unnamed;

import android.support.v7.widget.RecyclerView;

/** Tells the orientation of a list's layout. */
public interface OrientationResolver {
    int getOrientation(RecyclerView recyclerView);
}
