/*
 * Custom toolbar that inflates its own layout with a left item, a centred title, two right items
 * and a shadow image, and styles them from the AppToolbar XML attributes. All styling happens once
 * in initialize during construction. The setters then change text, drawables and click listeners
 * directly on the inflated views. The toolbar can only be built with an AttributeSet, which lets
 * initialize assign every lateinit view before any setter runs.
 */
package com.tencent.wetalk.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toolbar
import com.tencent.wetalk.R
import com.tencent.wetalk.StyleableIds
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.StatusBarUtil
import org.jetbrains.anko.textColor
import org.jetbrains.anko.topPadding
import kotlin.math.roundToInt
import unnamed.DensityUtil

class AppToolbar(context: Context, attrs: AttributeSet) : Toolbar(context, attrs) {
    companion object {
        private val defaultTextColor = Color.parseColor("#333333")
    }

    private lateinit var leftItem: TextView
    private lateinit var titleItem: TextView
    private lateinit var rightItem: TextView
    private lateinit var rightTwoItem: TextView
    private lateinit var shadowImage: ImageView

    /**
     * The default is a 16dp side inset. Attribute 1 replaces it for the left side and attribute 2
     * for the right side when they are set.
     */
    private var leftInset = DensityUtil.dp2px(16F)
    private var rightInset = leftInset

    init {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {


        // Inflates the layout into this toolbar first, since the findViewById calls below need its
        // child views to exist.
        View.inflate(context, R.layout.toolbar_app, this)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.AppToolbar)

            // The insets are read before the items so that the left item's start margin and the
            // right items' end margins use the attribute values.
            leftInset = typedArray.getDimensionPixelSize(1, leftInset)
            rightInset = typedArray.getDimensionPixelSize(2, rightInset)

            leftItem = (findViewById<TextView>(ViewIds.text_left)).apply {
                text = typedArray.getText(4)
                textColor = typedArray.getColor(5, defaultTextColor)
                // The text size falls back to 12sp converted to pixels and is then applied as
                // pixels, so it is not scaled twice.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(6, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12F, resources.displayMetrics)))
                setCompoundDrawablesWithIntrinsicBounds(typedArray.getDrawable(3), null, null, null)
                (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart = leftInset
            }

            titleItem = (findViewById<TextView>(ViewIds.text_center)).apply {
                text = typedArray.getText(16)
                textColor = typedArray.getColor(17, defaultTextColor)
                // The title defaults to 18sp, larger than the 12sp default of the side items.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(18, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18F, resources.displayMetrics)))
            }

            rightItem = (findViewById<TextView>(ViewIds.text_right)).apply {
                text = typedArray.getText(8)
                textColor = typedArray.getColor(9, defaultTextColor)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(10, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12F, resources.displayMetrics)))
                setCompoundDrawablesWithIntrinsicBounds(null, null, typedArray.getDrawable(7), null)
                (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd = rightInset
            }

            rightTwoItem = (findViewById<TextView>(ViewIds.text_right_two)).apply {
                text = typedArray.getText(12)
                textColor = typedArray.getColor(13, defaultTextColor)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(14, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12F, resources.displayMetrics)))
                // Both right items use rightInset as their end margin.
                setCompoundDrawablesWithIntrinsicBounds(null, null, typedArray.getDrawable(11), null)
                (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd = rightInset
            }

            shadowImage = (findViewById<ImageView>(ViewIds.image_shadow)).apply {
                setImageDrawable(typedArray.getDrawable(15))
            }

            // StatusBar
            if (typedArray.getBoolean(0, false)) {
                // When attribute 0 is true, the top padding is set to the status bar height so the
                // content sits below it.
                topPadding = StatusBarUtil.getStatusBarHeight(context)
            }

            // Recycled only after every item has been read, since a typed array must not be used
            // after recycle.
            typedArray.recycle()
        }

        (context.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))).let {
            // The minimum height follows the theme's actionBarSize and falls back to 44 pixels if
            // it is not defined.
            minimumHeight = it.getDimension(0, 44F).roundToInt()
            it.recycle()
        }

        // 将系统的padding设置归0
        setContentInsetsRelative(0, 0)
    }

    /**
     * Replaces the left item's drawable at the start side and clears any top, end or bottom
     * compound drawables.
     */
    fun setLeftDrawable(drawable: Drawable?) {
        leftItem.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    fun setLeftItemOnClickListener(clickListener: View.OnClickListener) {
        leftItem.setOnClickListener(clickListener)
    }

    fun setLeftItemOnClickListener(listener: (View) -> Unit) {
        leftItem.setOnClickListener(listener)
    }

    fun setLeftText(text: String?) {
        leftItem.text = text
    }

    /**
     * Puts the drawable at the end of the right item, after its text, as the XML attribute does.
     */
    fun setRightDrawble(drawable: Drawable?) {
        rightItem.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    fun setRightItemOnClickListener(clickListener: View.OnClickListener) {
        rightItem.setOnClickListener(clickListener)
    }

    fun setRightItemOnClickListener(listener: (View) -> Unit) {
        rightItem.setOnClickListener(listener)
    }

    fun setRightText(text: String?) {
        rightItem.text = text
    }

    fun setRightTwoDrawble(drawable: Drawable?) {
        rightTwoItem.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    fun setRightTwoItemOnClickListener(clickListener: View.OnClickListener) {
        rightTwoItem.setOnClickListener(clickListener)
    }

    fun setRightTwoItemOnClickListener(listener: (View) -> Unit) {
        rightTwoItem.setOnClickListener(listener)
    }

    fun setRightTwoText(text: String?) {
        rightTwoItem.text = text
    }

    fun setShadowDrawable(drawable: Drawable?) {
        shadowImage.setImageDrawable(drawable)
    }

    fun setTitleText(text: String?) {
        titleItem.text = text
    }
}
