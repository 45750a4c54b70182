/*
 * Flow layout that adds one child per adapter item and wraps children onto a new line when the
 * next one would exceed the inner width, up to maxLines lines. The adapter setter moves the
 * data-set observer and repopulates. onMeasure sums line heights and onLayout repeats the same
 * wrapping test to place children, and both cast every child's params to MarginLayoutParams.
 */
package com.tencent.wetalk.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

class TagViewGroup : ViewGroup {

    /**
     * The observer leaves the old adapter before joining the new one, so only the current adapter
     * stays observed; assigning null just removes all children.
     */
    var adapter: BaseAdapter? = null
        set(value) {
            field?.unregisterDataSetObserver(dataSetObserver)
            field = value
            field?.registerDataSetObserver(dataSetObserver)
            populateChildren()
        }

    /**
     * Children past this many lines add no height in onMeasure and are not placed in onLayout.
     */
    var maxLines = Integer.MAX_VALUE

    private val dataSetObserver = TagViewGroupDataObserver(this)

    private var context: Context? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet,
                defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.context = context
    }

    /**
     * Discards every child and builds a fresh view for each adapter position without reuse, since
     * convertView is null; a null or empty adapter leaves the group empty.
     */
    private fun populateChildren() {
        removeAllViews()
        val adapter = this.adapter ?: return
        if(adapter.count == 0) {
            return
        }
        for (i in 0 until adapter.count) {
            addView(adapter.getView(i, null, this))
        }
        requestLayout()
    }

    /**
     * All three overrides yield MarginLayoutParams because measuring and layout cast each child's
     * params to that type.
     */
    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet): ViewGroup.LayoutParams {
        return MarginLayoutParams(getContext(), attrs)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): LayoutParams {
        return MarginLayoutParams(p)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val paddingLeft = getPaddingLeft()
        val paddingRight = getPaddingRight()
        val paddingTop = getPaddingTop()

        val width = r - l - paddingLeft - paddingRight

        var childTop = paddingTop
        var childLeft = paddingLeft

        val count = this.childCount
        var lineWidth = 0
        var lineHeight = 0
        var line = 1

        for (i in 0..count - 1) {
            val childView = getChildAt(i)
            val childWidth = childView.measuredWidth
            val childHeight = childView.measuredHeight
            (childView.layoutParams as MarginLayoutParams).run {
                val horMargin = leftMargin + rightMargin
                val verMargin = topMargin + bottomMargin
                lineWidth += (horMargin + childWidth)
                val namelyHeight = childHeight + verMargin
                if (lineWidth > width) {
                    if(line >= maxLines){
                        return
                    }
                    childLeft = paddingLeft
                    // The next line starts below the tallest margined child of the line just
                    // finished.
                    childTop = lineHeight + childTop
                    lineHeight = 0
                    lineWidth = horMargin + childWidth
                    line++
                }
                lineHeight = Math.max(namelyHeight, lineHeight)
                childView.layout(childLeft + leftMargin, childTop + topMargin,
                        childLeft + leftMargin + childWidth, childTop + topMargin + childHeight)
                childLeft += (horMargin + childWidth)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        val childCount = this.childCount

        var lineWidth = 0
        var lineHeight = 0
        var line = 1
        var height4Lines = 0

        for (i in 0..childCount - 1) {
            val childView = getChildAt(i)
            val ll = childView.layoutParams as MarginLayoutParams

            // Wrap-content width is rejected because the measured width is taken straight from the
            // spec size; the check runs only when there is at least one child.
            if (widthMode == MeasureSpec.AT_MOST) {
                throw RuntimeException("TagViewGroup's layout_width must be match_parent or xx dp")
            }

            measureChild(childView, widthMeasureSpec, heightMeasureSpec)
            // Gives the same wrap decision as onLayout's test; a child wider than the whole line
            // still wraps even at a line's start, spending one of maxLines on an empty line.
            val widthLeft = width - lineWidth - paddingLeft - paddingRight
            if (childView.measuredWidth + ll.leftMargin + ll.rightMargin > widthLeft) {
                if(line >= maxLines){
                    break
                }
                lineWidth = 0
                height4Lines += lineHeight
                lineHeight = 0
                line++
            }
            lineWidth += (childView.measuredWidth + ll.leftMargin + ll.rightMargin)
            lineHeight = Math.max(childView.measuredHeight + ll.topMargin + ll.bottomMargin, lineHeight)
        }

        // Finished lines plus the last line plus vertical padding; e.g. lines of 40 and 30 with
        // padding 8 top and bottom give 86.
        val height4Lines2 = height4Lines + lineHeight+ paddingTop + paddingBottom

        // Under AT_MOST or UNSPECIFIED the content height is used, even above an AT_MOST limit;
        // under EXACTLY the larger of the spec and content heights wins.
        val realHeight = if(heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) height4Lines2 else height

        setMeasuredDimension(width, Math.max(height4Lines2, realHeight))

    }

    companion object {
        /**
         * Lets code outside the class rebuild children from the current adapter without
         * reassigning it.
         */
        fun rebuild(tagViewGroup: TagViewGroup) {
            tagViewGroup.populateChildren()
        }
    }
}
