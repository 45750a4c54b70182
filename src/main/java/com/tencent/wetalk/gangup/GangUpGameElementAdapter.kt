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

class GangUpGameElementAdapter(
    context: Context
) : BaseListAdapter<GangUpOptions, SimpleViewHolder>(context) {
    
    val gameElementMap = mutableMapOf<String, GangUpOptions>()

    var onValueChangeListener: ((GangUpOptions, GangUpOptions, GameKey)->Unit)? = null
    
    var onItemClickListener: ((Int, GangUpOptions, GameKey)->Unit)? = null

    /**
     * Rows follow gameKeys order, so this returns null when the map has no element for that
     * row's key yet.
     */
    override fun getItem(position: Int): GangUpOptions? {
        val key = GangUpOptions.gameKeys[position]
        return gameElementMap.get(key.key)
    }

    /**
     * The count comes from gameKeys, not from the map, so rows can bind a null item.
     */
    override fun getItemCount(): Int = GangUpOptions.gameKeys.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val layout = LayoutInflater.from(context)
            .inflate(R.layout.item_gang_up_game_element, parent, false)
        return SimpleViewHolder(layout)
    }

    /**
     * Merges rather than replaces: keys missing from map keep their earlier elements.
     */
    fun updateElements(map: Map<String, GangUpOptions>) {
        gameElementMap.putAll(map)
        notifyDataSetChanged()
    }

    /**
     * The listener gets the old entry and a fresh element before the entry is overwritten, and
     * only when the id actually changes. A key not in the map changes nothing but still refreshes.
     * The key is looked up among all the game keys, the map (which has no row) included.
     */
    fun updateValue(key: String, value: String, valueId: String) {
        gameElementMap[key]?.let { entry ->
            if (entry.selectedArea != valueId) onValueChangeListener?.invoke(
                entry,
                GangUpOptions().apply {
                    selectedGame = value
                    selectedArea = valueId
                },
                GameKey.values().firstOrNull { it.key == key }!!
            )
            entry.selectedGame = value
            entry.selectedArea = valueId
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.findViewById<TextView>(ViewIds.txvName).text = item?.selectedType
        holder.itemView.findViewById<TextView>(ViewIds.txvValue).text = item?.selectedGame
        val option = GangUpOptions.gameKeys[position]
        holder.itemView.findViewById<ImageView>(ViewIds.arrow).setVisibleOrGone(option.isRight)
        holder.itemView.setOnClickListener(
            GangUpGameSelectClickListener(this, position, item, option)
        )
    }
}
