/*
 * Binds a list of TopMemberInfo items into rows built from the item_view_member layout, each row
 * showing only the member's icon loaded through ImageLoader. The base list adapter supplies the
 * context and getItem, so this adapter only creates holders and fills the icon view for each
 * position.
 */
package com.tencent.wetalk.main.menu.moment

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.BaseListAdapter
import com.tencent.wetalk.httpservice.model.TopMemberInfo
import com.tencent.wetalk.imageloader.ImageLoader
import org.jetbrains.anko.bottomPadding
import unnamed.DensityUtil

class TopMemberAdapter(context: Context): BaseListAdapter<TopMemberInfo, SimpleViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        return SimpleViewHolder(parent, R.layout.item_view_member)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {

        // Bottom padding is reset on every bind because holders are reused, so a row never keeps
        // padding from an earlier binding.
        holder.itemView.bottomPadding = 0
        ImageLoader.of(context).load(getItem(position).userIcon).apply {
            fallback(R.drawable.ic_default_avatar)
            // The avatar is cropped to a circle with a 1dp ring in color C3, and the default
            // avatar drawable is set as the fallback.
            circleCrop(px = DensityUtil.dpToPx(context,1f), color = context.resources.getColor(R.color.C3))
            into(holder.itemView.findViewById<ImageView>(ViewIds.memberIcon))
        }
    }
}
