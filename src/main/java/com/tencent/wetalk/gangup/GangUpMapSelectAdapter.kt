/*
 * Lists map options and shows a check mark on the row whose id matches the stored selected id. Row
 * taps go to an optional listener through MapItemClickListener. Tapping does not move the check by
 * itself: the caller must call setSelectedMapId, which redraws every row.
 */
package com.tencent.wetalk.gangup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.BaseListAdapter
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.model.ChannelColorInfo

class GangUpMapSelectAdapter(
    context: Context
) : BaseListAdapter<GangUpMapInfo, SimpleViewHolder>(context) {

    interface MapSelectListener {

        /**
         * 地图选项选择回调
         *
         * @param position 地图item在列表当中的index
         * @param option 地图信息
         */
        fun onMapSelected(position: Int, option: GangUpMapInfo)
    }

    /**
     * Starts at "0", and only a row whose mapId equals this string shows the check.
     */
    private var selectedMapId = "0"

    var listener: MapSelectListener? = null

    fun setSelectedMapId(mapId: String) {
        selectedMapId = mapId
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_gang_up_map_select, parent, false)
        return SimpleViewHolder(view)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        // Each rebind replaces the click listener, so it carries this row's current position and
        // item.
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        // Every row gets the same default-color background for its icon.
        holder.itemView.findViewById<ImageView>(R.id.mapIcon)
            .setBackground(ChannelColorInfo.DEFAULT.toDrawable(6F))
        holder.itemView.findViewById<TextView>(R.id.mapName).text = item.mapName
        holder.itemView.findViewById<ImageView>(ViewIds.checkedView)
            .setVisibleOrGone(item.mapId == selectedMapId)
        holder.itemView.setOnClickListener(MapItemClickListener(this, position, item))
    }
}
