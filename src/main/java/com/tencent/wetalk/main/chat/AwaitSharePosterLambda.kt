package com.tencent.wetalk.main.chat

import android.content.Context
import com.tencent.wetalk.imageloader.ImageLoader
import unnamed.awaitDownload

internal class AwaitSharePosterLambda(private val context: Context, private val posterUrl: String) {
    /**
     * Suspends until the poster at posterUrl loads, returning what awaitDownload yields.
     */
    suspend fun execute() =
        ImageLoader.of(context).load(posterUrl).awaitDownload()
}
