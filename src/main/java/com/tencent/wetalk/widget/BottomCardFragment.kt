/*
 * Provides a bottom sheet card with an optional title bar and a subclass-chosen body layout
 * inflated into a ViewStub. Its height is the screen height minus a top margin dimension, and its
 * parent background is made transparent.
 */
package com.tencent.wetalk.widget

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.R
import unnamed.ActionSheetFragment
import unnamed.screenHeight

open class BottomCardFragment : ActionSheetFragment() {
    var title: CharSequence? = null
        set(value) {
            field = value
            if(view != null) {
                requireView().findViewById<TextView>(R.id.title_view).text = value
            }
        }

    private var contentView: View? = null
    /**
     * Subclasses override this to supply a body; null leaves the stub empty, and getContentView
     * then returns null.
     */
    protected open val contentLayoutId: Int?
        get() = null

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getContentView(): T? = contentView as? T

    protected open fun shouldShowTitleBar() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_bottom_card, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title, back button and divider are always shown or hidden together.
        if(shouldShowTitleBar()) {
            requireView().findViewById<TextView>(R.id.title_view).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.go_back).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.title_bar_divider).visibility = View.VISIBLE

            requireView().findViewById<ImageView>(R.id.go_back).setOnClickListener { dismiss() }
            requireView().findViewById<TextView>(R.id.title_view).text = title
        } else {
            requireView().findViewById<TextView>(R.id.title_view).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.go_back).visibility = View.GONE
            requireView().findViewById<View>(R.id.title_bar_divider).visibility = View.GONE
        }

        contentLayoutId?.let {
            // The layout must be set before inflate, and a ViewStub inflates only once;
            // contentView keeps the inflated view.
            requireView().findViewById<ViewStub>(R.id.content_view).layoutResource = it
            contentView = requireView().findViewById<ViewStub>(R.id.content_view).inflate()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // For example, a 2000 px screen with a 100 px margin gives a card height of 1900 px.
        val maxHeight = context!!.screenHeight - resources.getDimensionPixelSize(R.dimen.modal_screen_margin_top)
        view!!.apply {
            layoutParams.height = maxHeight
            (parent as ViewGroup).setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * The view from onCreateView; throws when there is none yet or any more.
     */
    fun requireView(): View = view ?: throw IllegalStateException("Fragment $this has no view")
}
