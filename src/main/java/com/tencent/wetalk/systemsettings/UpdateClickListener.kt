/*
 * On click, starts the version update screen from the observer's activity with the info captured
 * at creation.
 */
package com.tencent.wetalk.systemsettings

import android.view.View
import com.tencent.wetalk.repository.VersionUpdateInfo

internal class UpdateClickListener(
        private val owner: LatestVersionObserver<*>,
        private val info: VersionUpdateInfo?) : View.OnClickListener {
    override fun onClick(v: View?) {
        VersionUpdateActivity.start(owner.activity, info!!)
    }
}
