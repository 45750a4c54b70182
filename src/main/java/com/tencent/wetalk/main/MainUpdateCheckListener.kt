/*
 * When this controller becomes visible and a user is logged in, asks UpdateHelper to watch for a
 * new version through the activity's context; hiding it does nothing.
 */
package com.tencent.wetalk.main

import android.content.Context

import com.tencent.wetalk.login.LoginResolver
import com.tencent.wetalk.update.UpdateHelper

import unnamed.RoomController

internal class MainUpdateCheckListener(private val activity: MainActivity, context: Context) : RoomController(context) {

    override fun onVisibilityChanged(visible: Boolean, animated: Boolean) {
        if (visible && LoginResolver.instance.isLoggedIn) {
            UpdateHelper.instance.observeVersionUpdate(activity.context)
        }
    }
}
