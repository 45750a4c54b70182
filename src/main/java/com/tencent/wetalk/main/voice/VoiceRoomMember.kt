/*
 * Holds one member's state within a voice channel as an observable data-binding model. Identity is
 * fixed at construction, and each bindable setter stores the value and then notifies its binding
 * id so bound views refresh. currentState folds the speaker and forbidden flags into one State
 * with an icon and optional text.
 */
package com.tencent.wetalk.main.voice

import android.databinding.BaseObservable
import android.databinding.Bindable

import com.tencent.wetalk.BR
import com.tencent.wetalk.R

class VoiceRoomMember(
    val userId: String, //用户Id
    val channelId: String, //频道Id
    val guildId: String //公会Id
) : BaseObservable() {

    /**
     * Not bindable and sends no notification, so views bound to other properties are not told when
     * this changes.
     */
    var isHidden: Boolean = false
        set(value) {
            field = value
        }

    @Bindable
    var isForbidden = false //是否被禁言
        set(value) {
            field = value
            notifyPropertyChanged(BR.forbidden)
        }

    @Bindable
    var isMuted = false //是否静音
        set(value) {
            field = value
            notifyPropertyChanged(BR.muted)
        }

    @Bindable
    var isSpeaking = false //是否正在说话
        set(value) {
            field = value
            notifyPropertyChanged(BR.speaking)
        }

    @Bindable
    var isSpeakerEnabled: Boolean = true
        set(value) {
            field = value
            // Notifies BR.forbidden, not its own id, so views bound to forbidden re-read when the
            // speaker flag changes.
            notifyPropertyChanged(BR.forbidden)
        }

    @Bindable
    var volume = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.volume)
        }

    @Bindable
    var nickname: String? = null //昵称
        set(value) {
            field = value
            notifyPropertyChanged(BR.nickname)
        }

    @Bindable
    var avatarUrl: String? = null //头像
        set(value) {
            field = value
            notifyPropertyChanged(BR.avatarUrl)
        }

    val isCurrentUser: Boolean
        get() = this.userId == com.tencent.wetalk.app.userId


    fun currentState(): State? {
        // The speaker check comes first: with the speaker disabled and forbidden both true, the
        // result is MuteSpeaker, and null when neither applies.
        return when {
            !this.isSpeakerEnabled -> State.MuteSpeaker
            this.isForbidden -> State.Forbidden
            else -> null
        }
    }

    override fun toString(): String {
        return "VoiceRoomMember(userId='$userId', isSpeakerEnabled=$isSpeakerEnabled, isForbidden=$isForbidden)"
    }

    /**
     * text is declared nullable, though both entries supply a string.
     */
    enum class State(val icon: Int, val text: Int?) {
        MuteSpeaker(R.drawable.ic_speaker_mute, R.string.voice_subtitle_mute),
        Forbidden(R.drawable.ic_forbidden, R.string.voice_subtitle_forbidden)
    }

}
