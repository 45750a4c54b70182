/*
 * Binds guild rows for a paged list: each row shows the icon, the name with its first
 * case-insensitive keyword match coloured, topics, member and online counts, a join button and a
 * flag. Row clicks and join-button clicks go to GuildRoomClickListener and GuildItemClickListener.
 * The private joinRoom, reachable from outside through joinRoomFrom, shows a progress dialog,
 * calls GuildInfoRepo.joinGuild in a main-thread coroutine, toasts the outcome and then dismisses
 * the dialog. The keyword is read at bind time, so setKeyword must run before items are bound for
 * the highlight to appear.
 */
package com.tencent.wetalk.main.discovery

import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import android.app.Activity
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.alert.ProgressDialog
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.TopicInfo
import com.tencent.wetalk.imageloader.ImageLoader
import com.tencent.wetalk.main.menu.ErrorViewHelper
import com.tencent.wetalk.repository.GuildInfoRepo
import com.tencent.wetalk.widget.EndlessRecyclerViewAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.imageResource
import unnamed.AppLog
import unnamed.NumberFormatter

class GuildListAdapter(val activity: Activity) : EndlessRecyclerViewAdapter<GuildInfo, GuildListAdapter.GuildViewHolder>(activity) {
  companion object {
    val logger = AppLog.TaggedLogger("GuildListAdapter")

    @JvmStatic
    fun joinRoomFrom(activity: GuildListAdapter, guildInfo: GuildInfo) {
      activity.joinRoom(guildInfo)
    }
  }

  /**
   * Null means no highlighting; rows already bound keep their old spans until they are bound
   * again.
   */
  private var keyword: String? = null

  init {
    ignoreDuplicates = true
  }

  fun setKeyword(keyword: String?) {
    this.keyword = keyword
  }

  override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): GuildViewHolder {
    val view = LayoutInflater.from(context).inflate(R.layout.item_view_guild, parent, false)
    return GuildViewHolder(view)
  }

  override fun onBindItemViewHolder(holder: GuildViewHolder, position: Int) {
    // With no item at this position, binding stops, so a recycled holder keeps its previous
    // contents.
    val guildInfo = getItem(position) ?: return
    holder.itemView.setOnClickListener(GuildRoomClickListener(this, guildInfo))
    val request = ImageLoader.of(context).load(guildInfo.guildIcon)
    request.fallback(R.drawable.ic_default_room_cover)
    request.skipCache(true, false)
    request.roundedCorners(4f, RoundedCornersTransformation.CornerType.ALL)
    // roomIcon must exist in the inflated layout, because the !! throws otherwise.
    request.into(holder.roomIcon!!)

    guildInfo.guildName?.let {
      // search keyword
      if (keyword != null) {
        // The match ignores case and only the first one is coloured, e.g. name "Alpha Squad" with
        // keyword "squad" gives startIndex 6 and a span over 6..11.
        val startIndex = it.indexOf(keyword!!, 0, true)
        val guildName = SpannableString(it)
        if (startIndex >= 0) {
          val colorSpan = ForegroundColorSpan(Color.parseColor("#6abc0f"))
          guildName.setSpan(colorSpan, startIndex, startIndex + keyword!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.roomName?.text = guildName
      } else {
        holder.roomName?.text = guildInfo.guildName
      }
    }
    holder.roomTopic?.text = TopicInfo.buildTopicText(context, guildInfo.topicInfoList, R.drawable.topic_divider)
    holder.roomMember?.text = String.format(context.resources.getString(R.string.room_member_count), NumberFormatter.formatCount(guildInfo.memberCount))
    // A negative onlineCount hides the online label and its divider, although the text is still
    // set.
    holder.onlineMember?.setVisibleOrGone(guildInfo.onlineCount >= 0)
    holder.onlineMember?.text = String.format(context.resources.getString(R.string.online_member_count), NumberFormatter.formatCount(guildInfo.onlineCount))
    holder.divider?.setVisibleOrGone(guildInfo.onlineCount >= 0)
    // The button label depends only on hasJoined; the click listener is attached whatever the
    // joined state.
    holder.joinBtn?.text = context.getString(if (guildInfo.hasJoined) R.string.has_joined_guild else R.string.add_guild)
    holder.joinBtn?.setOnClickListener(GuildItemClickListener(this, guildInfo))
    // The top row has no separator line above it; every other row shows one.
    holder.dividerLine?.setVisibleOrGone(position != 0)
    holder.guildFlag?.setVisibleOrGone(guildInfo.isOfficial || guildInfo.isKol)
    // The flag shows for official or KOL guilds; KOL rows set the KOL image, others restore the layout's image.
    if (guildInfo.isKol) {
      holder.guildFlag?.imageResource = R.drawable.ic_kol_flag
    } else {
      holder.guildFlag?.setImageDrawable(holder.defaultFlagDrawable)
    }
  }

  /**
   * The dialog is shown before the coroutine starts and is dismissed only after both result
   * handlers have run on the main dispatcher.
   */
  private fun joinRoom(guildInfo: GuildInfo) {
    val dialog = ProgressDialog(context)
    dialog.show()
    GlobalScope.launch(Dispatchers.Main) {
      val result = GuildInfoRepo.joinGuild(guildInfo.guildId)
      result.onSuccess {
        // 是否能够直接加入成功
        if (it.body.joined == 0) {
          AlertHelper.showToast(context.resources.getString(R.string.join_room_success))
        }
      }
      // On failure the error is logged with the guild id, and the toast text comes from
      // ErrorViewHelper.
      result.onFailure {
        logger.info("join room ${guildInfo.guildId} fail, error = ${it.error}")
        AlertHelper.showToast(ErrorViewHelper.resolveMessage(context, it.error))
      }

      // This runs after either outcome, so the dialog closes whether the join succeeded or failed.
      dialog.dismiss()
    }
  }

  /**
   * Caches the row's views once per holder; each one is nullable because findViewById may not find
   * it in the layout.
   */
  class GuildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var roomIcon: ImageView?
    var roomName: TextView?
    var roomTopic: TextView?
    var roomMember: TextView?
    var divider: View?
    var onlineMember: TextView?
    var joinBtn: TextView?
    var dividerLine: View?
    var guildFlag: ImageView?

    init {
      roomIcon = itemView.findViewById(ViewIds.roomIcon)
      roomName = itemView.findViewById(ViewIds.roomName)
      roomTopic = itemView.findViewById(ViewIds.roomTopic)
      roomMember = itemView.findViewById(ViewIds.roomMember)
      divider = itemView.findViewById(ViewIds.divider)
      onlineMember = itemView.findViewById(ViewIds.onlineMember)
      joinBtn = itemView.findViewById(ViewIds.joinBtn)
      dividerLine = itemView.findViewById(ViewIds.dividerLine)
      guildFlag = itemView.findViewById(ViewIds.guildFlag)
    }

    /**
     * This is declared after init because Kotlin runs initializers in order; placed above it,
     * guildFlag would still be null and the saved drawable would be null.
     */
    val defaultFlagDrawable = guildFlag?.drawable

  }
}
