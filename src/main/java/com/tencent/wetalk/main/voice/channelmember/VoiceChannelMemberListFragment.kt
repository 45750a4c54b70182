/*
 * Shows the members of one voice channel in a paged list fed by VoiceChannelMemberViewModel.
 * onViewCreated first builds the adapter and then binds the view model. Its membersData and
 * totalCountData LiveData drive the list and the title. Refreshed pages go through applyMembers,
 * which either replaces the list or prepends to it. Reaching the end calls onLoadMore, which
 * fetches and appends the next page. The view model is attached as a lifecycle observer and
 * detached in onDestroy.
 */
package com.tencent.wetalk.main.voice.channelmember

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder
import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.BaseFragment
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.main.menu.ShareHelper
import com.tencent.wetalk.main.voice.personal.UserVoiceChannelInfo
import com.tencent.wetalk.widget.LoadMoreAdapter
import com.tencent.wetalk.widget.SpaceItemDecoration
import kotlinx.android.synthetic.main.fragment_channel_member_list.*
import kotlinx.android.synthetic.main.item_channel_member.view.*
import org.jetbrains.anko.startActivity
import unnamed.DisplayUtils
import com.tencent.wetalk.imageloader.ImageLoader
import org.jetbrains.anko.support.v4.withArguments

class VoiceChannelMemberListFragment : BaseFragment(), LoadMoreAdapter.OnLoadMoreListener {

    companion object {
        fun newInstance(
            guildInfo: GuildInfo,
            channelId: String
        ): VoiceChannelMemberListFragment =
            VoiceChannelMemberListFragment().withArguments(
                "channel_id" to channelId,
                "guild_info" to guildInfo
            )

        /**
         * Opened from a user's channel, showId is turned into a string to serve as the channel id,
         * and no guildInfo is stored.
         */
        fun newInstance(userChannel: UserVoiceChannelInfo): VoiceChannelMemberListFragment =
            VoiceChannelMemberListFragment().withArguments(
                "channel_id" to userChannel.showId.toString(),
                "user_channel_info" to userChannel
            )
    }

    private lateinit var channelId: String
    private var guildInfo: GuildInfo? = null
    private var userChannelInfo: UserVoiceChannelInfo? = null

    lateinit var channelMemberAdapter: ChannelMemberAdapter
        private set

    private lateinit var channelMemberViewModel: VoiceChannelMemberViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutRes(R.layout.fragment_channel_member_list)
        readArguments()
    }

    private fun readArguments() {
        val args = arguments!!
        // Both factories put channel_id, so a fragment created without one fails here.
        channelId = args.getString("channel_id")!!
        // Each factory stores only one of these two parcelables, so the other stays null.
        guildInfo = arguments!!.getParcelable("guild_info")
        userChannelInfo = arguments!!.getParcelable("user_channel_info")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the adapter must exist before the view model's observers can call
        // applyMembers.
        setupMemberList()
        setupViewModel()
    }

    private fun setupViewModel() {
        channelMemberViewModel =
            ViewModelProviders.of(
                this,
                VoiceChannelMemberViewModelFactory(channelId, guildInfo?.guildId ?: "")
            )
                .get(VoiceChannelMemberViewModel::class.java)
        channelMemberViewModel.totalCountData.observe(this, Observer {
            total_member_count.text =
                getString(R.string.voice_channel_member_title, it ?: 0)
        })
        channelMemberViewModel.membersData.observe(this, Observer { resource ->
            resource?.data?.let { applyMembers(it) }
        })
        // It is registered here and removed in onDestroy, so the view model receives this
        // fragment's lifecycle events.
        lifecycle.addObserver(channelMemberViewModel)
        channelMemberViewModel.refreshMembers()
    }

    private fun setupMemberList() {
        channelMemberAdapter = ChannelMemberAdapter(context!!).apply {
            setLoadMoreListener(this@VoiceChannelMemberListFragment)
        }
        member_list.adapter = channelMemberAdapter
        member_list.addItemDecoration(SpaceItemDecoration(DisplayUtils.dpToPxSystem(6f)))
        invite_button.setOnClickListener {
            // Only a fragment opened from a guild can share; otherwise the click does nothing.
            guildInfo?.also {
                ShareHelper.instance.shareGuild(requireActivity(), it, channelId)
            }
        }
        setupInviteButton()
    }

    private fun setupInviteButton() {
        invite_button.visibility = View.VISIBLE
        total_member_count.setTextColor(ContextCompat.getColor(context!!, R.color.C8))
        channelMemberAdapter.setItemClickListener(MemberClickListener(this))
    }

    private fun isMemberListShort(): Boolean {
        // Despite its name, this holds the first visible position. -1 means nothing is laid out,
        // which counts as short.
        val last =
            (member_list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if (last == -1) {
            return true
        }
        // For example, a first visible item at 25 gives false, so the user is treated as scrolled
        // deep into the list.
        return last < 20
    }

    /**
     * Chooses between replacing the list and prepending a page. A refresh of 12 members always
     * replaces by diff and resets paging. With 45 items shown, 20 new ones and the first visible
     * item at 25, the page is inserted at the top instead, which keeps the loaded tail and the
     * paging state. Any other case replaces and resets.
     */
    private fun applyMembers(it: List<GuildMemberInfo>) {
        when {
            it.size < 20 -> {
                channelMemberAdapter.diffUpdateItems(it)
                channelMemberViewModel.resetPaging()
            }
            channelMemberAdapter.itemCount > it.size && !isMemberListShort() -> {
                channelMemberAdapter.insertAll(0, it)
            }
            else -> {
                channelMemberAdapter.diffUpdateItems(it)
                channelMemberViewModel.resetPaging()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is only created in onViewCreated, which may never have run.
        if(this::channelMemberViewModel.isInitialized) {
            lifecycle.removeObserver(channelMemberViewModel)
        }
    }

    override fun onLoadMore(direction: LoadMoreAdapter.LoadDirection) {
        // The direction argument is ignored, and every load appends at the end.
        launchLifecycle {
            try {
                val data = channelMemberViewModel.fetchMembers()
                    ?: throw IllegalStateException("No member page returned")
                // Loading ends with hasMore as read after the fetch, and then the page is
                // appended.
                channelMemberAdapter.endLoading(channelMemberViewModel.hasMore)
                channelMemberAdapter.addAll(data)
            } catch (e: Throwable) {
                channelMemberAdapter.showError()
            }
        }
    }

    /**
     * Adapter with load-more turned on that shows each member as a circular avatar plus a KOL
     * flag.
     */
    class ChannelMemberAdapter(context: Context) :
        LoadMoreAdapter<GuildMemberInfo, SimpleViewHolder>(context) {

        init {
            loadMoreEnabled = true
        }

        override fun bindItemViewHolder(holder: SimpleViewHolder, position: Int) {
            // Positions passed here are taken to be data items, so a null item throws.
            val member = getDataItem(position)!!

            ImageLoader.of(context.applicationContext)
                .load(member.userIcon)
                .also {
                    it.placeholder(R.drawable.ic_default_avatar)
                    it.circleCrop()
                    it.into(holder.itemView.user_avatar)
                }

            holder.itemView.user_kol_flag.setVisibleOrGone(member.isKOL)
        }

        /**
         * Items match by userId, and contents compare only the two fields that bindItemViewHolder
         * draws.
         */
        override fun areItemsTheSame(oldItem: GuildMemberInfo?, newItem: GuildMemberInfo?): Boolean =
            oldItem?.userId == newItem?.userId

        override fun areContentsTheSame(
            oldItem: GuildMemberInfo?,
            newItem: GuildMemberInfo?
        ): Boolean =
            oldItem?.isKOL == newItem?.isKOL && oldItem?.userIcon == newItem?.userIcon

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder =
            SimpleViewHolder(parent, R.layout.item_channel_member)

        override fun getLoadingLayoutRes(): Int = R.layout.loading_more_view_horizontal
    }
}
