/*
 * Binds lottery history entries to list rows, each showing the first prize name, an end time and a
 * state marker. Binding reads the item, formats its end time from seconds, then lets
 * updateStateView choose between the state icon and a coloured state label.
 */
package com.tencent.wetalk.lottery

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.tencent.wetalk.R
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.model.LotteryInfo
import com.tencent.wetalk.httpservice.model.LotteryPrizeInfo
import com.tencent.wetalk.widget.EndlessRecyclerViewAdapter
import org.jetbrains.anko.textColor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LotteryHistoryAdapter(context: Context) :
        EndlessRecyclerViewAdapter<LotteryInfo, LotteryHistoryViewHolder>(context) {

    /**
     * Converts seconds to local date text down to minutes; multiplying by 1000L makes the product
     * a Long, so 1600000000 s becomes 1600000000000 ms without Int overflow.
     */
    private fun formatTime(time: Int): String {
        val endDate = Date(time * 1000L)
        val format = SimpleDateFormat("yyyy年MM月dd日HH时mm分", Locale.CHINESE)
        return format.format(endDate)
    }

    override fun onBindItemViewHolder(holder: LotteryHistoryViewHolder, position: Int) {
        // A missing item leaves the row unchanged.
        val info = getItem(position) ?: return
        // Only the first prize is shown; a null or empty list leaves the previous name text on the
        // reused view.
        info.prizeList?.takeIf(List<LotteryPrizeInfo>::isNotEmpty)?.let { prizes ->
            holder.prizeName?.text = prizes[0].prizeName
        }
        holder.lotteryEndTime?.text = formatTime(info.endTime)
        updateStateView(holder, info.lotteryState)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): LotteryHistoryViewHolder {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.item_view_lottery_history, parent, false)
        return LotteryHistoryViewHolder(view)
    }

    private fun updateStateView(holder: LotteryHistoryViewHolder, state: Int?) {
        // State 3 shows only the icon; every other value, null included, shows the text label
        // instead.
        holder.lotteryStateIcon?.setVisibleOrGone(state == 3)
        holder.lotteryState?.setVisibleOrGone(state != 3)
        // Values other than 1, 2 and 4 keep whatever label text and colour the view already had.
        when (state) { // got prize doesn't display
            1 -> {
                holder.lotteryState?.text = context.getString(R.string.lottery_no_join)
                holder.lotteryState?.textColor =
                        context.resources.getColor(R.color.C8)
            }
            4 -> {
                holder.lotteryState?.text = context.getString(R.string.lottery_get_no_prize)
                holder.lotteryState?.textColor =
                        context.resources.getColor(R.color.C8)
            }
            2 -> {
                holder.lotteryState?.text = context.getString(R.string.lottery_to_open)
                holder.lotteryState?.textColor = Color.parseColor("#f3b728")
            }
        }
    }
}
