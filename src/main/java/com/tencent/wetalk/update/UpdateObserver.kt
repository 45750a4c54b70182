/*
 * Opens the update screen when new version info says an update is available, setting the
 * force-updating flag first so later changes skip starting another while it stays set.
 */
package com.tencent.wetalk.update

import android.arch.lifecycle.Observer
import android.content.Context
import com.tencent.wetalk.repository.VersionUpdateInfo

internal class UpdateObserver(private val context: Context) : Observer<VersionUpdateInfo> {
    override fun onChanged(info: VersionUpdateInfo?) {
        if (VersionUpdateInfo.isUpdateAvailable(info) && !UpdateActivity.isForceUpdating()) {
            UpdateActivity.setForceUpdating(true)
            UpdateActivity.start(context, info!!)
        }
    }

}
