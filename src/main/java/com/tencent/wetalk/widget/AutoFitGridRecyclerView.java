/*
 * A RecyclerView that owns its GridLayoutManager and takes its column count either from a fixed
 * number or from a target column width. initAttributes reads the count, width and minimum spacings
 * from XML, creates the manager and sets the starting actual column count, which lives in a
 * property backed by ColumnCountListener. When a column width is configured, onMeasure computes
 * how many columns fit in the padded width and posts a ColumnCountUpdater with the result instead
 * of changing the layout mid-measure. Setting a different layout manager from outside throws.
 */
package com.tencent.wetalk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.tencent.wetalk.core.StyleableIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.properties.Delegates;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Pair;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class AutoFitGridRecyclerView extends RecyclerView {
    /**
     * Kotlin property metadata for actualColumnCount, handed to the delegate on every get and set.
     */
    static final /* synthetic */ KProperty[] delegatedProperties;
    public static final Companion Companion;
    /**
     * Delegate that holds actualColumnCount; it is built with a starting value of 1 and a
     * reference to this view.
     */
    private final ReadWriteProperty actualColumnCountProperty;
    /**
     * -1 means the count was never given; initAttributes stores -2 when attributes exist but no
     * count is set. Both mean there is no fixed count.
     */
    private int columnCount = -1;
    /**
     * Width in pixels, or -1 or -2 when unset. onMeasure auto-fits only when it is neither.
     */
    private int columnWidth = -1;
    private GridLayoutManager layoutManager;
    private Integer measuredColumnCount;
    private Integer measuredColumnSpacing;
    private int minimumColumnSpacing;
    private int minimumRowSpacing;
    private GridSpacingDecoration spacingHelper;

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AutoFitGridRecyclerView.class), "actualColumnCount", "getActualColumnCount()I");
        Reflection.mutableProperty1(property);
        properties[0] = property;
        delegatedProperties = properties;
        Companion = new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Public static accessors let other classes read and update this view's private state.
     */
    public static final Integer getMeasuredColumnCount(AutoFitGridRecyclerView view) {
        return view.measuredColumnCount;
    }

    public static final Integer getMeasuredColumnSpacing(AutoFitGridRecyclerView view) {
        return view.measuredColumnSpacing;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before initAttributes has created the
     * manager.
     */
    public static final GridLayoutManager getManager(AutoFitGridRecyclerView view) {
        GridLayoutManager manager = view.layoutManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }
        return manager;
    }

    public static final GridSpacingDecoration getSpacingHelper(AutoFitGridRecyclerView view) {
        return view.spacingHelper;
    }

    /**
     * Writes through the delegate, so whatever ColumnCountListener does on a change runs here too.
     */
    public static final void updateActualColumnCount(AutoFitGridRecyclerView view, int count) {
        view.setActualColumnCount(count);
    }

    public final int getColumnCount() {
        return this.columnCount;
    }

    public final int getColumnWidth() {
        return this.columnWidth;
    }

    public final int getMinimumColumnSpacing() {
        return this.minimumColumnSpacing;
    }

    public final int getMinimumRowSpacing() {
        return this.minimumRowSpacing;
    }

    /**
     * Only stores the value. In this class, columnCount is read only during initAttributes.
     */
    public final void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    /**
     * Only stores the value, without requesting a layout; onMeasure picks it up on the next
     * measure pass.
     */
    public final void setColumnWidth(int columnWidth) {
        this.columnWidth = columnWidth;
    }

    public final void setMinimumColumnSpacing(int minimumColumnSpacing) {
        this.minimumColumnSpacing = minimumColumnSpacing;
    }

    public final void setMinimumRowSpacing(int minimumRowSpacing) {
        this.minimumRowSpacing = minimumRowSpacing;
    }

    /**
     * The delegate and spacing helper must exist before initAttributes, because it reads and
     * writes actualColumnCount through the delegate.
     */
    public AutoFitGridRecyclerView(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Delegates delegates = Delegates.INSTANCE;
        this.actualColumnCountProperty = new ColumnCountListener(Integer.valueOf(1), Integer.valueOf(1), this);
        this.spacingHelper = new GridSpacingDecoration(this);
        initAttributes(context, null);
    }

    public AutoFitGridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Delegates delegates = Delegates.INSTANCE;
        this.actualColumnCountProperty = new ColumnCountListener(Integer.valueOf(1), Integer.valueOf(1), this);
        this.spacingHelper = new GridSpacingDecoration(this);
        initAttributes(context, attrs);
    }

    public AutoFitGridRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Delegates delegates = Delegates.INSTANCE;
        this.actualColumnCountProperty = new ColumnCountListener(Integer.valueOf(1), Integer.valueOf(1), this);
        this.spacingHelper = new GridSpacingDecoration(this);
        initAttributes(context, attrs);
    }

    private final void initAttributes(Context context, AttributeSet attrs) {
        int i = 1;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.AutoFitGridRecyclerView);
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(1, typedValue);
            // Type 5 is TypedValue.TYPE_DIMENSION, as in 120dp, and is read as pixels. Any other
            // type, such as an integer or enum value, is read with getInt and defaults to -1.
            this.columnWidth = typedValue.type != 5 ? typedArray.getInt(1, -1) : typedArray.getDimensionPixelSize(1, -1);
            // A missing count attribute gives -2 here, while with no attrs at all the field keeps
            // -1.
            this.columnCount = typedArray.getInt(0, -2);
            this.minimumColumnSpacing = typedArray.getDimensionPixelSize(2, this.minimumColumnSpacing);
            this.minimumRowSpacing = typedArray.getDimensionPixelSize(3, this.minimumRowSpacing);
            typedArray.recycle();
        }
        // The manager is created with the delegate's current value, 1, before the configured count
        // is applied below.
        this.layoutManager = new GridLayoutManager(context, getActualColumnCount());
        Integer num = this.columnCount;
        // Only a real count is kept; -1 and -2 fall back to 1. For example, columnCount 4 gives 4,
        // and a missing attribute gives -2 and then 1.
        if (!(num != -1 && num != -2)) {
            num = null;
        }
        if (num != null) {
            i = num.intValue();
        }
        setActualColumnCount(i);
        GridLayoutManager gridLayoutManager = this.layoutManager;
        if (gridLayoutManager != null) {
            // Calls the superclass directly, because this class's own setLayoutManager always
            // throws.
            super.setLayoutManager(gridLayoutManager);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }
    }

    // Returns the column count and the spacing between columns.
    private final Pair<Integer, Integer> computeColumnLayout(int containerWidth, int columnWidth, int minColumnSpacing) {
        // Precondition: columnWidth + minColumnSpacing must be nonzero. For example, width 1000,
        // column 300 and spacing 20 give (1020)/(320) = 3 columns, and spacing (1000 - 900)/2 =
        // 50. With one column, the minimum spacing is returned unchanged.
        int columnCount = Math.max(1, (containerWidth + minColumnSpacing) / (columnWidth + minColumnSpacing));
        return new Pair(columnCount, columnCount > 1 ? ((containerWidth - (columnWidth * columnCount)) / (columnCount - 1)) : minColumnSpacing);
    }

    // The grid layout manager is set up internally and may not be replaced.
    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        try {
            // The checked exception is rethrown through sneakyThrow, so it reaches callers at
            // runtime without a throws clause.
            throw new IllegalAccessException("Do not do this");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Usable width excludes start and end padding.
        int containerSize = getMeasuredWidth() - (getPaddingStart() + getPaddingEnd());
        int columnWidth = this.columnWidth;
        // Skipped when no width is configured or the view has no usable width yet, such as in a
        // first measure with zero width.
        if (columnWidth != -1 && columnWidth != -2 && containerSize > 0) {
            Pair<Integer, Integer> result = computeColumnLayout(containerSize, columnWidth, this.minimumColumnSpacing);
            this.measuredColumnCount = result.component2();
            // post queues the update on the view's message queue, so it runs after this measure
            // pass returns.
            post(new ColumnCountUpdater(this, result));
        }
    }

    private final int getActualColumnCount() {
        return ((Number) this.actualColumnCountProperty.getValue(this, delegatedProperties[0])).intValue();
    }

    private final void setActualColumnCount(int value) {
        this.actualColumnCountProperty.setValue(this, delegatedProperties[0], Integer.valueOf(value));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown unchanged. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...); the method never returns.
        throw (T) thrown;
    }
}
