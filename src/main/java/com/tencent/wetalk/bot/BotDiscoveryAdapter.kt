/*
 * Keeps two lists for the load-more list. bots holds the rows in display order and sets the
 * content count. joinedBots holds bots already in the guild. getBot shows the joined copy of a row
 * when one with the same botId exists, so the counts in joined entries are the ones displayed.
 * isAdded matches by BotInfo equality, but lookups and count updates match by botId. Every change
 * calls notifyDataSetChanged. Binding sets the avatar, the texts, the state of the add button and
 * a single row of topic tags.
 */
package com.tencent.wetalk.bot

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.view.TagAdapterFactory
import com.tencent.wetalk.core.view.TagViewGroup
import com.tencent.wetalk.httpservice.model.BotInfo
import com.tencent.wetalk.httpservice.model.TopicInfo
import com.tencent.wetalk.imageloader.ImageLoader
import com.tencent.wetalk.main.discovery.LoadMoreWrapperAdapter

import unnamed.NumberFormatter

class BotDiscoveryAdapter(context: Context) : LoadMoreWrapperAdapter(context), View.OnClickListener {

    var listener: OnBotClickListener? = null

    private val joinedBots: MutableList<BotInfo> = mutableListOf()
    private val bots: MutableList<BotInfo> = mutableListOf()

    /**
     * Uses BotInfo equality through contains, not a botId match.
     */
    fun isAdded(bot: BotInfo): Boolean {
        return joinedBots.contains(bot)
    }

    /**
     * Does nothing for a bot that is not joined. After removal, getBot falls back to the entry in
     * bots, so the event's joinedGuildNum is copied there to keep the displayed count current.
     */
    fun removeBot(bot: BotInfo) {
        if (isAdded(bot)) {
            joinedBots.remove(bot)
            // update bots list
            bots.firstOrNull { it.botId == bot.botId }.apply {
                this?.joinedGuildNum = bot.joinedGuildNum
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Changes only the joined copy. A bot that is not joined is left alone and nothing is redrawn.
     */
    fun updateBotJoinedCount(bot: BotInfo) {
        joinedBots.firstOrNull { it.botId == bot.botId }.apply {
            this?.run {
                joinedGuildNum = bot.joinedGuildNum
                notifyDataSetChanged()
            }
        }
    }

    override fun getContentCount(): Int {
        return bots.size
    }

    /**
     * If bots holds A(id 1, count 3) and joinedBots holds A(id 1, count 4), index 0 returns the
     * joined copy with count 4. An index out of range returns null.
     */
    fun getBot(index: Int): BotInfo? {
        // prefer the joined copy of the bot
        val bot = bots.getOrNull(index) ?: return null
        return joinedBots.firstOrNull { it.botId == bot.botId } ?: bot
    }

    /**
     * Replaces the joined list; passing null just clears it.
     */
    fun setJoinedBots(bots: List<BotInfo>?) {
        joinedBots.clear()
        bots?.let {
            joinedBots.addAll(it)
        }
        notifyDataSetChanged()
    }

    fun addJoinedBot(bot: BotInfo) {
        if (!isAdded(bot)) {
            joinedBots.add(bot)
            notifyDataSetChanged()
        }
    }

    /**
     * On a first page the rows are replaced. Otherwise, incoming entries equal to existing ones
     * are dropped from the caller's list before appending. For example, rows [A, B] plus incoming
     * [B, C] give [A, B, C].
     */
    fun setBots(bots: ArrayList<BotInfo>?, fromBegin: Boolean) {
        if (fromBegin) {
            this.bots.clear()
            bots?.let { this.bots.addAll(it) }
        } else {
            // remove repeat objects
            bots?.removeAll(this.bots)
            // add new ones
            bots?.also {
                this.bots.addAll(it)
            }
        }
        notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
    }

    /**
     * All content rows share one view type.
     */
    override fun getContentViewType(position: Int): Int {
        return 1
    }

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BotViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bot_discovery, parent, false))
    }

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as BotViewHolder) {
            getBot(position)?.run {
                val request = ImageLoader.of(context).load(headUrl)
                request.placeholder(R.drawable.default_bot_avatar)
                request.circle()
                request.asTargetInto(botAvatar!!)
                this@with.botName?.text = botName
                this@with.authorName?.text = context.getString(R.string.bot_author_format, authorName)
                joinRoomCount?.text = Html.fromHtml(context.getString(R.string.bot_join_room_count_format_html,
                        NumberFormatter.format(joinedGuildNum)))
                var isTopicRowVisible = false
                // A joined bot shows a grey "added" label with no background and is not clickable.
                // Any other bot gets the positive add style and a listener that carries its
                // position.
                if (isAdded(this)) {
                    addButton?.apply {
                        text = context.getString(R.string.added)
                        setTextColor(context.resources.getColor(R.color.secondary_text_color))
                        background = null
                        // add button is not clickable while bot has been added
                        isClickable = false
                    }
                } else {
                    addButton?.apply {
                        text = context.getString(R.string.add)
                        setTextColor(context.resources.getColor(R.color.white))
                        setBackgroundResource(R.drawable.bg_common_positive_btn_round15)
                        setOnClickListener(BotItemClickListener(this@run, this@BotDiscoveryAdapter, this@with, position))
                    }
                }
                // item on click
                contentView?.apply {
                    // A tap on the whole row goes to a separate listener from the add button.
                    setOnClickListener(BotItemActionListener2(this@run, this@BotDiscoveryAdapter, this@with, position))
                }
                // update topic list
                val topics = topicInfoList
                // Each topic name is cut to 13 characters. The tag row is shown only when at least
                // one topic exists, and it is limited to one line.
                if (topics != null) {
                    val topicList = mutableListOf<String>()
                    for (t in topics) {
                        // limit topic chars
                        topicList.add(TopicInfo.truncateTopicName(t.topicName, 13))
                    }
                    if (topicList.isNotEmpty()) {
                        isTopicRowVisible = true
                        // 设置粒度为单行
                        this@with.botTopicLayout.setMaxLines(1)
                        this@with.botTopicLayout.setAdapter(TagAdapterFactory.create(context, topicList))
                    }
                }
                // Visibility is set on every bind, so a recycled holder does not keep tags from an
                // earlier bot.
                setVisibleOrGone(this@with.botTopicLayout, isTopicRowVisible)
            }
        }
    }

    /**
     * Every view field is nullable except botTopicLayout, which binding uses without a null check.
     */
    class BotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var contentView: View? = itemView
        var botAvatar: ImageView? = itemView.findViewById(ViewIds.botAvatar)
        var botName: TextView? = itemView.findViewById(ViewIds.txvBotName)
        var authorName: TextView? = itemView.findViewById(ViewIds.txvAuthor)
        var joinRoomCount: TextView? = itemView.findViewById(ViewIds.joinRoomCount)
        var addButton: TextView? = itemView.findViewById(ViewIds.addButton)
        var botTopicLayout: TagViewGroup = itemView.findViewById(ViewIds.botTopics)
    }

    interface OnBotClickListener {
        /**
         * called when an item is clicked
         */
        fun onItemClick(position: Int, bot: BotInfo)

        /**
         * called when the add button of an item is clicked
         */
        fun onAddClick(position: Int, bot: BotInfo)
    }
}
