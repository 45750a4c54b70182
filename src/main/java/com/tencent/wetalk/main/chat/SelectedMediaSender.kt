package com.tencent.wetalk.main.chat

import com.tencent.wetalk.main.chat.video.PhoneMedia

/**
 * Sends a batch of picked media: videos go through [BaseChatFragment.sendMediaFile], everything
 * else through [BaseChatFragment.sendMedia]. If the batch contains a video, the fragment's visible
 * state is switched off before sending and the media state is refreshed afterwards.
 */
internal class SelectedMediaSender<TViewModel : ChatViewModel>(
    private val fragment: BaseChatFragment<TViewModel>,
    private val images: List<PhoneMedia>,
    private val requireOriginalImage: Boolean,
) {
    suspend fun send() {
        var hasVideo = false
        images.forEach {
            if (it.type == PhoneMedia.typeVideo) hasVideo = true
        }
        if (hasVideo) {
            fragment.setVisibleState(false)
        }
        images.forEach {
            if (it.type == PhoneMedia.typeVideo) fragment.sendMediaFile(it)
            else fragment.sendMedia(it, requireOriginalImage)
        }
        if (hasVideo) {
            fragment.refreshMediaState()
        }
    }
}
