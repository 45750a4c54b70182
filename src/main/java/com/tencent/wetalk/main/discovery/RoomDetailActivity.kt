/*
 * Shows one room taken as a GuildInfo from the launching intent and kept in roomInfo. onCreate
 * reads the extra, registers one listener for broadcast ids 8 and 16, fills every view from
 * roomInfo, and then starts a coroutine that requests the room detail. updateJoinState and
 * refreshRoom are the public entry points that change the screen afterwards. launch opens the
 * screen for a result with REQUEST_CODE_ROOM_DETAIL, which SearchActivity.onActivityResult checks.
 */
package com.tencent.wetalk.main.discovery

import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import android.app.Activity
import android.os.Parcelable
import android.support.constraint.Group
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tencent.BroadcastCenter
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.view.TagViewGroup
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.TopicInfo
import com.tencent.wetalk.main.menu.TopicAdapter2
import org.jetbrains.anko.startActivityForResult
import com.tencent.wetalk.imageloader.ImageLoader
import unnamed.LogUtil
import unnamed.NumberFormatter

class RoomDetailActivity : ActionBarBaseActivity() {
    /**
     * Assigned in onCreate before any other use; bindRoomInfo, refreshRoom and updateJoinState
     * read it, and updateJoinState also writes hasJoined into it.
     */
    internal lateinit var roomInfo: GuildInfo

    /**
     * Built only on the first read of topicAdapter, which happens only when the room has at least
     * one topic.
     */
    private val topicAdapterLazy = lazy(ActionMenuFactory(this))

    /**
     * The same instance is registered and unregistered, so both calls refer to one listener.
     */
    private val guildChangeListener = RoomDetailBroadcastListener(this)

    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_room_detail)

        setActionBarTitle(getString(R.string.room_detail_title))

        // The launcher must put a GuildInfo under KEY_ROOM_INFO, as launch does; with no such
        // extra the cast of null to GuildInfo throws.
        roomInfo = intent.getParcelableExtra<Parcelable>(KEY_ROOM_INFO) as GuildInfo

        // Registered here and removed in onDestroy with the same two ids.
        registerListeners()

        bindRoomInfo()

        // Runs after bindRoomInfo, so the screen first shows the intent's data while the request
        // is made.
        loadRoomDetail()
    }

    override fun onDestroy() {
        super.onDestroy()

        unregisterListeners()
    }

    private fun registerListeners() {
        BroadcastCenter.getInstance().registerListener(8, guildChangeListener)
        BroadcastCenter.getInstance().registerListener(16, guildChangeListener)
    }

    private fun unregisterListeners() {
        BroadcastCenter.getInstance().unregisterListener(8, guildChangeListener)
        BroadcastCenter.getInstance().unregisterListener(16, guildChangeListener)
    }

    /**
     * Every view is filled from roomInfo alone, so calling it again redraws the screen after
     * roomInfo changes.
     */
    fun bindRoomInfo() {
        bindHeader()

        findViewById<ImageView>(ViewIds.guildFlag)?.let { guildFlag ->
            if (roomInfo.isKol) {
                guildFlag.setImageResource(R.drawable.ic_kol_flag)
            }
        }

        findViewById<ImageView>(ViewIds.guildFlag)?.let { guildFlag ->
            guildFlag.setVisibleOrGone(roomInfo.isOfficial || roomInfo.isKol)
        }

        findViewById<TextView>(ViewIds.roomMember)?.let { roomMember ->
            roomMember.text = resources.getString(R.string.room_member_count).format(NumberFormatter.formatCount(roomInfo.memberCount))
        }

        findViewById<TextView>(ViewIds.onlineMember)?.let { onlineMember ->
            onlineMember.setVisibleOrGone(roomInfo.onlineCount >= 0)
        }

        findViewById<TextView>(ViewIds.onlineMember)?.let { onlineMember ->
            onlineMember.text = resources.getString(R.string.online_member_count).format(NumberFormatter.formatCount(roomInfo.onlineCount))
        }

        findViewById<View>(ViewIds.divider).setVisibleOrGone(roomInfo.onlineCount >= 0)

        findViewById<TextView>(ViewIds.joinBtn).let { joinBtn ->
            joinBtn.text = getString(if (roomInfo.hasJoined) R.string.has_joined_guild else R.string.add_guild)
            joinBtn.setOnClickListener(RoomDetailClickListener(this))
        }

        findViewById<Group>(ViewIds.roomTopicGroup).let { roomTopicGroup ->
            val topicScatter = roomInfo.topicInfoList == null || roomInfo.topicInfoList!!.isEmpty()
            roomTopicGroup.setVisibleOrGone(!topicScatter)
        }

        roomInfo.topicInfoList?.let { groupList ->
            val validGroupList: List<TopicInfo>? = if (groupList.isEmpty()) null else groupList
            validGroupList?.let { topicInfoList ->
                findViewById<TagViewGroup>(ViewIds.roomTopic).let { topicView ->
                    topicView.adapter = topicAdapter.also { adapter -> adapter.setTopics(topicInfoList.toMutableList()) }
                }
            }
        }
    }

    private fun bindHeader() {
        findViewById<TextView>(ViewIds.roomName).let { roomName ->
            roomName.text = roomInfo.guildName
        }

        findViewById<ImageView>(ViewIds.roomIcon).let { roomIcon ->
            ImageLoader.of(this@RoomDetailActivity).load(roomInfo.guildIcon).apply {
                placeholder(R.drawable.ic_default_room_cover)
                skipCache(true, false)
                roundedCorners(4f, RoundedCornersTransformation.CornerType.ALL)
            }.into(roomIcon)
        }
    }

    private fun loadRoomDetail() {
        // The coroutine object is invoked as a function with this activity inside launchLifecycle.
        launchLifecycle { RequestRoomDetailCoroutine(this@RoomDetailActivity)() }
    }

    fun refreshRoom() {
        // The id is read before the progress indicator is shown and the join coroutine is
        // launched.
        val guildId = roomInfo.guildId
        showProgress()
        launchLifecycle { JoinRoomCoroutine(this@RoomDetailActivity, guildId)() }
    }

    fun updateJoinState(guildId: String, hasJoined: Boolean) {
        // Updates for any other room are ignored.
        if (guildId != roomInfo.guildId) {
            return
        }
        roomInfo.hasJoined = hasJoined
        val joinBtn = findViewById<TextView>(ViewIds.joinBtn)
        // Only the join button label changes; the other views keep their current values.
        joinBtn.text = getString(if (roomInfo.hasJoined) R.string.has_joined_guild else R.string.add_guild)
    }

    private val topicAdapter: TopicAdapter2
        get() = topicAdapterLazy.value

    companion object {
        @JvmField val TAG = LogUtil.Logger("RoomDetailActivityTag")

        const val REQUEST_CODE_ROOM_DETAIL = 1234
        const val KEY_ROOM_INFO = "roomInfo"

        fun launch(activity: Activity, guildInfo: GuildInfo) {
            // Anko passes guildInfo as the KEY_ROOM_INFO extra, which onCreate reads back.
            activity.startActivityForResult<RoomDetailActivity>(REQUEST_CODE_ROOM_DETAIL, KEY_ROOM_INFO to guildInfo)
        }
    }
}
