/*
 * Shows a list of selectable rows in a rounded bottom sheet dialog. Rows are kept in items and
 * mirrored as child views of the fragment's root view group. Thin dividers go between rows, and a
 * taller one goes before the optional trailing cancel row. setItems may be called before the view
 * exists, because it stores its arguments and onViewCreated replays them. Each Item builds its
 * view once and reuses it, and every row's clicks go to an AlertItemClickListener given the dialog
 * and that item.
 */
package com.tencent.wetalk.core.alert

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.BottomSheetDialog
import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.tencent.wetalk.R.layout as Layouts
import com.tencent.wetalk.R.style as Styles
import com.tencent.wetalk.core.ColorResources as Colors
import com.tencent.wetalk.core.DimenResIds as Dimens
import com.tencent.wetalk.core.DrawableResourceIds as Drawables
import com.tencent.wetalk.core.ResourceIds as Strings

import org.jetbrains.anko.backgroundResource
import unnamed.DensityUtil.dpToPx as px

class ActionSheetDialog : BaseActionSheetFragment() {

    /**
     * Current rows, including the cancel row once it is added. setItems empties it and refills it.
     */
    val items: MutableList<Item> by lazy { ArrayList<Item>() }

    companion object {
        fun build(list: List<Item>?): ActionSheetDialog = ActionSheetDialog().apply {
            setItems(list)
        }
    }

    private var cache: HashMap<Any, Any>? = null

    /**
     * The last arguments given to setItems, kept so that onViewCreated can rebuild rows that were
     * set before the view existed.
     */
    private var sourceItems: List<Item>? = null
    private var showCancel: Boolean = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(context!!, Styles.RoundedBottomSheetDialogTheme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(Layouts.common_action_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setItems(sourceItems, showCancel)
    }

    fun setItems(items: List<Item>?, showCancel: Boolean = true) {
        this.sourceItems = items
        this.showCancel = showCancel
        // Clearing first stops rows from piling up when onViewCreated calls setItems a second
        // time.
        this.items.clear()
        items?.let { this.items.addAll(it) }
        (view as? ViewGroup)?.apply {
            // Rebuilds the views from scratch. Dividers go only between source rows: for example,
            // three items give item, divider, item, divider, item.
            removeAllViews()
            items?.let {
                it.forEachIndexed { index, item ->
                    addView(createItemView(item))
                    if (index < it.size - 1) {
                        addView(createDividerView(1f))
                    }
                }
            }
        }
        // The cancel row goes through addItem, so if any row comes before it, it gets a divider of
        // height px(5f) above it. If the list is null or empty, the cancel row is the only row and
        // gets no divider.
        if (showCancel) addItem(TextItem(Strings.cancel, Gravity.CENTER), 5f)
    }

    /**
     * Appends to items, and to the view hierarchy only when the view exists. A divider of the
     * given height is added only if an earlier row exists.
     */
    fun addItem(item: Item, dividerBottomSpaceHeight: Float) {
        items.add(item)
        view?.let {
            (it as? ViewGroup)?.apply {
                // This is checked after the add, so a size above 1 means a previous row exists.
                if (items.size > 1) {
                    addView(createDividerView(dividerBottomSpaceHeight))
                }
                addView(createItemView(item))
            }
        }

    }

    /**
     * obtainView returns the same view on later calls, so rebuilding after removeAllViews re-adds
     * the existing row views instead of creating new ones.
     */
    private fun createItemView(item: Item): View {
        return item.obtainView(context!!).apply {
            setOnClickListener(AlertItemClickListener(this@ActionSheetDialog, item))
        }
    }

    /**
     * setItems passes 1f for dividers between rows and 5f for the divider above the cancel row.
     */
    private fun createDividerView(bottomSpaceHeight: Float): View {
        return View(context).apply {
            setBackgroundColor(Color.parseColor("#f0f5f9"))
            // The divider spans the full width.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px(bottomSpaceHeight))
        }
    }

    override fun clearCache() {
        cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    /**
     * Base for a row. action takes the item as its receiver and one Int argument. The view is
     * created on the first obtainView call and then cached in view.
     */
    abstract class Item(val action: (Item.(Int) -> Unit)? = null) {

        protected var view: View? = null
            private set

        fun obtainView(context: Context): View {
            return view ?: createView(context).also { view = it }
        }

        protected abstract fun createView(context: Context): View
    }

    /**
     * A text row. The primary constructor uses a literal title. The secondary constructors take a
     * string resource, which createView applies last.
     */
    class TextItem(private val titleText: String, action: (Item.(Int) -> Unit)? = null) : Item(action) {

        /**
         * Variants with a string resource pass an empty title and keep titleResId in titleRes for createView.
         */
        constructor(titleResId: Int, showArrow: Boolean = false, action: (Item.(Int) -> Unit)? = null) : this("", action) {
            titleRes = titleResId
            this.showArrow = showArrow
        }

        constructor(titleResId: Int, gravity: Int, showArrow: Boolean = false, action: (Item.(Int) -> Unit)? = null) : this("", action) {
            titleRes = titleResId
            this.gravity = gravity
            this.showArrow = showArrow
        }

        private var textColor: ColorStateList? = null

        private var titleRes: Int? = null

        private var showArrow = false

        /**
         * The color is stored so that createView uses it later. If the view is already built, it
         * is recolored at once.
         */
        fun setTextColor(color: Int) {
            this.textColor = ColorStateList.valueOf(color)
            applyTextColor()
        }

        private fun applyTextColor() {
            (view as? TextView)?.setTextColor(textColor)
        }

        /**
         * Rows are centered by default, and only the constructor that takes gravity changes this.
         */
        private var gravity = Gravity.CENTER

        override fun createView(context: Context): View = TextView(context).apply {
            setTextSize(15f)
            textColor?.let {
                setTextColor(it)
            } ?: setTextColor(ContextCompat.getColor(context, Colors.main_text_color))
            setGravity(this@TextItem.gravity)
            text = titleText
            if (showArrow) {
                setCompoundDrawablesWithIntrinsicBounds(null, null, this.context.resources.getDrawable(Drawables.icon_arrow_right), null)
            }

            backgroundResource = Drawables.bg_common_action_sheet_list_item

            setPadding(context.resources.getDimensionPixelSize(Dimens.D3),0,context.resources.getDimensionPixelSize(Dimens.D3),0)
            // Each row is full width and px(65f) tall, with D3 padding on the left and right.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px(65f))
            // A non-null titleRes replaces the text set above. Otherwise titleText is set again.
            titleRes?.let { setText(it) } ?: kotlin.run {
                text = titleText
            }
        }
    }

}
