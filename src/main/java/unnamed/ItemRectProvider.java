package unnamed;

import android.graphics.Rect;

/**
 * Computes rects for items.
 */
public abstract class ItemRectProvider {

    /**
     * Computes the rect for the given item.
     */
    public abstract Rect computeRect(ItemInfo itemInfo, Rect selectedRect, int listWidth, float
            minHorizontalReachable);
}
