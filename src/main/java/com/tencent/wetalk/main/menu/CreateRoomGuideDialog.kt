/*
 * Shows a full-screen guide dialog over the create-room menu and closes it when the given drawer
 * closes. The constructor sets the window type, full-screen flags and size and registers a drawer
 * listener. onStart re-registers that listener and onStop removes it, so it only acts while the
 * dialog is visible. On some notched devices, onCreate moves the sign image up, using a vendor
 * notch utility reached by reflection.
 */
package com.tencent.wetalk.main.menu

import android.content.Context
import android.os.Bundle
import android.support.v4.widget.DrawerLayout
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.tencent.wetalk.R
import com.tencent.wetalk.screen.helper.DeviceInfoHelper
import kotlinx.android.synthetic.main.dialog_create_room_guide.*
import com.tencent.wetalk.core.alert.BaseDialog
import unnamed.LogUtil

class CreateRoomGuideDialog(context: Context, drawerLayout: DrawerLayout?)
    : BaseDialog(context) {

    /**
     * May be null, in which case no listener is registered and only the close button dismisses the
     * dialog.
     */
    private val drawer = drawerLayout
    private val drawerListener: DrawerLayout.DrawerListener

    init {
        window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT); setHeight(ViewGroup.LayoutParams.MATCH_PARENT) // BaseDialog sizes the window in onCreate
        setGravity(Gravity.TOP or Gravity.START)
        setContentView(R.layout.dialog_create_room_guide)
        setCanceledOnTouchOutside(false)
        // Only onDrawerClosed acts: it dismisses the dialog. The other callbacks are empty.
        drawerListener = object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {
            }

            override fun onDrawerClosed(drawerView: View) {
                dismiss()
            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        }
        drawerLayout?.addDrawerListener(drawerListener)
    }

    override fun onStart() {
        super.onStart()
        // Removing before adding keeps the listener registered only once, since the constructor
        // already added it.
        drawer?.removeDrawerListener(drawerListener)
        drawer?.addDrawerListener(drawerListener)
    }

    override fun onStop() {
        super.onStop()
        drawer?.removeDrawerListener(drawerListener)
    }

    private fun getNotchSize(context: Context): IntArray {
        val ret = intArrayOf(0, 0)
        // Calls a vendor notch utility by reflection. Any failure returns the default pair of
        // zeros: an Exception is logged, and any other Throwable is dropped without a log.
        try {
            val cl = context.classLoader
            val clazz = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil")
            val get = clazz.getMethod("getNotchSize")
            return get.invoke(clazz) as IntArray
        } catch (e: Exception) {
            LogUtil.w("CreateRoomGuideDialog", "getNotchSize Exception, e = ${e.message}")
        } catch (e: Throwable) {

        }

        return ret
    }

    private fun hasNotchInScreen(context: Context): Boolean {
        // Same reflection path as getNotchSize. Any failure means no notch is reported.
        try {
            val cl = context.classLoader
            val clazz = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil")
            val get = clazz.getMethod("hasNotchInScreen")
            return get.invoke(clazz) as Boolean
        } catch (e: Exception) {
            LogUtil.w("CreateRoomGuideDialog", "hasNotchInScreen Exception, e = ${e.message}")
        } catch (e: Throwable) {

        }

        return false
    }

    // On notched Huawei screens, move the sign image up by the notch height
    private fun adjustTopMarginForNotch() {
        if (DeviceInfoHelper.isSpecialDevice() &&
                hasNotchInScreen(context)) {
            // The second value of the returned pair is subtracted from the image's top margin;
            // when the lookup fails this is 0, leaving the margin unchanged.
            val notchSize = getNotchSize(context)[1]
            val ivParams = addSignImage.layoutParams as ViewGroup.MarginLayoutParams
            ivParams.topMargin -= notchSize
            addSignImage.layoutParams = ivParams
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, once the content views exist.
        adjustTopMarginForNotch()
        closeBtn.setOnClickListener(DismissClickListener(this))
    }
}
