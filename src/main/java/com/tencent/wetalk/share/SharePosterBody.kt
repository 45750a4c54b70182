/*
 * Holds a poster to be shared as markdown and prepares it for each target. Both constructors start
 * loading the poster bitmap in the background. sharePoster awaits that bitmap. For WeTalk with a
 * remoteUrl, it uploads the file from saveToCache and points picture at the uploaded URL. For SNS
 * targets, it stores a path from saveToExternalCache. createShareContent builds image content from
 * that path, so it depends on sharePoster having run first.
 */
package com.tencent.wetalk.share

import android.content.Context
import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.tencent.wetalk.R
import com.tencent.wetalk.core.coroutines.await
import com.tencent.wetalk.settings.SettingsUrls
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import unnamed.ShareContent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SharePosterBody : ShareBody {
    constructor(posterUrl: String, remoteUrl: String?, botId: String, guildId: String, sourceTag: String?) :
            super(ShareBody.ShareType.MARKDOWN.typeName) {
        picture = posterUrl
        this.remoteUrl = remoteUrl
        this.botId = botId
        this.guildId = guildId
        this.sourceTag = sourceTag
        this.bitmapDeferred = startBitmapLoad()
    }

    val botId: String
    val guildId: String
    val sourceTag: String?
    override fun getTargets(): List<ShareTarget> = super.getTargets() + ShareTarget.DownloadPoster
    internal var remoteUrl: String? = null
    var bitmapDeferred: Deferred<Bitmap>? = null
    internal var posterBitmap: Bitmap? = null
    private var localImageUrl: String? = null

    /**
     * Memoizes the load. The first call launches generatePosterAsync on the default dispatcher,
     * and later calls reuse that Deferred. The Deferred fails if generatePosterAsync returns null.
     */
    private fun startBitmapLoad(): Deferred<Bitmap> {
        if (bitmapDeferred == null) {
            bitmapDeferred = GlobalScope.async(Dispatchers.Default) {
                generatePosterAsync()!!
            }
            // PosterErrorHandler sees every completion of the load, whether it succeeds, fails or
            // is cancelled.
            bitmapDeferred?.invokeOnCompletion(PosterErrorHandler(this))
        }

        return bitmapDeferred!!
    }

    /**
     * Reads fields in the order writeToParcel writes them, after the superclass data. botId and
     * guildId must be non-null here or this throws.
     */
    constructor(parcel: Parcel) : super(parcel) {
        remoteUrl = parcel.readString()
        botId = parcel.readString()!!
        guildId = parcel.readString()!!
        sourceTag = parcel.readString()
        bitmapDeferred = startBitmapLoad()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(remoteUrl)
        parcel.writeString(botId)
        parcel.writeString(guildId)
        parcel.writeString(sourceTag)
    }

    /**
     * Bridges the Continuation-style override to the suspending sharePoster. It returns either the
     * suspension marker or the finished result directly.
     */
    override fun share(context: Context, targetChannel: ShareTarget, cont: Continuation<in ShareResult>): Any? =
            suspend { sharePoster(context, targetChannel) }.startCoroutineUninterceptedOrReturn(cont)

    private suspend fun sharePoster(context: Context, targetChannel: ShareTarget): ShareResult {
        try {
            posterBitmap = loadBitmap()

            if (targetChannel == ShareTarget.WeTalk && remoteUrl != null) {
                val bitmapFile = withContext(Dispatchers.IO) {
                    saveToCache(context)
                }
                picture = SettingsUrls.INSTANCE.uploadImage(
                        bitmapFile.absolutePath,
                        SettingsUrls.INSTANCE.buildImageName(SettingsUrls.ImageType.ChatImage, null)
                ).await().data!!.url
            }

            if (targetChannel.isSnsShare()) {
                localImageUrl = withContext(Dispatchers.IO) {
                    saveToExternalCache(context)
                }
            }
        } catch (e: Throwable) {
            // Any failure while loading, saving or uploading becomes an unavailable result that
            // carries the cause, and the content and title are left as they were.
            return ShareResult.Companion.unavailable(context.getString(R.string.generate_poster_failed)).apply { setThrowable(e) }
        }

        // Reached only on success. picture is either the uploaded URL or the original posterUrl.
        setContent("![poster](" + picture + ")")
        title = context.getString(R.string.share_poster_title_brief)
        return ShareResult.Companion.success(null)
    }

    override fun createShareContent(context: Context): ShareContent {
        return ShareContent.createForImage(context, title, text, localImageUrl)
    }

    /**
     * Returns the cached bitmap when there is one. Otherwise it awaits the shared load and caches
     * the result, and any exception from the load propagates to the caller.
     */
    suspend fun loadBitmap(): Bitmap {
        if (posterBitmap != null) {
            return posterBitmap!!
        }

        return startBitmapLoad().await().also {
            posterBitmap = it
        }
    }

    companion object CREATOR : Parcelable.Creator<SharePosterBody> {
        override fun createFromParcel(parcel: Parcel): SharePosterBody {
            return SharePosterBody(parcel)
        }

        override fun newArray(size: Int): Array<SharePosterBody?> {
            return arrayOfNulls(size)
        }
    }
}
