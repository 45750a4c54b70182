/*
 * Builds the system settings screen: app name and version, a version update row, a features
 * introduction entry, a cache cleaning row and logout. onCreate sets the layout and then binds
 * every view in one pass. Click handling is delegated to separate listener classes, which receive
 * the activity. The cache row's enabled flag is shared state. updateCacheSize sets it through
 * CacheManager's callback, and cleanCache reads it as a guard and clears it while cleaning. Each
 * view is looked up again from contentView on every use rather than being held in a field.
 */
package com.tencent.wetalk.systemsettings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.coroutines.CoroutineUtils
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.minepage.cache.CacheManager
import com.tencent.wetalk.repository.VersionUpdateRepository
import kotlinx.coroutines.delay
import unnamed.AppInfo

class SystemSettingActivity: ActionBarBaseActivity() {

    companion object Companion

    private fun bindViews() {
        // Keeps only the part of app_name before its first space, so "Foo Bar" becomes "Foo". A
        // name with no space (-1) or one starting with a space (0) is used whole.
        contentView.findViewById<TextView>(ViewIds.appName).text = getString(R.string.app_name).let {
            if (it.indexOf(" ") > 0) it.subSequence(0, it.indexOf(" ")) else it
        }
        contentView.findViewById<TextView>(ViewIds.appVersion).text = context.getString(R.string.system_settings_version_format, AppInfo.versionName(context))

        // The update row starts disabled, without an arrow and with the already-latest text.
        // LatestVersionObserver gets this row and the activity and is registered with the activity
        // as lifecycle owner.
        contentView.findViewById<View>(ViewIds.versionUpdate).apply {
            findViewById<TextView>(ViewIds.title).text = context.getString(R.string.version_update)
            findViewById<TextView>(ViewIds.message).text = context.getString(R.string.version_update_already_latest)
            findViewById<ImageView>(ViewIds.arrow).setVisibleOrGone(false)
            isEnabled = false
            VersionUpdateRepository.checkUpdate(this@SystemSettingActivity).observe(
                this@SystemSettingActivity,
                LatestVersionObserver(this, this@SystemSettingActivity)
            )
        }
        contentView.findViewById<View>(ViewIds.featuresIntroduction).apply {
            findViewById<TextView>(ViewIds.title).text = context.getString(R.string.features_introduction)
            findViewById<ImageView>(ViewIds.arrow).setVisibleOrGone(true)
            setOnClickListener(FeaturesIntroClickListener(this@SystemSettingActivity))
        }
        contentView.findViewById<View>(ViewIds.cleanCache).apply {
            findViewById<TextView>(ViewIds.title).text = context.getString(R.string.clean_cache)
            findViewById<ImageView>(ViewIds.arrow).setVisibleOrGone(false)
            // cleanCache is public, so the clean action can be started from outside this class.
            setOnClickListener(SettingsActionClickListener(this@SystemSettingActivity))
        }
        // Runs after the row is set up, because it decides whether the row is enabled.
        updateCacheSize()

        contentView.findViewById<TextView>(ViewIds.logout).setOnClickListener(LogoutClickListener(this))
    }

    fun cleanCache() = CoroutineUtils.launch(this) {
        // A disabled row returns at once, whether it was disabled by updateCacheSize's callback or
        // by an earlier call that is still running.
        if (!contentView.findViewById<View>(ViewIds.cleanCache).isEnabled) {
            return@launch
        }
        contentView.findViewById<View>(ViewIds.cleanCache).isEnabled = false
        AlertHelper.show(context.getString(R.string.clean_cache_doing))
        // Clearing plus a one-second delay run in a separate async block. Awaiting it holds back
        // the done text and the success alert until both finish.
        val deffer = CoroutineUtils.async(this@SystemSettingActivity) {
            CacheManager.clearAll()
            delay(1000)
        }
        deffer.await()
        // cleanCache itself never re-enables the row, so a second clean cannot start from here.
        contentView.findViewById<View>(ViewIds.cleanCache).findViewById<TextView>(ViewIds.message).text = "已清理"
        AlertHelper.show(context.getString(R.string.clean_cache_success))
    }

    private fun updateCacheSize() {
        // Shows CacheManager's description of the total size. The callback's boolean becomes the
        // row's enabled state, which cleanCache checks first.
        contentView.findViewById<View>(ViewIds.cleanCache).findViewById<TextView>(ViewIds.message).text =
            CacheManager.describeSize(CacheManager.totalSize()) {
                contentView.findViewById<View>(ViewIds.cleanCache).isEnabled = it
        }
    }

    override fun onCreate() {
        super.onCreate()

        // The layout must be set before bindViews looks up views in contentView.
        setContentView(R.layout.activity_system_settings)
        setTitle(R.string.system_settings)

        bindViews()
    }
}
