/*
 * Runs the poster share for a bot share dialog: it reads the payload and guild id from the dialog
 * fragment, clears its loading state, generates and shares the poster, then dismisses.
 */
package com.tencent.wetalk.main.chat.share

class ShareScoreSharer(private val listener: ShareClickListener) {

    suspend fun share() {
        BotShareDialogFragment.`access$setLoadingState`(listener.fragment, false)
        val activity = listener.fragment.activity!!
        // Both payload and guild id must be present, or the !! throws before any poster work
        // starts.
        val sharePayload = BotShareDialogFragment.`access$getSharePayloadOf`(listener.fragment)!!
        val guildId = BotShareDialogFragment.`access$getGuildIdOf`(listener.fragment)!!
        val result = SharePosterGenerator.sharePoster(activity, sharePayload, guildId)
        BotShareDialogFragment.`access$dismissSelf`(listener.fragment)
        // An extra dismiss() happens only when sharePoster reports success.
        if (result) {
            listener.fragment.dismiss()
        }
    }
}
