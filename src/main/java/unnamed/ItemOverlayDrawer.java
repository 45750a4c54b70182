package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws an item view as an overlay on top of a {@link RecyclerView}.
 */
public class ItemOverlayDrawer {
    private final OrientationResolver orientationHelper;
    private final MarginCalculator marginCalculator;
    private final Rect tempRect = new Rect();

    public ItemOverlayDrawer(OrientationResolver orientationHelper) {
        this(orientationHelper, new MarginCalculator());
    }

    private ItemOverlayDrawer(OrientationResolver orientationHelper, MarginCalculator marginCalculator) {
        this.orientationHelper = orientationHelper;
        this.marginCalculator = marginCalculator;
    }

    /**
     * Draws the item view translated to the top left corner of {@code overlayRect}.
     */
    public void drawItem(RecyclerView recyclerView, Canvas canvas, View itemView,
                         Rect overlayRect) {
        // save and restore keep the clip and translation from leaking into the rest of the canvas
        // drawing.
        canvas.save();

        final RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm.getClipToPadding()) {
            calculateClipBounds(tempRect, recyclerView, itemView);
            // The clip is in RecyclerView coordinates and is set before translating, so it does
            // not move with overlayRect.
            canvas.clipRect(tempRect);
        }
        canvas.translate(overlayRect.left, overlayRect.top);
        itemView.draw(canvas);

        canvas.restore();
    }

    // Padded list area, reduced by the item's right margin for orientation 1, else by its bottom margin.
    private void calculateClipBounds(Rect result, RecyclerView recyclerView, View item) {
        // result first gets the item's margins. Only its right or bottom value is read, and set()
        // then overwrites it.
        marginCalculator.calculateMargins(result, item);

        if (orientationHelper.getOrientation(recyclerView) == 1) {
            // Example: width 1080, left and right padding 16, right margin 8. The clip's right
            // edge is 1080 - 16 - 8 = 1056.
            result.set(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(),
                    recyclerView.getWidth() - recyclerView.getPaddingRight() - result.right,
                    recyclerView.getHeight() - recyclerView.getPaddingBottom());
        } else {
            result.set(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(),
                    recyclerView.getWidth() - recyclerView.getPaddingRight(),
                    recyclerView.getHeight() - recyclerView.getPaddingBottom() - result.bottom);
        }
    }
}
