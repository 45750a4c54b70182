/*
 * Shows a channel's chat messages in a RecyclerView overlay, driven by a LandscapeChatViewModel
 * that is scoped to the activity. onActivityCreated sets up the adapter first and the view model
 * second, because the view-model observers reach the adapter through messageListAdapter!!. Message
 * lists from the view model go into ChatMessageAdapter.setItems. Each row then binds a sender
 * profile and a status LiveData keyed by its stable message id, and partial rebinds carry a
 * UserProfile or Int payload. The view model's visibleState drives setUserVisibleHint, which shows
 * or gones the whole view, while touch drags and becoming visible restart the view model's hide
 * timer.
 */
package com.tencent.wetalk.main.chat.landscape

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder
import com.tencent.latte.im.message.LMMessage
import com.tencent.wetalk.R
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.appbase.BaseFragment
import com.tencent.wetalk.core.appbase.BaseListAdapter
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.main.chat.UserProfile
import com.tencent.wetalk.main.chat.MessagePayloadKt
import unnamed.ChannelSessionManager
import com.tencent.wetalk.widget.SpaceItemDecoration
import kotlinx.android.synthetic.main.landscape_chat_content.*
import kotlinx.android.synthetic.main.landscape_chat_message_item.view.*
import unnamed.DensityUtil
import org.jetbrains.anko.support.v4.withArguments

class LandscapeChatFragment : BaseFragment() {

    /**
     * Both arguments are read lazily from the bundle written by newInstance; the !! throws if the
     * fragment was created without arguments.
     */
    private val guildInfo by lazy { arguments!!.getParcelable<GuildInfo>("guild_info") }
    private val channelInfo by lazy { arguments!!.getParcelable<ChannelInfo>("channel_info") }

    private lateinit var landscapeChatViewModel: LandscapeChatViewModel

    /**
     * Targets itemCount - 1, the newest message: with 12 items it scrolls to position 11. It must
     * run after setupRecyclerView, because the adapter is read with !!.
     */
    fun scrollToLatest(smooth: Boolean = false) {
        val itemCount = messageListAdapter!!.itemCount
        val position = itemCount - 1
        if (smooth) {
            msg_list.smoothScrollToPosition(position)
        } else {
            msg_list.scrollToPosition(position)
        }
    }

    /**
     * Read from the RecyclerView on every access instead of being stored, so it stays null until
     * setupRecyclerView attaches the adapter.
     */
    private val messageListAdapter: ChatMessageAdapter?
        get() = msg_list.adapter as? ChatMessageAdapter

    private fun setupRecyclerView() {
        val adapter = ChatMessageAdapter()
        // Registered on the adapter so its data changes reach ChatBottomScrollObserver together
        // with this fragment.
        adapter.registerAdapterDataObserver(ChatBottomScrollObserver(adapter, this))
        adapter.setSubItemClickListener(this::onSubItemClick)
        msg_list.apply {
            this.adapter = adapter
            addItemDecoration(SpaceItemDecoration(DensityUtil.dpToPx(5f)))
            // Every drag movement restarts the view model's hide timer. Returning false leaves the
            // event to the RecyclerView so that scrolling still works. This relies on
            // setupViewModel having run, since landscapeChatViewModel is lateinit.
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_MOVE) {
                    landscapeChatViewModel.resetHideTimer()
                }
                false
            }
        }
    }

    private fun setupViewModel() {
        val activity = activity!!
        // The session is looked up by channel and passed to the factory. Because the provider is
        // scoped to the activity, an existing view model is reused and the factory only takes
        // effect on first creation.
        val session = ChannelSessionManager.instance.getChannelSession(channelInfo)
        landscapeChatViewModel = ViewModelProviders
                .of(activity, LandscapeChatViewModel.ViewModelFactory(session))
                .get(LandscapeChatViewModel::class.java)
        landscapeChatViewModel.messages.observe(this, Observer<List<LMMessage>> {
            messageListAdapter!!.setItems(it)
        })
        landscapeChatViewModel.visibleState.observe(this, Observer<Boolean> {
            // The flag is inverted: true hides the view, while false or null shows it and restarts
            // the hide timer.
            setUserVisibleHint(it != true)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Order matters: setupViewModel's observers call messageListAdapter!!, which is only
        // non-null after setupRecyclerView.
        setupRecyclerView()
        setupViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutRes(R.layout.landscape_chat_content)
    }

    companion object {
        fun newInstance(guildInfo: GuildInfo, channelInfo: ChannelInfo) = LandscapeChatFragment().withArguments(
                "guild_info" to guildInfo,
                "channel_info" to channelInfo
        )
    }

    /**
     * Besides setting the framework flag, this switches the root view between VISIBLE and GONE;
     * while view is null only the flag changes. Becoming visible restarts the hide timer, so it
     * must not be called with true before setupViewModel.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        view?.setVisibleOrGone(isVisibleToUser)
        if (isVisibleToUser) {
            landscapeChatViewModel.resetHideTimer()
        }
    }

    private fun onSubItemClick(holder: RecyclerView.ViewHolder, position: Int, subView: View) {
        when (subView.id) {
            R.id.sent_failed -> {
                // Tapping the failure view resends the message at that position through the view
                // model.
                landscapeChatViewModel.sendMessage(messageListAdapter!!.getItem(position))
            }
        }
    }

    inner class ChatMessageAdapter : BaseListAdapter<LMMessage, SimpleViewHolder>(context!!) {

        init {
            // Stable ids come from getItemId, which lets createLiveDataList key each row's
            // LiveData by message id.
            setHasStableIds(true)
        }

        /**
         * liveDataList follows createLiveDataList's order, with index 0 as the sender profile and
         * index 1 as the status. A value of the wrong type binds as null.
         */
        override fun onBindLiveData(holder: SimpleViewHolder, position: Int, liveDataList: List<LiveData<out Any>>) {
            super.onBindLiveData(holder, position, liveDataList)
            liveDataList[0].value.let {
                bindSenderName(holder, it as? UserProfile)
            }
            liveDataList[1].value.let {
                bindStatus(holder, position, it as? Int)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
            return SimpleViewHolder(parent, R.layout.landscape_chat_message_item)
        }

        override fun onBindViewHolder(holder: SimpleViewHolder, position: Int, payloads: MutableList<Any>) {
            // An empty payload list means a full bind, which also wires the failure view's click.
            // Non-empty payloads only refresh what they carry: a UserProfile refreshes the name,
            // an Int refreshes the status, and any other payload is ignored.
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position)
                holder.itemView.apply {
                    bindSubItemClick(true, holder, sent_failed)
                }
            } else {
                payloads.forEach {
                    when (it) {
                        is UserProfile -> {
                            bindSenderName(holder, it)
                        }
                        is Int -> {
                            bindStatus(holder, position, it)
                        }
                    }
                }
            }
        }

        /**
         * Two messages count as equal only when status and content both match, so a status change
         * from 1 to 3 makes them differ.
         */
        override fun areItemsEqual(oldItem: LMMessage?, newItem: LMMessage?) =
                oldItem?.status == newItem?.status && oldItem?.content == newItem?.content

        private fun bindSenderName(holder: SimpleViewHolder, profile: UserProfile?) {
            holder.itemView.apply {
                // A null profile passes a null nickname into the format string.
                sender_name.text = getString(R.string.message_sender_name_format, profile?.nickname)
            }
        }

        /**
         * status comes from the LiveData or a payload, not from the message, so it can be newer
         * than message.status. Status 5 or 6 hides the progress, failure and sender views and
         * shows a tips text. Any other status shows the name and plain text, shows progress only
         * for 1 and shows the failure view only for 3.
         */
        private fun bindStatus(holder: SimpleViewHolder, position: Int, status: Int?) {
            holder.itemView.apply {
                val message = getItem(position)
                when (status) {
                    5,
                    6 -> {
                        send_progress.visibility = View.GONE
                        sent_failed.visibility = View.GONE
                        sender_name.visibility = View.GONE
                        // For 5 the own-message check uses isSendBySelf, and for 6 it compares
                        // optUserId with the current user id. Messages that fail the check show
                        // their raw content in both cases.
                        message_text.text = when (status) {
                            5 -> {
                                if (message.isSendBySelf) {
                                    context.getString(R.string.self_revoke_message_tips)
                                } else {
                                    message.content
                                }
                            }
                            else -> {
                                if (message.optUserId == getUserId()) {
                                    context.getString(R.string.self_remove_channel_message_tips)
                                } else {
                                    message.content
                                }
                            }
                        }
                    }
                    else -> {
                        sender_name.visibility = View.VISIBLE
                        message_text.text = MessagePayloadKt.toPlainText(message, context)
                        when (status) {
                            1 -> {
                                send_progress.visibility = View.VISIBLE
                                sent_failed.visibility = View.GONE
                            }
                            3 -> {
                                send_progress.visibility = View.GONE
                                sent_failed.visibility = View.VISIBLE
                            }
                            else -> {
                                send_progress.visibility = View.GONE
                                sent_failed.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }

        override fun getItemId(position: Int): Long {
            val message = getItem(position)
            // A null message or id maps to 0, and createLiveDataList gives id 0 no LiveData.
            return message?.id?.toLong() ?: 0L
        }

        /**
         * Only positive ids get LiveData, and getItemById must find the item or the !! throws. The
         * status LiveData is cached per id in the view model, so rebinding the same message reuses
         * it.
         */
        override fun createLiveDataList(itemId: Long): List<LiveData<out Any?>> {
            return if (itemId > 0) {
                val message = getItemById(itemId)!!
                listOf(
                        MessagePayloadKt.getChannelUserProfile(message, guildInfo),
                        landscapeChatViewModel.getStatusLiveData(message)
                )
            } else {
                ArrayList()
            }
        }
    }
}
