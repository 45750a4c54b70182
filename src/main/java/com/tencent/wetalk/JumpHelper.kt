/*
 * Each suspend function builds a coroutine object for the MainActivity and its event and suspends
 * until its run returns, giving back whatever run gives. Every event class is Parcelable:
 * writeToParcel writes its fields in constructor order, and its CREATOR, made by the shared
 * creator helper, reads them back in that same order. isValid on each event checks only that its
 * required strings are non-empty.
 */
package com.tencent.wetalk

import android.os.Parcel
import android.os.Parcelable
import com.tencent.wetalk.main.InviteDialogCoroutine
import com.tencent.wetalk.main.LocateChannelMsgCoroutine
import com.tencent.wetalk.main.LocatePrivateMsgCoroutine
import com.tencent.wetalk.main.MainActivity
import com.tencent.wetalk.main.MomentDetailJumpCoroutine
import com.tencent.wetalk.main.OpenUrlCoroutine
import com.tencent.wetalk.main.PersonalPageOpenCoroutine

/**
 * The jumps of gamerchat:// links and notifications: the events that SplashActivity parses and
 * hands to MainActivity (as intent extras) or to LoginActivity (on EventBus), and the jumps that
 * MainActivity runs for them once logged in.
 */
object JumpHelper {
    suspend fun showInviteDialog(activity: MainActivity, event: ShowInviteDialogEvent) = InviteDialogCoroutine(activity, event).run()

    suspend fun openMomentDetail(activity: MainActivity, event: MomentDetailJumpEvent) = MomentDetailJumpCoroutine(activity, event).run()

    suspend fun openUrl(activity: MainActivity, event: OpenUrlEvent) = OpenUrlCoroutine(activity, event).run()

    /**
     * These two coroutine classes take the event before the activity, the reverse of the ones
     * above.
     */
    suspend fun locateChannelMsg(activity: MainActivity, event: LocateChannelMsgEvent) = LocateChannelMsgCoroutine(event, activity).run()

    suspend fun locatePrivateMsg(activity: MainActivity, event: LocatePrivateMsgEvent) = LocatePrivateMsgCoroutine(event, activity).run()

    /**
     * Needs only the activity; no event is passed.
     */
    suspend fun openPersonalPage(activity: MainActivity) = PersonalPageOpenCoroutine(activity).run()

    /** gamerchat://invite */
    data class ShowInviteDialogEvent(val guildId: String, val channelId: String, val inviteId: String, val from: String?) : Parcelable {
        // from is optional and left out of the check; an empty guildId, channelId or inviteId
        // alone makes the event invalid.
        fun isValid() = guildId.isNotEmpty() && channelId.isNotEmpty() && inviteId.isNotEmpty()

        // Writes the four strings in constructor order, from included even when null; CREATOR must
        // read them in exactly this order.
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeStrings(guildId, channelId, inviteId, from)
        override fun describeContents() = 0

        companion object {
            /**
             * JvmField exposes CREATOR as a static field of the event class, where the Android
             * Parcelable lookup expects it; the !! reads throw if a required string came back
             * null, while from is read as nullable.
             */
            @JvmField
            val CREATOR = creator { ShowInviteDialogEvent(it.readString()!!, it.readString()!!, it.readString()!!, it.readString()) }
        }
    }

    /** gamerchat://momentdetail */
    data class MomentDetailJumpEvent(val momentId: String, val authorId: String) : Parcelable {
        fun isValid() = momentId.isNotEmpty() && authorId.isNotEmpty()

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeStrings(momentId, authorId)
        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = creator { MomentDetailJumpEvent(it.readString()!!, it.readString()!!) }
        }
    }

    /** gamerchat://openurl; the page is marked read in the message box once opened. */
    data class OpenUrlEvent(val url: String) : Parcelable {
        fun isValid() = url.isNotEmpty()

        /**
         * Marking read depends on validity alone, so any event with a non-empty url is marked.
         */
        fun needMarkRead() = isValid()

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeStrings(url)
        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = creator { OpenUrlEvent(it.readString()!!) }
        }
    }

    /** gamerchat://locatechannelmsg */
    data class LocateChannelMsgEvent(val userId: String, val guildId: String, val channelId: String, val messageId: Long) : Parcelable {
        /**
         * messageId is not checked, so any long passes.
         */
        fun isValid() = userId.isNotEmpty() && guildId.isNotEmpty() && channelId.isNotEmpty()

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Strings first, then the long: CREATOR reads readLong only after the three strings,
            // so swapping these lines would misread the parcel.
            dest.writeStrings(userId, guildId, channelId)
            dest.writeLong(messageId)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = creator { LocateChannelMsgEvent(it.readString()!!, it.readString()!!, it.readString()!!, it.readLong()) }
        }
    }

    /** gamerchat://locateprivatemsg */
    data class LocatePrivateMsgEvent(val userId: String, val sessionId: String, val messageId: Long) : Parcelable {
        fun isValid() = userId.isNotEmpty() && sessionId.isNotEmpty()

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Same layout as above: two strings, then the long that CREATOR reads last.
            dest.writeStrings(userId, sessionId)
            dest.writeLong(messageId)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = creator { LocatePrivateMsgEvent(it.readString()!!, it.readString()!!, it.readLong()) }
        }
    }

    /** gamerchat://jumppersonal */
    data class JumpPersonal(val userId: String) : Parcelable {
        fun isValid() = userId.isNotEmpty()

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeStrings(userId)
        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = creator { JumpPersonal(it.readString()!!) }
        }
    }
}

/**
 * Writes one string per argument, in argument order; a null is written as a null string, which
 * readString later returns as null.
 */
private fun Parcel.writeStrings(vararg values: String?) = values.forEach { writeString(it) }

/**
 * reified lets newArray build an array of the real element type with arrayOfNulls; crossinline is
 * needed because read is called inside the object's method rather than directly in the inline
 * body.
 */
private inline fun <reified T> creator(crossinline read: (Parcel) -> T) = object : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = read(source)
    // Returns an array of the requested size holding only nulls, as Parcelable.Creator expects.
    override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
}
