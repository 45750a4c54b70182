/*
 * Works out grid row and column counts and the spacing between cells from the layout size, item
 * size and padding, and applies them to a RecyclerView. Builder collects the inputs; build hands
 * them to the private constructor, which does all the arithmetic once. Each axis either uses a
 * fixed count, with spacing derived from it, or derives both count and spacing from an ideal
 * spacing through Companion. applyTo installs a GridLayoutManager, the padding and a spacing
 * decoration, and uses a view tag so that re-applying replaces the earlier decoration.
 */
package unnamed;


import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Size;

import com.tencent.wetalk.R;

public final class GridLayoutHelper {
    public static final Companion Companion = new Companion(null);
    private final int paddingLeft;
    private final int paddingTop;
    private final int paddingRight;
    private final int paddingBottom;
    private final int rowCount;
    private final int columnCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;
    /**
     * Rows times columns: how many items one full grid holds.
     */
    private final int cellCount;

    private GridLayoutHelper(GridLayoutHelper.Builder builder) {
        this.paddingLeft = builder.getPaddingLeft();
        this.paddingTop = builder.getPaddingTop();
        this.paddingRight = builder.getPaddingRight();
        this.paddingBottom = builder.getPaddingBottom();
        // Space left for items on each axis once padding is removed.
        int spaceX = builder.getLayoutSize().getWidth() - (this.paddingLeft + this.paddingRight);
        int spaceY = builder.getLayoutSize().getHeight() - (this.paddingTop + this.paddingBottom);
        Pair layout;
        // A fixed row count takes priority; otherwise rows and spacing come from the ideal
        // vertical spacing.
        if (builder.getFixedRowCount() != null) {
            Integer fixedRowCount = builder.getFixedRowCount();
            if (fixedRowCount == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            this.rowCount = fixedRowCount;
            this.verticalSpacing = GridLayoutHelper.Companion.computeSpacing(spaceY, builder.getItemSize().getHeight(), this.rowCount);
        } else {
            layout = GridLayoutHelper.Companion.computeLayout(spaceY, builder.getItemSize().getHeight(), builder.getIdealVerticalSpacing());
            this.rowCount = ((Number) layout.getFirst()).intValue();
            this.verticalSpacing = ((Number) layout.getSecond()).intValue();
        }

        // Columns follow the same rule using widths and the ideal horizontal spacing.
        if (builder.getFixedColumnCount() != null) {
            Integer fixedColumnCount = builder.getFixedColumnCount();
            if (fixedColumnCount == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            this.columnCount = fixedColumnCount;
            this.horizontalSpacing = GridLayoutHelper.Companion.computeSpacing(spaceX, builder.getItemSize().getWidth(), this.columnCount);
        } else {
            layout = GridLayoutHelper.Companion.computeLayout(spaceX, builder.getItemSize().getWidth(), builder.getIdealHorizontalSpacing());
            this.columnCount = ((Number) layout.getFirst()).intValue();
            this.horizontalSpacing = ((Number) layout.getSecond()).intValue();
        }

        // Example: 3 rows and 4 columns give 12 cells.
        this.cellCount = this.rowCount * this.columnCount;
    }

    public final int getCellCount() {
        return this.cellCount;
    }

    /**
     * Padding goes through setPaddingRelative, so paddingLeft is used as start padding and lands
     * on the right in right-to-left layouts.
     */
    public final void applyTo(RecyclerView recyclerView) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");

        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), this.columnCount));

        recyclerView.setPaddingRelative(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
        // The tag holds the decoration added by an earlier applyTo; removing it first keeps
        // spacing from stacking on repeated calls.
        Object existingDecoration = recyclerView.getTag(R.id.tag_recyclerview_decoration);
        // A tag value of any other type is treated as absent.
        if (!(existingDecoration instanceof RecyclerView.ItemDecoration)) {
            existingDecoration = null;
        }

        RecyclerView.ItemDecoration decoration = (RecyclerView.ItemDecoration) existingDecoration;
        if (decoration != null) {
            recyclerView.removeItemDecoration(decoration);
        }

        RecyclerView.ItemDecoration newDecoration = GridLayoutHelper.Companion.createDecoration(this.columnCount, this.horizontalSpacing, this.verticalSpacing);
        recyclerView.addItemDecoration(newDecoration);
        // Stores the new decoration so the next applyTo can remove it.
        recyclerView.setTag(R.id.tag_recyclerview_decoration, newDecoration);
    }

    /**
     * Constructor used by Builder.build; the marker is ignored.
     */
    public GridLayoutHelper(GridLayoutHelper.Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    public static final class Companion {
        /**
         * Splits the leftover length among the gaps between items, or into two side margins when
         * there is one item; integer division drops the remainder. Example: 1000 long, items 200,
         * count 4 gives (1000 - 800) / 3 = 66; count 1 gives (1000 - 200) / 2 = 400. When the
         * items do not fit, the result is negative.
         */
        public final int computeSpacing(int fullLength, int itemLength, int count) {
            return (fullLength - count * itemLength) / (count == 1 ? 2 : count - 1);
        }

        /**
         * Counts how many items fit if each takes its length plus the ideal margin, adding one
         * margin back since the last item needs none. Example: length 1000, item 200, margin 20
         * gives 1020 / 220 = 4, then spacing 66. At least one item is returned even when none fit.
         */
        public final Pair<Integer, Integer> computeLayout(int avaliableLength, int itemLength, int idealItemMargin) {
            int count = Math.max(1, (avaliableLength + idealItemMargin) / (idealItemMargin + itemLength));
            int spacing = this.computeSpacing(avaliableLength, itemLength, count);
            return new Pair<>(count, spacing);
        }

        /**
         * Wraps the values in a GridSpacingDecoration.
         */
        public final RecyclerView.ItemDecoration createDecoration(int columnCount, int horizontalSpacing, int verticalSpacing) {
            return new GridSpacingDecoration(columnCount, horizontalSpacing, verticalSpacing);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * layoutSize and itemSize are required; padding and ideal spacing default to 0, and fixed
     * counts to null.
     */
    public static final class Builder {
        private final Size layoutSize;
        private final Size itemSize;
        private int paddingLeft;
        private int paddingTop;
        private int paddingRight;
        private int paddingBottom;
        private int idealVerticalSpacing;
        private int idealHorizontalSpacing;
        /**
         * Null means the count is derived from the ideal spacing.
         */
        private Integer fixedRowCount;
        private Integer fixedColumnCount;

        public Builder(Size layoutSize, Size itemSize) {
            Intrinsics.checkParameterIsNotNull(layoutSize, "layoutSize");
            Intrinsics.checkParameterIsNotNull(itemSize, "itemSize");
            this.layoutSize = layoutSize;
            this.itemSize = itemSize;
        }

        public final Size getLayoutSize() {
            return this.layoutSize;
        }

        public final Size getItemSize() {
            return this.itemSize;
        }

        public final int getPaddingLeft() {
            return this.paddingLeft;
        }

        public final int getPaddingTop() {
            return this.paddingTop;
        }

        public final int getPaddingRight() {
            return this.paddingRight;
        }

        public final int getPaddingBottom() {
            return this.paddingBottom;
        }

        public final int getIdealVerticalSpacing() {
            return this.idealVerticalSpacing;
        }

        public final int getIdealHorizontalSpacing() {
            return this.idealHorizontalSpacing;
        }

        public final Integer getFixedRowCount() {
            return this.fixedRowCount;
        }

        public final Integer getFixedColumnCount() {
            return this.fixedColumnCount;
        }

        public final void setPaddingLeft(int paddingLeft) {
            this.paddingLeft = paddingLeft;
        }

        public final void setPaddingTop(int paddingTop) {
            this.paddingTop = paddingTop;
        }

        public final void setPaddingRight(int paddingRight) {
            this.paddingRight = paddingRight;
        }

        public final void setPaddingBottom(int paddingBottom) {
            this.paddingBottom = paddingBottom;
        }

        public final void setIdealVerticalSpacing(int idealVerticalSpacing) {
            this.idealVerticalSpacing = idealVerticalSpacing;
        }

        public final void setIdealHorizontalSpacing(int idealHorizontalSpacing) {
            this.idealHorizontalSpacing = idealHorizontalSpacing;
        }

        public final void setFixedRowCount(Integer fixedRowCount) {
            this.fixedRowCount = fixedRowCount;
        }

        public final void setFixedColumnCount(Integer fixedColumnCount) {
            this.fixedColumnCount = fixedColumnCount;
        }

        public final GridLayoutHelper build() {
            return new GridLayoutHelper(this, null);
        }
    }
}
