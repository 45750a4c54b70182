package com.tencent.wetalk.main.chat

import android.content.Context
import unnamed.ImageLoader
import unnamed.awaitFile

internal class AwaitSharePosterLambda(private val context: Context, private val posterUrl: String) {
    /**
     * Suspends until the poster at posterUrl loads, returning what awaitFile yields.
     */
    suspend fun execute() =
        ImageLoader.with(context).load(posterUrl).awaitFile()
}
