/*
 * Runs the clean-cache action for the settings screen: it disables the clean-cache view, shows an
 * in-progress toast, and waits for the cache task started through the activity's lifecycle-bound
 * async. It then sets the view's message text and shows a success toast.
 */
package com.tencent.wetalk.systemsettings

import android.view.View
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.coroutines.asyncLifecycle
import unnamed.CommonToast

internal class CleanCacheUiCoroutine(@JvmField val activity: SystemSettingActivity) {
    suspend fun run() {
        activity.getContentView().run {
            val cleanCache = findViewById<View>(ViewIds.cleanCache)
            // This code disables the view and never enables it again, so taps after the first
            // return here without doing anything.
            if (!cleanCache.isEnabled) {
                return@run
            }

            cleanCache.isEnabled = false
            CommonToast.showToast(activity.getString(R.string.clean_cache_doing))
            val cleanCacheTaskDeferred = activity.asyncLifecycle { cleanCacheTask() }

            cleanCacheTaskDeferred.await()
            cleanCache.findViewById<TextView>(ViewIds.message).text = "已清理"
            CommonToast.showToast(activity.getString(R.string.clean_cache_success))
        }
    }
}
