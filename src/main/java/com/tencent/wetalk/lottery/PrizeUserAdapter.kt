/*
 * LotteryResultAdapter variant that passes its constructor arguments through unchanged and
 * overrides only createAdminViewHolder, wrapping the item_lottery_user layout in a
 * SimpleViewHolder.
 */
package com.tencent.wetalk.lottery

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder
import com.tencent.wetalk.R
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.LotteryPrizeInfo

class PrizeUserAdapter(context: Context, guildInfo: GuildInfo, index: Int, prizeInfo: LotteryPrizeInfo) : LotteryResultAdapter(context, guildInfo, index, prizeInfo) {
    override fun createAdminViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SimpleViewHolder(parent, R.layout.item_lottery_user)
    }
}
