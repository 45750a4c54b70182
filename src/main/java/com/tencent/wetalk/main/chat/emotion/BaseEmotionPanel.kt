/*
 * Splits a subclass's flat item list into pages and gives each page its own RecyclerView, so one
 * emotion category can be shown in a pager. The page size is the item count of a LayoutHelper
 * built from the screen-wide panel area plus the subclass's item size and layout settings. Items
 * are chunked by that count, so each chunk fills one page. reloadData rebuilds the helper, the
 * chunks and the views that are already bound, in that order.
 */
package com.tencent.wetalk.main.chat.emotion

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.Size
import android.view.View
import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.BaseListAdapter
import com.tencent.wetalk.widget.helper.LayoutHelper
import unnamed.DensityUtil

abstract class BaseEmotionPanel<E>(context: Context) : EmotionCategory(context) {

    /**
     * Page area: the full screen width by the fixed emotion panel height.
     */
    private val itemSize = Size(DensityUtil.getScreenWidth(context),
            context.resources.getDimensionPixelSize(R.dimen.emotion_panel_height))

    private lateinit var layoutHelper: LayoutHelper
    /**
     * Built on the first page count or view request, not at construction, so createItems can use
     * subclass fields.
     */
    private val dataSource: ArrayList<List<E>> by lazy {
        ArrayList<List<E>>().also {
            it.addAll(createItems().chunked(getSpanCount()))
        }
    }

    /**
     * Items per page, which is also the chunk size for dataSource.
     */
    fun getSpanCount(): Int {
        return ensureLayoutHelper().getPageItemCount()
    }

    override fun getPageCount(): Int = dataSource.size

    override fun createView(position: Int): View = RecyclerView(context).also {
        bindRecyclerView(it, position)
    }


    fun reloadData() {
        // The helper is replaced first so the new chunk size reflects the current layout settings.
        layoutHelper = createLayoutHelper()
        dataSource.clear()
        dataSource.addAll(createItems().chunked(getSpanCount()))
        pagerAdapter.notifyDataSetChanged()

        // Rebinds pages that already exist so they show the new chunks.
        for (i in 0 until getPageCount()) {
            (getViewAt(i) as? RecyclerView)?.let { bindRecyclerView(it, i) }
        }
    }

    private fun bindRecyclerView(recyclerView: RecyclerView, position: Int) {
        ensureLayoutHelper().attach(recyclerView)
        val adapter = createAdapter()
        adapter.setItems(dataSource[position])
        // The listener keeps this page's index together with its adapter.
        adapter.setItemClickListener(EmotionItemClickListener(adapter, this, position))
        recyclerView.adapter = adapter
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
    }

    private fun ensureLayoutHelper(): LayoutHelper {
        if (!this::layoutHelper.isInitialized) {
            layoutHelper = createLayoutHelper()
        }
        return layoutHelper
    }

    private fun createLayoutHelper(): LayoutHelper {
        val builder = LayoutHelper.Builder(itemSize, getItemSize())
        getViews(builder)
        return builder.build()
    }

    abstract fun getViews(helper: LayoutHelper.Builder)

    abstract fun getItemSize(): Size

    abstract fun createAdapter(): BaseListAdapter<E, *>

    abstract fun createItems(): List<E>
}
