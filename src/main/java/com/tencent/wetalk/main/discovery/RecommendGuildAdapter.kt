/*
 * Feeds the looping pager of recommended guilds. createItemView inflates one card per position
 * from items, fills in icon, colour, name, badge, topics, member count and join label, then adds
 * the card to the container and returns it as the page key. Taps on the card and its join button
 * go to listener objects that hold this adapter and the item. joinRoom, reached through the
 * companion bridge, shows a shared progress dialog, joins on the main dispatcher and marks the
 * item joined on success.
 */
package com.tencent.wetalk.main.discovery

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.TopicInfo
import com.tencent.wetalk.repository.GuildInfoRepo
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.tencent.wetalk.widget.LoopPagerAdapter
import es.dmoral.toasty.Toasty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.imageResource
import com.tencent.wetalk.imageloader.ImageLoader
import unnamed.LogUtil
import unnamed.NumberFormatter

class RecommendGuildAdapter(val activity: Activity) : LoopPagerAdapter<GuildInfo>(activity) {
    companion object {
        val log = LogUtil.Logger("RecommendGuildAdapter")

        /**
         * Static bridge to the private joinRoom for code outside the adapter.
         */
        @JvmStatic fun joinRoomAccess(a: RecommendGuildAdapter, guildId: String) = a.joinRoom(guildId)
    }

    /**
     * Card backgrounds cycle through these five colours by position.
     */
    private val colors = arrayOf("#ac92ed", "#f6bb42", "#4fc1e9", "#b8a795", "#efa485")
    /**
     * Built on first use by ProgressDialogFactory, then reused by every join.
     */
    private val progressDialog: Dialog by lazy(ProgressDialogFactory(this))

    override fun createItemView(container: ViewGroup, position: Int): Any {
        // Inflated with no parent, so the view is added to the container by hand before it is
        // returned.
        @SuppressLint("InflateParams")
        val view = View.inflate(context, R.layout.item_view_recommend_guild, null)

        // position indexes items directly, so it must lie within the list's range.
        val item = items[position]

        // Loads the icon with a placeholder and rounded corners. The next statement then tints the
        // card background, which must be a GradientDrawable or the cast throws, using
        // colors[position % 5]; for example, position 7 gives index 2, "#4fc1e9".
        ImageLoader.of(context).load(item.guildIcon).apply {
            placeholder(R.drawable.ic_default_room_cover)
            skipCache(true, false)
            roundedCorners(4f, RoundedCornersTransformation.CornerType.ALL)
            into(view.findViewById<ImageView>(ViewIds.guildIcon))
        }

        (view.findViewById<View>(ViewIds.backGround).background as GradientDrawable).setColor(Color.parseColor(colors[position % 5]))

        val nameText = view.findViewById<TextView>(ViewIds.guildName)
        nameText.text = item.guildName

        val flagLabel = view.findViewById<ImageView>(ViewIds.guildFlag)
        // The badge shows for official or KOL guilds, but only KOL swaps the image, so official
        // guilds keep the layout's default icon.
        flagLabel.setVisibleOrGone(item.isOfficial || item.isKol)
        if (item.isKol) {
            flagLabel.imageResource = R.drawable.ic_kol_flag_recommend
        }

        val topicText = view.findViewById<TextView>(ViewIds.guildTopic)
        topicText.text = TopicInfo.buildTopicText(
            context, item.topicInfoList,
            R.drawable.topic_divider_recommend
        )

        val memberText = view.findViewById<TextView>(ViewIds.guildMember)
        // The formatted count is inserted into the string resource, and the result is parsed as
        // HTML so markup in that resource is rendered.
        memberText.text = Html.fromHtml(
            String.format(
                context.resources.getString(R.string.room_member_count_recommend),
                NumberFormatter.format(item.memberCount)
            )
        )

        val joinBtn = view.findViewById<TextView>(ViewIds.joinBtn)
        // The label is chosen from hasJoined when the card is built.
        joinBtn.text = context.getString(
            if (item.hasJoined) {
                R.string.has_joined_guild
            } else {
                R.string.add_guild
            }
        )

        view.findViewById<TextView>(ViewIds.joinBtn).setOnClickListener(GuildJoinClickListener(this, item))

        view.setOnClickListener(GuildDetailClickListener(this, item))

        // The card is added here and returned as the page's key object.
        container.addView(view)
        return view
    }

    private fun joinRoom(guildId: String) {
        // Shown before the coroutine starts and dismissed at its end, after either result handler
        // has run.
        progressDialog.show()
        // Runs on the main dispatcher, so the toasts, dialog and adapter refresh happen on the UI
        // thread while joinGuild suspends.
        GlobalScope.launch(Dispatchers.Main) {
            val result = GuildInfoRepo.joinGuild(guildId)
            result.onSuccess {
                // Marks the first item with the matching id; if none matches, only the refresh and
                // the toast run.
                items.find {
                    it.guildId == guildId
                }.also { item ->
                    if (item == null) return@also
                    item.hasJoined = true
                }
                notifyDataSetChanged()
                Toasty.success(context, "加入成功").show()
            }
            result.onFailure { err ->
                val msg = err.error.message
                if (msg != null && msg.isNotEmpty()) {
                    Toasty.warning(context, msg).show()
                } else {
                    Toasty.warning(context, "加入失败").show()
                }
            }
            progressDialog.dismiss()
        }
    }
}
