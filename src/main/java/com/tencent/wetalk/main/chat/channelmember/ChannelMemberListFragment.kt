/*
 * Shows a channel's members as a paged list with a total count and, in style 0, an invite button
 * and tappable rows. Arguments are read in onCreate; then onViewCreated builds the adapter before
 * the view model, because the observers and applyMembers both use the adapter. The view model
 * pushes the current list and the total through LiveData, while further pages are pulled by
 * onLoadMore when the endless adapter asks for them. applyMembers decides whether an incoming list
 * replaces everything and resets paging, or only overwrites the head of what is shown.
 */
package com.tencent.wetalk.main.chat.channelmember

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.BaseFragment
import com.tencent.wetalk.core.coroutines.CoroutineUtils
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.imageloader.ImageLoader
import com.tencent.wetalk.widget.EndlessRecyclerViewAdapter
import com.tencent.wetalk.widget.SpaceItemDecoration
import unnamed.DensityUtil
import org.jetbrains.anko.support.v4.withArguments

class ChannelMemberListFragment : BaseFragment(), EndlessRecyclerViewAdapter.LoadMoreListener {

    private lateinit var channelMemberViewModel: ChannelMemberViewModel
    internal lateinit var channelMemberAdapter: ChannelMemberAdapter
    // 0: invite button shown and members clickable, 1: display only
    private var style = 0
    internal lateinit var channelId: String
    internal lateinit var guildInfo: GuildInfo

    companion object {
        fun newInstance(
            guildInfo: GuildInfo,
            channelId: String
        ): ChannelMemberListFragment {
            // No style is stored here, so readArguments falls back to style 0.
            return ChannelMemberListFragment().withArguments(
                "channel_id" to channelId,
                "guild_info" to guildInfo
            )
        }

        fun newInstance(
            guildInfo: GuildInfo,
            channelId: String,
            style: Int
        ): ChannelMemberListFragment {
            return ChannelMemberListFragment().withArguments(
                "channel_id" to channelId,
                "guild_info" to guildInfo,
                "style" to style
            )
        }
    }

    /**
     * Must run after the adapter exists, since both branches set its click listener; a style other
     * than 0 or 1 changes nothing.
     */
    private fun updateInviteButton() {
        when (style) {
            1 -> {
                view!!.findViewById<View>(ViewIds.invite_button).visibility = View.GONE
                view!!.findViewById<TextView>(ViewIds.total_member_count)
                    .setTextColor(ContextCompat.getColor(context!!, R.color.C9))
                channelMemberAdapter.onItemClickListener = null
            }
            0 -> {
                view!!.findViewById<View>(ViewIds.invite_button).visibility = View.VISIBLE
                view!!.findViewById<TextView>(ViewIds.total_member_count)
                    .setTextColor(ContextCompat.getColor(context!!, R.color.C8))
                channelMemberAdapter.onItemClickListener = ChannelMemberClickListener(this)
            }
        }
    }

    /**
     * For example, a first visible row of 19 counts as at the top and 20 does not; an empty or not
     * yet laid out list returns NO_POSITION and also counts as at the top.
     */
    private fun isListAtTop(): Boolean {
        val recyclerView = view!!.findViewById<RecyclerView>(ViewIds.member_list)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstItem = layoutManager.findFirstVisibleItemPosition()
        return if (firstItem == RecyclerView.NO_POSITION) true else firstItem < 20
    }

    /**
     * The !! on channel_id and guild_info make a missing argument crash at creation; style
     * defaults to 0 when absent, as the two-argument newInstance leaves it.
     */
    private fun readArguments() {
        channelId = arguments!!.getString("channel_id")!!
        guildInfo = arguments!!.getParcelable("guild_info")!!
        style = arguments!!.getInt("style", 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutRes(R.layout.fragment_channel_member_list)
        // Reading here, before the view exists, lets setupRecyclerView and setupViewModel rely on
        // channelId, guildInfo and style.
        readArguments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before the observers are attached, because MemberListObserver
        // calls applyMembers, which uses it.
        setupRecyclerView()
        setupViewModel()
    }

    private fun setupRecyclerView() {
        channelMemberAdapter = ChannelMemberAdapter(context!!)
        channelMemberAdapter.loadMoreListener = this

        view!!.findViewById<RecyclerView>(ViewIds.member_list).also {
            it.adapter = channelMemberAdapter
            it.addItemDecoration(
                SpaceItemDecoration(
                    DensityUtil.dp2px(6f)
                )
            )
        }

        view!!.findViewById<View>(ViewIds.invite_button).setOnClickListener(
            InviteClickListener(
                this
            )
        )

        updateInviteButton()
    }

    private fun setupViewModel() {
        // The factory hands channelId and guildInfo to the view model's constructor;
        // ViewModelProviders keeps returning the same instance for this fragment across
        // configuration changes.
        channelMemberViewModel = ViewModelProviders.of(
            this,
            ChannelMemberViewModelFactory(channelId, guildInfo)
        ).get(ChannelMemberViewModel::class.java)
        // Observing with viewLifecycleOwner ties both observers to the view, whose findViewById
        // calls they depend on.
        channelMemberViewModel.totalCountLiveData.observe(viewLifecycleOwner, TotalCountObserver(this))
        channelMemberViewModel.memberListLiveData.observe(viewLifecycleOwner, MemberListObserver(this))
        // Registered on the fragment lifecycle rather than the view's, and removed again in
        // onDestroy.
        lifecycle.addObserver(channelMemberViewModel)

        channelMemberViewModel.reloadMemberList()
    }

    /**
     * The coroutine waits for the next page; endLoading is told whether more remain before the
     * rows are appended, and any failure, including one from addItems, shows the adapter's error
     * state instead.
     */
    override fun onLoadMore(direction: EndlessRecyclerViewAdapter.LoadDirection) {
        CoroutineUtils.launch(this) {
            try {
                val members = channelMemberViewModel.loadMoreMembers()
                channelMemberAdapter.endLoading(channelMemberViewModel.hasMore)
                channelMemberAdapter.addItems(members)
            } catch (throwable: Throwable) {
                channelMemberAdapter.showError()
            }
        }
    }

    // A full page arriving while the user has scrolled further down only replaces the head of the list
    internal fun applyMembers(members: List<ChannelMemberItem>) {
        // A list under 20 always replaces everything. A list of 20 or more replaces everything
        // when the adapter holds no more items than it, or when the view is near the top.
        // Otherwise, for example 60 items shown with first visible row 35, only the head is
        // overwritten from position 0 and the later rows stay.
        if (members.size < 20 ||
            (channelMemberAdapter.itemCount <= members.size || isListAtTop())
        ) {
            channelMemberAdapter.setItems(members)
            // Paging is reset only together with a full replacement, so the list and the paging
            // restart as one.
            channelMemberViewModel.resetPaging()
        } else {
            channelMemberAdapter.replaceItems(0, members)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addObserver in setupViewModel.
        lifecycle.removeObserver(channelMemberViewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each row binds only an avatar and a KOL flag; the loading footer comes from
     * getLoadingLayoutId.
     */
    class ChannelMemberAdapter(context: Context) :
        EndlessRecyclerViewAdapter<ChannelMemberItem, SimpleViewHolder>(context) {
        override fun getLoadingLayoutId(): Int = R.layout.loading_more_view_horizontal

        override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int) =
            SimpleViewHolder(parent, R.layout.item_channel_member)

        override fun onBindItemViewHolder(holder: SimpleViewHolder, position: Int) {
            // The !! assumes every bound position maps to an item.
            getItem(position)!!.apply {
                // The application context keeps the load off the activity; the default avatar is
                // set as the fallback, and the image is cropped to a circle.
                ImageLoader.of(context.applicationContext).load(this.userIcon).apply {
                    fallback(R.drawable.ic_default_avatar)
                    circleCrop()
                }.into(holder.itemView.findViewById(ViewIds.user_avatar))
                with(holder.itemView.findViewById<ImageView>(ViewIds.user_kol_flag)) {
                    // Visibility is set both ways because holders are reused between rows.
                    setVisibleOrGone(isKol)
                }
            }
        }

    }
}
