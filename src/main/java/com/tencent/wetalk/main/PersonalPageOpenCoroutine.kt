/*
 * Waits one second, then opens the current user's personal page. A null user id throws at the
 * non-null assertion.
 */
package com.tencent.wetalk.main

import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.minepage.PersonalActivity
import kotlinx.coroutines.delay

class PersonalPageOpenCoroutine(private val activity: MainActivity) {

    suspend fun run() {
        delay(1000L)
        PersonalActivity.launch(activity.context2, getUserId()!!)
    }
}
