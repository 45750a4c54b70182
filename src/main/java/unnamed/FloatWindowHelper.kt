/*
 * Decides whether the app may draw overlay windows and returns AppOpsManager mode values. From API
 * 23, checkFloatWindowPermission tries Settings.canDrawOverlays, then the overlay app-op by its
 * string name, then on API 26 only and when the caller allows it, a trial window. Below API 23 it
 * calls a hidden checkOp overload through reflection. A separate entry point, getFloatWindowMode,
 * reads a stored mode for this package from two device permission content providers, using the
 * second when the first gives nothing. The methods only check the permission and never ask the
 * user for it.
 */
package unnamed

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.AppOpsManager
import android.content.Context
import android.database.Cursor
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.WindowManager

object FloatWindowHelper {

    private val logger = Logger("FloatWindowHelper")
    /**
     * 检查悬浮窗权限
     */
    fun checkFloatWindowPermission(context: Context, allowWindowCheck: Boolean): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return checkOverlayPermission23(context, allowWindowCheck)
        }
        return checkOpsPermissionLegacy(context)
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun checkOverlayPermission23(context: Context, allowWindowCheck: Boolean): Int {
        if (Settings.canDrawOverlays(context)) {
            return AppOpsManager.MODE_ALLOWED
        }
        val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        try {
            // Outside a binder call, Binder.getCallingUid returns this process's own uid, so the
            // app checks its own op. An exception is only logged, and the checks continue.
            val newMode = manager.checkOp(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Binder.getCallingUid(), context.packageName)
            if (AppOpsManager.MODE_ALLOWED == newMode){
                return newMode
            }
        } catch (e: Exception) {
            logger.warn("checkOp fail, e = ${e.message}")
        }
        // Tried only on exactly API 26 and only when the caller opts in, because the check briefly
        // adds a real window.
        if (allowWindowCheck && Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (canAddWindowO(context)) {
                return AppOpsManager.MODE_ALLOWED
            }
        }
        return AppOpsManager.MODE_IGNORED
    }

    @SuppressLint("InlinedApi")
    fun checkOpsPermissionLegacy(context: Context): Int {
        val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        try {
            // Looks up checkOp(int, int, String), which is not public API; any lookup or invoke
            // failure is logged and falls through to MODE_IGNORED.
            val method = manager.javaClass.getMethod("checkOp", Int::class.java, Int::class.java, String::class.java)
            method.isAccessible = true
            // 24 即隐藏常量 AppOpsManager.OP_SYSTEM_ALERT_WINDOW
            return method.invoke(manager, 24, Binder.getCallingUid(), context.packageName) as Int
        } catch (e: Exception) {
            logger.error("checkOp fail, e = ${e.message}")
        }
        return AppOpsManager.MODE_IGNORED
    }

    private fun canAddWindowO(context: Context): Boolean {
        try {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            if (windowManager != null) {
                val view = View(context)
                // A 0x0, transparent, non-touchable, non-focusable overlay is added and removed at
                // once; if addView throws, the exception is logged and the method returns false.
                val layoutParams = WindowManager.LayoutParams(0, 0, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSPARENT)
                view.layoutParams = layoutParams
                windowManager.addView(view, layoutParams)
                windowManager.removeView(view)
                return true
            }
        } catch (e: Exception) {
            logger.warn("hasPermissionForO e:$e")
        }
        return false
    }

    /**
     * * 获取vivo悬浮窗权限
     * vivo有单独的接口
     */
    private fun getVivoFloatWindowMode(context: Context): Int {
        // Stays 1 when the provider returns no cursor or no row; otherwise it takes the row's
        // currentmode column.
        var state = 1
        val packageName = context.packageName
        val uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps")
        val selection = "pkgname = ?"
        val selectionArgs = arrayOf(packageName)
        val cursor: Cursor? = context.contentResolver.query(uri, null, selection, selectionArgs, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val currentmode = cursor.getInt(cursor.getColumnIndex("currentmode"))
                state = currentmode
                cursor.close()
            } else {
                cursor.close()
            }
        }
        return state

    }

    /**
     * * 获取iqoo悬浮窗权限
     * iqoo有单独的接口  注意，iqoo 查询value的字段和vivo 不一样，需要注意
     */
    private fun getIqooFloatWindowMode(context: Context): Int {
        val packageName = context.packageName
        val uri = Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp")
        val selection = "pkgname = ?"
        val selectionArgs = arrayOf(packageName)
        val cursor: Cursor? = context.contentResolver.query(uri, null, selection, selectionArgs, null)
        // A row found here wins. If there is no cursor or no row, the other provider is asked
        // instead. Example: no row here and currentmode 0 there gives 0, and no row in either
        // gives 1.
        cursor?.let {
            return if (cursor.moveToFirst()) {
                val currentmode = cursor.getInt(cursor.getColumnIndex("currentlmode"))
                cursor.close()
                currentmode
            } else {
                cursor.close()
                getVivoFloatWindowMode(context)
            }
        }
        return getVivoFloatWindowMode(context)

    }

    /**
     * Returns a raw provider value, not one of the AppOpsManager modes the other checks return.
     */
    fun getFloatWindowMode(context: Context): Int {
        return getIqooFloatWindowMode(context)
    }

}
