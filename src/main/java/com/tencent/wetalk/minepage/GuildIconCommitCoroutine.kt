/*
 * Saves a new icon URL for the activity's guild. On success the activity returns RESULT_OK and
 * closes, and the progress indicator is hidden in both outcomes.
 */
package com.tencent.wetalk.minepage

import android.app.Activity

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.GuildRepository

internal suspend fun GuildIconPreviewActivity.commitGuildIcon(picUrl: String) {
    GuildRepository.updateGuildIcon(guildInfo, picUrl).apply {
        onSuccess {
            setResult(Activity.RESULT_OK)
            finish()
        }
        onFailure {
        }
    }
    hideProgress()
}
