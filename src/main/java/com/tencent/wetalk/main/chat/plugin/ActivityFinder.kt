/*
 * Finds the AppCompatActivity behind a Context by unwrapping base contexts.
 */
package com.tencent.wetalk.main.chat.plugin

import android.content.Context
import android.content.ContextWrapper
import android.support.v7.app.AppCompatActivity

object ActivityFinder {
    fun findActivity(context: Context): AppCompatActivity? {
        var inner = context
        // A context that is not a ContextWrapper ends the walk with null.
        while (inner is ContextWrapper) {
            if (inner is AppCompatActivity) {
                return inner
            }
            inner = inner.baseContext
        }
        return null
    }
}
