/*
 * Shows the current guild's activity list as pages of a ViewFlipper inside a Group that is shown
 * or hidden as a whole. setGuildId must run before refresh, because requestActivityList reads the
 * lateinit guildId. refresh first shows any cached list for that guild, then fetches the list on
 * the main dispatcher. Responses are matched to the guild they were requested for, and
 * renderTopics rebuilds the pages only when the list differs from the one on screen. A tap on the
 * whole view opens the calendar, and a tap on a page opens that activity's detail.
 */
package com.tencent.wetalk.main.menu.activitycenter

import android.content.Context
import android.support.constraint.Group
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import com.tencent.gpframework.viewcontroller.ViewController
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.WebViewActivity
import com.tencent.wetalk.core.coroutines.await
import com.tencent.wetalk.core.extension.isVisible
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.GuildIdReq
import com.tencent.wetalk.httpservice.model.ActivityInfo
import com.tencent.wetalk.httpservice.weTalkService
import com.tencent.wetalk.imageloader.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppLog

class ActivityCenterController : ViewController() {

    companion object {
        val log = AppLog.TaggedLogger("ActivityCenterController")

        /**
         * Both URLs point at the same page under WebViewActivity.serverUrl, the second one at its
         * calendar route, and the calendar drawable is passed with them.
         */
        fun openCalendar(context: Context) {
            WebViewActivity.start(
                context,
                "${WebViewActivity.serverUrl}activitymall_h5.html#/",
                "${WebViewActivity.serverUrl}activitymall_h5.html#/calendar",
                R.drawable.ic_calendar
            )
        }

        fun openActivityDetail(context: Context, topicId: String) {
            WebViewActivity.start(context, "${WebViewActivity.serverUrl}activitymall_h5.html#/detail/${topicId}")
        }
    }

    /**
     * Must be set through setGuildId before refresh, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var guildId: String
    /**
     * The list currently rendered in the flipper, or null when nothing is shown; topicsChanged
     * compares new lists against it.
     */
    private var topics: List<ActivityInfo>? = null
    /**
     * Holds the last non-empty list per guild id, including lists for guilds the user has already
     * left, so switching back shows them at once.
     */
    private val topicsByGuild = HashMap<String, List<ActivityInfo>>()

    private val flipperAnimator = ActivityCenterTask(this)

    private fun requestActivityList() {
        // A cached list is rendered before the request finishes; with no cache the group stays
        // hidden until the response arrives.
        topicsByGuild[guildId]?.let {
            contentView.findViewById<Group>(ViewIds.controllerView).setVisibleOrGone(true)
            updateTopics(it)
        } ?: let {
            contentView.findViewById<Group>(ViewIds.controllerView).setVisibleOrGone(false)
        }
        // Captured so a late response can be checked against the guild that is current when it
        // arrives.
        val requestGuildId = guildId
        GlobalScope.launch(Dispatchers.Main) {
            runCatching {
                val response = weTalkService.getActivityList(GuildIdReq(requestGuildId)).await()
                val topicList = response.dataList
                // An empty list is turned into null so that both cases hide the view.
                if (topicList.isNullOrEmpty()) null else topicList
            }.onSuccess {
                log.info("request activity list success")
                // The guild changed while the request was in flight, so the result is only cached
                // and the view is left as it is.
                if (requestGuildId != guildId) {
                    if (it != null) topicsByGuild[requestGuildId] = it
                    return@onSuccess
                }
                if (it == null) {
                    // Clearing topics makes topicsChanged return true for the next non-empty list,
                    // so it is always rebuilt.
                    topics = null
                    applyVisibility(false)
                } else {
                    topicsByGuild[guildId] = it
                    updateTopics(it)
                    applyVisibility(true)
                }
            }.onFailure {
                log.error("request activity list fail, error = $it")
                // The cached entry for the guild is kept, so a later refresh still shows it first.
                topics = null
                applyVisibility(false)
            }
        }
    }

    private fun updateTopics(topics: List<ActivityInfo>) {
        renderTopics(topics)
    }

    fun hide() {
        topics = null
        contentView.findViewById<Group>(ViewIds.controllerView).setVisibleOrGone(false)
    }

    fun isControllerVisible() = contentView.findViewById<Group>(ViewIds.controllerView).isVisible()

    fun refresh() = requestActivityList()

    override fun onCreateView() {
        super.onCreateView()
        setContentView(R.layout.controller_activity_center)
        contentView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        contentView.findViewById<Group>(ViewIds.controllerView).setVisibleOrGone(false)
        // The flip interval is five times the flip_anim_interval integer resource.
        contentView.findViewById<ViewFlipper>(ViewIds.activityNameFlipper).setFlipInterval(
            activity.resources.getInteger(R.integer.flip_anim_interval) * 5
        )
        contentView.setOnClickListener(CalendarClickListener(this))
        addTask(flipperAnimator)
    }

    /**
     * Returns true when nothing is rendered, when the sizes differ, or when any element differs by
     * equals. For example, current [a, b] and new [a, c] differ at index 1. When the current list
     * is empty, the result is true even if the new list is also empty.
     */
    private fun topicsChanged(newTopics: List<ActivityInfo>): Boolean {
        if (topics.isNullOrEmpty() || newTopics.size != topics?.size) {
            return true
        }
        topics?.indices?.let {
            for (i in it) {
                if (topics!![i] != newTopics[i]) {
                    return true
                }
            }
        }
        return false
    }

    private fun renderTopics(newTopics: List<ActivityInfo>) {
        if (!topicsChanged(newTopics)) {
            return
        }

        // Flipping is stopped before the old pages are removed and restarted after all new pages
        // are added.
        contentView.findViewById<ViewFlipper>(ViewIds.activityNameFlipper).stopFlipping()
        contentView.findViewById<ViewFlipper>(ViewIds.activityNameFlipper).removeAllViews()
        newTopics.forEach {
            LayoutInflater.from(context).inflate(R.layout.item_view_topic_info, null).let { v ->
                v.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                (v.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.START

                v.findViewById<TextView>(ViewIds.activityTitle).text = it.activityName
                // The icon group is shown only for activities that have topicInfo.
                v.findViewById<Group>(ViewIds.topicIconGroup).setVisibleOrGone(it.topicInfo != null)

                it.topicInfo?.apply {
                    ImageLoader.of(activity).load(topicIcon)
                        .fallback(R.drawable.ic_default_room_cover)
                        .placeholder(3).into(v.findViewById<ImageView>(ViewIds.topicIcon))
                }
                v.setOnClickListener(ActivityItemClickListener(v, it, this))
                contentView.findViewById<ViewFlipper>(ViewIds.activityNameFlipper).addView(v)
            }
        }
        contentView.findViewById<ViewFlipper>(ViewIds.activityNameFlipper).startFlipping()
        // Recorded only after a rebuild, so topicsChanged compares against what is on screen.
        topics = newTopics

    }

    private fun applyVisibility(visible: Boolean) {
        contentView.findViewById<Group>(ViewIds.controllerView).setVisibleOrGone(visible)
        // The animator is driven only while the registered task is running.
        if (flipperAnimator.isRunning()) {
            flipperAnimator.animator(visible, false)
        }
    }

    /**
     * Only stores the id; refresh must be called to load that guild's list.
     */
    fun setGuildId(guildId: String) {
        this.guildId = guildId
    }
}
