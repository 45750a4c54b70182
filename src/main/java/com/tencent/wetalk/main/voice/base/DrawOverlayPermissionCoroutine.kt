/*
 * Suspends until ScreenPermissionHelper reports whether this activity has been granted the
 * draw-overlay permission, then returns that result.
 */
package com.tencent.wetalk.main.voice.base

import com.tencent.wetalk.screen.helper.ScreenPermissionHelper

internal suspend fun VoiceBaseActivity.drawOverlayPermissionCoroutine(): Boolean {
    return ScreenPermissionHelper.awaitPermission(this, ScreenPermissionHelper.PermissionType.DRAW_OVERLAY)
}
