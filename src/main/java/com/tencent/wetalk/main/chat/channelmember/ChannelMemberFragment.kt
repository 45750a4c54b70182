/*
 * Shows the members of one channel as an avatar list that loads more pages as it scrolls. onCreate
 * reads the channel id, guild info and an optional style from the arguments. onViewCreated then
 * builds the adapter and list, applies the style, and only after that creates the view model. It
 * attaches observers for the total count and the member list, registers the view model as a
 * lifecycle observer, and starts a refresh. showMembers decides whether a new list replaces only
 * the leading rows or the whole adapter content.
 */
package com.tencent.wetalk.main.chat.channelmember

import unnamed.DisplayUtils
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
import com.tencent.wetalk.core.appbase.BaseFragment
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.widget.LoadMoreAdapter
import com.tencent.wetalk.widget.SpaceItemDecoration
import com.tencent.wetalk.imageloader.ImageLoader
import org.jetbrains.anko.support.v4.withArguments

class ChannelMemberFragment : BaseFragment(), LoadMoreAdapter.OnLoadMoreListener {
    companion object {
        /**
         * Leaves out "style", so readArguments falls back to 0, the style with the invite button
         * and clickable members.
         */
        fun newInstance(guildInfo: GuildInfo, channelId: String): ChannelMemberFragment {
            return ChannelMemberFragment().withArguments(
                    "channel_id" to channelId,
                    "guild_info" to guildInfo
            )
        }

        /**
         * style is read by applyStyle. 0 shows the invite button and makes members clickable, 1
         * hides the button and removes item clicks, and any other value leaves the layout's own
         * settings.
         */
        fun newInstance(guildInfo: GuildInfo, channelId: String, style: Int): ChannelMemberFragment {
            return ChannelMemberFragment().withArguments(
                    "channel_id" to channelId,
                    "guild_info" to guildInfo,
                    "style" to style
            )
        }
    }

    lateinit var channelId: String
    lateinit var guildInfo: GuildInfo
    lateinit var channelMemberViewModel: ChannelMemberViewModel

    /**
     * Assigned in setupRecycler, and applyStyle and showMembers both use it, so neither may run
     * before setupRecycler.
     */
    lateinit var channelMemberAdapter: ChannelMemberAdapter

    private var style: Int = 0

    /**
     * The !! calls throw if channel_id or guild_info is missing. style defaults to 0 when only the
     * shorter newInstance was used.
     */
    private fun readArguments() {
        arguments!!.let { args ->
            channelId = args.getString("channel_id")!!
            guildInfo = args.getParcelable("guild_info")!!
            style = args.getInt("style", 0)
        }
    }

    private fun setupRecycler() {
        channelMemberAdapter = ChannelMemberAdapter(context!!)
                .also {
                    it.loadMoreListener = this@ChannelMemberFragment
                }
        view!!.findViewById<RecyclerView>(R.id.member_list).apply {
            adapter = channelMemberAdapter
            addItemDecoration(SpaceItemDecoration(DisplayUtils.dpToPxSystem(6f)))
        }
        view!!.findViewById<ImageView>(R.id.invite_button).setOnClickListener(InviteClickListener(this))
        // Runs last because it sets the item click listener on channelMemberAdapter, which is only
        // assigned above.
        applyStyle()
    }

    private fun applyStyle() {
        if (style == 0) {
            view!!.findViewById<ImageView>(R.id.invite_button).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.total_member_count).setTextColor(ContextCompat.getColor(context!!, R.color.C8))
            channelMemberAdapter.setItemClickListener(MemberClickListener(this))
        } else if (style == 1) {
            view!!.findViewById<ImageView>(R.id.invite_button).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.total_member_count).setTextColor(ContextCompat.getColor(context!!, R.color.C9))
            channelMemberAdapter.setItemClickListener(null)
        }
    }

    private fun setupViewModel() {
        channelMemberViewModel = ViewModelProviders
                .of(this, ChannelMemberViewModelFactory(channelId, guildInfo))
                .get(ChannelMemberViewModel::class.java)
                .also {
                    it.totalCount.observe(this@ChannelMemberFragment, TotalCountObserver(this@ChannelMemberFragment))
                    it.members.observe(this@ChannelMemberFragment, MemberListObserver(this@ChannelMemberFragment))
                }
        // Lets the view model's ON_PAUSE and ON_RESUME handlers follow this fragment. onDestroy
        // removes it again.
        lifecycle.addObserver(channelMemberViewModel)
        channelMemberViewModel.refresh()
    }

    /**
     * True when nothing is laid out (-1) or the last visible row lies within the first page. With
     * PAGE_SIZE 20, a last visible row of 15 gives true and 25 gives false. The cast throws unless
     * the list uses a LinearLayoutManager.
     */
    private fun isAtEnd(): Boolean {
        return (view!!.findViewById<RecyclerView>(R.id.member_list)
                .layoutManager as LinearLayoutManager)
                .findLastVisibleItemPosition()
                .let { it == -1 || it < ChannelMemberViewModel.PAGE_SIZE }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutRes(R.layout.fragment_channel_member_list)
        readArguments()
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(channelMemberViewModel)
    }

    override fun onLoadMore(direction: LoadMoreAdapter.LoadDirection) {
        // The direction is not used. Every load-more request runs the same LoadMoreCoroutine
        // inside launchLifecycle.
        launchLifecycle { LoadMoreCoroutine(this@ChannelMemberFragment).invokeSuspend() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before setupViewModel, so that channelMemberAdapter exists before observers
        // are attached and refresh publishes values.
        setupRecycler()
        setupViewModel()
    }

    fun showMembers(list: List<ChannelMember>) {
        // Takes the range path only when a full page arrives, the adapter already holds more rows,
        // and the user is past the first page. For example, a 20-item list, 60 adapter rows and
        // last visible row 35 overwrite rows 0 to 19 and keep rows 20 to 59.
        if (list.size >= ChannelMemberViewModel.PAGE_SIZE
            && channelMemberAdapter.dataCount > list.size
            && !isAtEnd()) {
            // replace the leading range instead of diffing the whole list
            channelMemberAdapter.replaceRange(0, list)
        } else {
            channelMemberAdapter.diffUpdateItems(list)
            // After a whole-list diff the shown list counts as the first page, so paging restarts
            // at PAGE_SIZE with hasMore true.
            channelMemberViewModel.resetPaging()
        }
    }

    class ChannelMemberAdapter(context: Context) : LoadMoreAdapter<ChannelMember, SimpleViewHolder>(context) {

        init {
            // Turns on the load-more footer, whose layout comes from getLoadingLayoutRes.
            loadMoreEnabled = true
        }

        override fun getLoadingLayoutRes(): Int {
            return R.layout.loading_more_view_horizontal
        }

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
            return SimpleViewHolder(parent, R.layout.item_channel_member)
        }

        override fun bindItemViewHolder(holder: SimpleViewHolder, position: Int) {
            // The !! assumes every item position has a data entry.
            val item = getDataItem(position)!!
            // Uses the application context for the loader and draws a circle-cropped avatar, with
            // a placeholder while it loads.
            val request = ImageLoader.of(context.applicationContext)
                    .load(item.userIcon)
            request.placeholder(R.drawable.ic_default_avatar)
            request.circleCrop()
            request.into(holder.itemView.findViewById<ImageView>(R.id.user_avatar))
            holder.itemView.findViewById<ImageView>(R.id.user_kol_flag)
                    .setVisibleOrGone(item.isKol)
        }

        override fun areItemsTheSame(oldItem: ChannelMember?, newItem: ChannelMember?): Boolean {
            // Rows are matched by userId. Two null items also count as the same, since null ==
            // null.
            return oldItem?.userId == newItem?.userId
        }

        override fun areContentsTheSame(oldItem: ChannelMember?, newItem: ChannelMember?): Boolean {
            // Compares only the two fields that bindItemViewHolder draws. A change to nickname or
            // name card does not rebind a row.
            return oldItem?.isKol == newItem?.isKol
                    && oldItem?.userIcon == newItem?.userIcon
        }
    }
}
