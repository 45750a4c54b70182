/*
 * Shows a voice room bar with the room title, visible only when the view model's session reports
 * Connected and the page is visible to the user. onCreate sets the layout. onActivityCreated then
 * fetches the VoiceBarViewModel, observes its session, connection state, room actions, channel and
 * guild data, and attaches click listeners. The companion functions let outside code drive
 * visibility and the title, and read the view model, through a fragment instance.
 */
package com.tencent.wetalk.main.voice

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View

import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.BaseFragment
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildInfo

import kotlinx.android.synthetic.main.content_voice_bar.*

class VoiceBarFragment : BaseFragment() {

    // Static entry points that forward to private members, so callers holding a fragment can reach
    // them.
    companion object {
        fun updateVisibility(fragment: VoiceBarFragment, shown: Boolean) = fragment.applyVisibility(shown)

        fun updateRoomInfo(fragment: VoiceBarFragment, channelInfo: ChannelInfo?, guildInfo: GuildInfo?) = fragment.bindRoomInfo(channelInfo, guildInfo)

        fun getViewModel(fragment: VoiceBarFragment) = fragment.viewModel
    }

    private lateinit var viewModel: VoiceBarViewModel

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Re-checks visibility whenever the hint changes, which reads viewModel, so it relies on
        // initViewModel having run.
        applyVisibility(isVisibleToUser)
    }

    private fun applyVisibility(shown: Boolean) {
        // All three must hold: a session exists, its state is Connected, and shown is true; e.g.
        // shown true while connecting gives GONE.
        if (viewModel.sessionData.value != null && viewModel.sessionData.value?.connectionState?.value == VoiceRoomSession.ConnectionState.Connected && shown) {
            view?.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the bar takes no layout space.
            view?.visibility = View.GONE
        }
    }

    private fun bindRoomInfo(channelInfo: ChannelInfo?, guildInfo: GuildInfo?) {
        // A missing guild or channel name is passed to the format as an empty string, so the title
        // still renders.
        roomName.text = getString(R.string.voice_room_title, guildInfo?.guildName ?: "", channelInfo?.channelName ?: "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutResId(R.layout.content_voice_bar)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewModel()
        // initViewModel runs first, so viewModel is assigned before the click listeners are
        // attached.
        bindClickListeners()
    }

    private fun initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, and each observer
        // uses the fragment as its lifecycle owner, so updates follow the fragment's lifecycle.
        viewModel = ViewModelProviders.of(this).get(VoiceBarViewModel::class.java).apply {
            sessionData.observe(this@VoiceBarFragment, VoiceBarSessionObserver(this@VoiceBarFragment))
            connectionState.observe(this@VoiceBarFragment, VoiceBarStateObserver(this, this@VoiceBarFragment))
            roomActions.observe(this@VoiceBarFragment, ConnectionStateObserver(this@VoiceBarFragment))
            channelInfoData.observe(this@VoiceBarFragment, VoiceBarChannelObserver(this, this@VoiceBarFragment))
            guildInfoData.observe(this@VoiceBarFragment, VoiceBarGuildObserver(this, this@VoiceBarFragment))
        }

    }

    private fun bindClickListeners() {
        // view!! relies on the view existing by onActivityCreated; the whole bar and the hangout
        // button each get a listener.
        view!!.setOnClickListener(VoiceBarClickListener(this))
        hangout.setOnClickListener(VoiceBarClickListener2(this))
    }
}
