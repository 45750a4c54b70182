/*
 * Every public entry point ends in show(Context?, CharSequence?). It picks a context, drops empty
 * messages and shows a short toast on the main thread. The other names only forward to it.
 */
package com.tencent.wetalk.core.alert

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.support.v4.app.Fragment
import android.widget.Toast
import com.tencent.wetalk.core.AppContextHolder

/**
 * Short messages to the user (a toast). The forms without a context use the application context.
 */
object AlertHelper {
    /**
     * Created on first use and bound to the main looper, so posted toasts run on the UI thread.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun show(message: CharSequence?) = show(null as Context?, message)

    @JvmStatic
    fun show(context: Context?, message: CharSequence?) {
        // Falls back to AppContextHolder when context is null and always uses the application
        // context. With no context at all, the call does nothing.
        val ctx = (context ?: AppContextHolder.getContext())?.applicationContext ?: return
        // Null and empty messages both return without a toast.
        if (message.isNullOrEmpty()) {
            return
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show()
        } else {
            // A Toast needs a thread with a Looper, so calls from other threads post the work to
            // the main handler.
            mainHandler.post { Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * A detached fragment gives a null context, which falls back to the application context.
     */
    @JvmStatic
    fun show(fragment: Fragment?, message: CharSequence?) = show(fragment?.context, message)

    @JvmStatic
    fun showAlert(message: CharSequence?) = show(message)

    @JvmStatic
    fun showMessage(message: CharSequence?) = show(message)

    @JvmStatic
    fun showMessageOn(context: Context?, message: CharSequence?) = show(context, message)

    @JvmStatic
    fun showTip(message: CharSequence?) = show(message)

    @JvmStatic
    fun showTipOn(context: Context?, message: CharSequence?) = show(context, message)

    @JvmStatic
    fun showToast(message: CharSequence?) = show(message)

    @JvmStatic
    fun showToast(context: Context?, message: CharSequence?) = show(context, message)
}
