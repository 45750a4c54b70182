/*
 * Runs a permission query on the main dispatcher for RoomMemberMenuHelper, so callers can start it
 * from any dispatcher.
 */
package com.tencent.wetalk.guild.member

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Failures of the permission query are only logged, never rethrown.
internal suspend fun RoomMemberMenuHelper.selfPermissionCheck(permissionQuery: suspend CoroutineScope.() -> Unit) {
  try {
    withContext(Dispatchers.Main, permissionQuery)
  } catch (e: RuntimeException) {
    // Cancellation is itself a RuntimeException, so it is rethrown here to keep cancelling the
    // caller.
    if (e is CancellationException) throw e
    e.printStackTrace()
  }
}
