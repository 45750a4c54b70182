/*
 * Keeps one ViewModelStore per activity class in a process-wide map. Registering another activity
 * of the same class replaces the entry, and unregistering removes it whichever instance calls.
 */
package com.tencent.wetalk.main

import android.arch.lifecycle.ViewModelStore
import android.arch.lifecycle.ViewModelStores
import android.support.v4.app.FragmentActivity

import java.util.HashMap

object ViewModelRegistry {

    private val viewModelStores = HashMap<Class<out FragmentActivity>, ViewModelStore>()

    /**
     * 按Activity的类保存它的ViewModelStore
     */
    fun register(activity: FragmentActivity) {
        viewModelStores[activity.javaClass] = ViewModelStores.of(activity)
    }

    fun unregister(activity: FragmentActivity) {
        viewModelStores.remove(activity.javaClass)
    }


}
