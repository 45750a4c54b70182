package com.tencent.wetalk.core.extension

import android.app.Activity

/**
 * Written from its one caller, MainActivity.onCreate, which sets the window format and the
 * orientation itself before calling it; no other default is named in the tree.
 */
fun applyActivityDefaults(activity: Activity) {
}
