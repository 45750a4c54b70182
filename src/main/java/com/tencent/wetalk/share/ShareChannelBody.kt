/*
 * Shares an invitation to a channel. Each instance, whether built directly or read from a Parcel,
 * starts fetching its invite URL in the background as soon as it is constructed. share waits for
 * that fetch and then builds the message text from it. The fetch is cached in one Deferred, so
 * later shares reuse it. A failed fetch clears the cache, so the next share starts a new fetch.
 * The parcel holds the base fields first, then channelId, then extraText, and the parcel
 * constructor and writeToParcel use that same order.
 */
package com.tencent.wetalk.share

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.tencent.wetalk.R
import com.tencent.wetalk.core.CoreContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ShareChannelBody : ShareBody {

    val channelId : String
    val extraText : String

    private var inviteUrlTask : Deferred<String?>? = null

    constructor(channelId: String, extraText: String? = null) : super(ShareBody.ShareType.MSG.typeName) {
        this.channelId = channelId
        this.extraText = extraText.orEmpty()
        inviteUrlTask = ensureInviteUrlTask()
    }

    constructor(parcel : Parcel) : super(parcel) {
        this.channelId = parcel.readString().orEmpty()
        this.extraText = parcel.readString().orEmpty()
        inviteUrlTask = ensureInviteUrlTask()
    }

    /**
     * Returns the cached task if there is one, otherwise starts a new one in GlobalScope, so the
     * fetch is not tied to any screen's lifecycle.
     */
    private fun ensureInviteUrlTask() : Deferred<String?> {
        var task = inviteUrlTask
        if (task == null) {
            task = GlobalScope.async { InviteUrlFetcher(this@ShareChannelBody).fetch() }
            inviteUrlTask = task
        }
        return task
    }

    override fun share(context: Context, t: ShareTarget, cont: Continuation<in ShareResult>): Any? =
            suspend { shareChannel(context) }.startCoroutineUninterceptedOrReturn(cont)

    private suspend fun shareChannel(context: Context): ShareResult {
        try {
            // await rethrows any exception from the fetch, and the catch below turns it into an
            // unavailable result.
            url = ensureInviteUrlTask().await()
        } catch (e: Throwable) {
            // Drop the failed task so the next share fetches the invite URL again
            inviteUrlTask = null
            return ShareResult.Companion.unavailable(context.getString(R.string.generate_invite_url_fail)).apply {
                throwable = e
            }
        }
        // The master profile's nickname fills the placeholder in invite_tip, and the fetched URL
        // is appended after the formatted tip.
        setContent(String.format(context.getString(R.string.invite_tip), CoreContext.getUserProfileManager().masterProfile?.nickName).plus(url))
        return ShareResult.Companion.success(null)
    }

    override fun getTargets(): List<ShareTarget> {
        // Keeps every target the base class offers and adds CopyLink after them.
        return super.getTargets() + ShareTarget.CopyLink
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
       super.writeToParcel(parcel, flags)
       parcel.writeString(channelId)
       parcel.writeString(extraText)
    }

    class Creator : Parcelable.Creator<ShareChannelBody> {
        override fun newArray(size: Int): Array<ShareChannelBody?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): ShareChannelBody = ShareChannelBody(parcel)
    }

    companion object {
        @JvmField
        val CREATOR : Creator = Creator()
    }
}
