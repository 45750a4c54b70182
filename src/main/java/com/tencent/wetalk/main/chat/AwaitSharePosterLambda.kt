package com.tencent.wetalk.main.chat

import android.content.Context
import com.tencent.wetalk.imageloader.ImageLoader
import unnamed.awaitFile

internal class AwaitSharePosterLambda(private val context: Context, private val posterUrl: String) {
    /**
     * Suspends until the poster at posterUrl loads, returning what awaitFile yields.
     */
    suspend fun execute() =
        ImageLoader.of(context).load(posterUrl).awaitFile()
}
