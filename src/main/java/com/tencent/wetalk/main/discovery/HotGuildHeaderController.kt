/*
 * Supplies one static header row, titled with the hot_guild string, for a recycler list belonging
 * to DiscoveryListController. The row is built with the Anko DSL through createFragmentUi against
 * controller.owner. It is wrapped in a SimpleViewHolder, so there is no per-item binding and the
 * text is fixed when the holder is created.
 */
package com.tencent.wetalk.main.discovery

import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.ViewGroup
import com.tencent.gpframework.viewcontroller.recyclercontroller.RecyclerItemController
import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder
import com.tencent.wetalk.R
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.wrapContent
import unnamed.DensityUtil
import unnamed.createFragmentUi

class HotGuildHeaderController(private val controller: DiscoveryListController) : RecyclerItemController() {

    override fun onCreateViewHolder(group: ViewGroup): RecyclerView.ViewHolder {
        val itemView = createFragmentUi(controller.owner) {
            textView {
                width = matchParent
                height = wrapContent
                text = controller.owner.getString(R.string.hot_guild)
                textColor = resources.getColor(R.color.C2)
                backgroundColor = resources.getColor(R.color.C3)
                // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from
                // being scaled a second time.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.T5))
                leftPadding = resources.getDimensionPixelSize(R.dimen.D3)
                rightPadding = resources.getDimensionPixelSize(R.dimen.D3)
                // Horizontal padding comes from dimension resources, while the vertical padding
                // uses fixed dp values, converted by DensityUtil, with more space below than
                // above.
                topPadding = DensityUtil.dpToPx(7.5f)
                bottomPadding = DensityUtil.dpToPx(10f)
            }
        }.view
        return SimpleViewHolder(itemView)
    }
}
