/*
 * Builds the Intents that open the overlay-permission or app-settings screens but never starts
 * them. The first two use standard Settings actions. The rest target vendor-specific actions or
 * components, and some of them pass this app's package name under that vendor's own extra key.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Screens where the user grants the float-window (draw-overlay) permission, per vendor. */
object PermissionIntents {

    /**
     * The package: scheme URI makes the settings screen open on this app instead of a general
     * list.
     */
    private fun packageUri(context: Context): Uri = Uri.parse("package:" + context.packageName)

    fun manageOverlayIntent(context: Context): Intent =
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri(context))

    fun defaultSettingsIntent(context: Context): Intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri(context))

    fun api23FloatWindowIntent(context: Context): Intent =
            Intent("com.meizu.safe.security.SHOW_APPSEC").putExtra("packageName", context.packageName)

    fun floatWindowSettingsIntent(context: Context): Intent =
            Intent("miui.intent.action.APP_PERM_EDITOR").putExtra("extra_pkgname", context.packageName)

    /**
     * The context is not read here or in the OPPO builder: these screens are reached by explicit
     * component alone, with no package name passed.
     */
    fun huaweiPermissionIntent(context: Context): Intent = Intent().setComponent(ComponentName(
            "com.huawei.systemmanager", "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity"))

    fun oppoPermissionIntent(context: Context): Intent = Intent().setComponent(ComponentName(
            "com.coloros.safecenter", "com.coloros.safecenter.sysfloatwindow.FloatWindowListActivity"))

    fun vivoPermissionIntent(context: Context): Intent = Intent().setComponent(ComponentName(
            "com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"))
            .putExtra("packagename", context.packageName)
}
