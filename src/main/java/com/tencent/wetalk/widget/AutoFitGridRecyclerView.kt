package com.tencent.wetalk.widget

import android.content.Context
import android.content.res.TypedArray
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.util.TypedValue
import com.tencent.wetalk.StyleableIds
import kotlin.math.max
import kotlin.properties.Delegates

/**
 * [RecyclerView] subclass that automatically formats its items into a grid
 * layout.
 */
class AutoFitGridRecyclerView : RecyclerView {
    companion object

    private lateinit var manager: GridLayoutManager
    var minimumColumnSpacing: Int = 0
    var minimumRowSpacing: Int = 0
    private var measuredColumnSpacing: Int? = null
    private var lastSpacing: Int? = null

    // -1 and -2 mean that no fixed column width is set
    var columnWidth: Int = -1
    var columnCount: Int = -1
    private var sizeLookup: GridSpacingDecoration = GridSpacingDecoration(this)
    /**
     * Values of zero or less are ignored. GridLayoutManager skips a spanCount equal to the current
     * one. Going through 1 makes it register a change unless new is itself 1.
     */
    private var actualColumnCount by Delegates.observable(1) { prop, old, new ->
        if (new <= 0) return@observable
        // Apply the new span count to the layout manager
        sizeLookup.invalidateSpanIndexCache()
        manager.spanCount = 1
        manager.requestLayout()
        manager.spanCount = new
    }

    constructor(context: Context) : super(context) {
        readAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        readAttributes(context, attrs)
    }

    /**
     * The layout manager is created internally and cannot be replaced.
     */
    override fun setLayoutManager(layout: LayoutManager?) {
        // Any replacement throws, so only the GridLayoutManager built in readAttributes is ever
        // installed.
        throw IllegalAccessException("Do not do this")
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        val availableSpace: Int = measuredWidth - (paddingStart + paddingEnd)
        // Columns are fitted only for a fixed column width and a positive width after padding. The
        // result is posted so the span count changes after this measure pass.
        if (columnWidth != -1 && columnWidth != -2 && availableSpace > 0) {
            calculateColumnLayout(availableSpace, columnWidth, minimumColumnSpacing).let {
                measuredColumnSpacing = it.second
                post(AutoFitSpanRunnable(this, it))
            }
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, StyleableIds.AutoFitGridRecyclerView)
            val value = TypedValue()
            typedArray.getValue(1, value)
            // A dimension value is converted to pixels. Any other value is kept as a raw int, so
            // -1 or -2 can be given in XML.
            columnWidth = if (value.type != TypedValue.TYPE_DIMENSION) {
                typedArray.getInt(1, -1)
            } else {
                typedArray.getDimensionPixelSize(1, -1)
            }
            columnCount = typedArray.getInt(0, -2)
            minimumColumnSpacing = typedArray
                .getDimensionPixelSize(2,
                    minimumColumnSpacing)
            minimumRowSpacing = typedArray
                .getDimensionPixelSize(3,
                    minimumRowSpacing)
            typedArray.recycle()
        }
        // manager must exist before actualColumnCount is assigned, because the observer uses it.
        manager = GridLayoutManager(context, actualColumnCount)
        // columnCount is applied only when it is not -1 or -2; otherwise one column is used.
        actualColumnCount = if (columnCount == -1 || columnCount == -2) 1 else columnCount
        super.setLayoutManager(manager)
    }

    /**
     * Finds the column count with
     *
     *  columnCount = (availableSpace + spacing) / (columnWidth + spacing), at least 1
     *
     * and, when there is more than one column, the spacing with
     *
     *  spacing = (availableSpace - columnWidth * columnCount) / (columnCount - 1)
     *
     * @param availableSpace
     * space available for the columns
     * @param columnWidth
     * minimum size of a column
     * @param spacing
     * minimum space between each column
     * @return Pair(columnCount, spacing)
     */
    private fun calculateColumnLayout(availableSpace: Int, columnWidth: Int, spacing: Int): Pair<Int, Int> {
        // Example: space 1000, width 300, spacing 20 gives 1020 / 320 = 3 columns and a spacing of
        // (1000 - 900) / 2 = 50.
        val columnCount: Int = max(1, (availableSpace + spacing) / (columnWidth + spacing))
        val calculatedSpacing: Int = if (columnCount > 1)
            ((availableSpace - columnWidth * columnCount) / (columnCount - 1))
        else
            spacing
        return Pair(columnCount, calculatedSpacing)
    }
}
