/*
 * Drives a settings row from observed update info: an available update enables the row, shows the
 * has-latest text in color C4 and sets a click handler; otherwise the row is disabled and shows
 * the already-latest text in C8.
 */
package com.tencent.wetalk.systemsettings

import android.arch.lifecycle.Observer
import android.view.View
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.repository.VersionUpdateInfo
import org.jetbrains.anko.textColor

internal class LatestVersionObserver<T>(internal val view: View, internal val activity: SystemSettingActivity) : Observer<VersionUpdateInfo> {
    override fun onChanged(info: VersionUpdateInfo?) {
        if ((VersionUpdateInfo.Companion).isUpdateAvailable(info)) {
            view.isEnabled = true
            view.findViewById<TextView>(ViewIds.message).text = view.context.getString(R.string.version_update_has_latest)
            view.findViewById<TextView>(ViewIds.message).textColor = view.resources.getColor(R.color.C4)
            // The listener reaches the settings activity through this observer and force-unwraps
            // info when clicked.
            view.setOnClickListener(UpdateClickListener(this, info))
        } else {
            view.isEnabled = false
            view.findViewById<TextView>(ViewIds.message).text = view.context.getString(R.string.version_update_already_latest)
            view.findViewById<TextView>(ViewIds.message).textColor = view.resources.getColor(R.color.C8)
        }
    }
}
