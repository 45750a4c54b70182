package com.tencent.wetalk.minepage.moment.create

import android.support.text.emoji.widget.EmojiAppCompatEditText
import com.tencent.wetalk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CreateMomentActivity.publishMomentCoroutine2() {
    popBackStackIfNeeded()
    // hide input method
    hideKeyboard()
    // get the trimmed message text to publish
    val msg = findViewById<EmojiAppCompatEditText>(R.id.momentMsg).text.toString().trim()

    // Progress is shown before any branch runs.
    showProgress(false)

    // Upload pictures / videos to the server in the background,
    // and publish moments after successful upload.
    if (momentDataAdapter.size > 0) {
        // Video wins when media is mixed, so only item 0 gets published.
        if (momentDataAdapter.hasVideo()) {
            // Each publisher runs inside withContext, so this suspends until publishing finishes.
            withContext(Dispatchers.Default) {
                publishVideoMomentCoroutine(msg)
            }
        } else {
            withContext(Dispatchers.Default) {
                publishImageMomentCoroutine(msg)
            }
        }
    } else {
        // text only
        withContext(Dispatchers.Default) {
            publishTextMomentCoroutine(msg)
        }
    }
}
