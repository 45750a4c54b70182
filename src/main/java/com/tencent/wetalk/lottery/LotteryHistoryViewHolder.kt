/*
 * Holds the four child views of one lottery history row, looked up once when the holder is built
 * so an adapter can bind them without repeated lookups.
 */
package com.tencent.wetalk.lottery

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.ViewIds

class LotteryHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each field is null if the row layout lacks that id.
     */
    var prizeName: TextView? = itemView.findViewById(ViewIds.prizeName)
    var lotteryEndTime: TextView? = itemView.findViewById(ViewIds.lotteryEndTime)
    var lotteryStateIcon: ImageView? = itemView.findViewById(ViewIds.lotteryStateIcon)
    var lotteryState: TextView? = itemView.findViewById(ViewIds.lotteryState)
}
