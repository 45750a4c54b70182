/*
 * Boolean shorthands for View.visibility. isVisible hides with INVISIBLE, while isVisibleOrGone
 * and its aliases hide with GONE. Every getter is true only for VISIBLE.
 */
package com.tencent.wetalk.core.extension

import android.view.View

/**
 * 可见性属性，不可见时为INVISIBLE
 */
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.INVISIBLE
    }

/**
 * 可见性属性，不可见时为GONE
 */
var View.isVisibleOrGone: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

/**
 * An alias of isVisibleOrGone, read and written through it.
 */
var View.visibleOrGone: Boolean
    get() = isVisibleOrGone
    @JvmName("setVisibleOrGoneValue")
    set(value) {
        isVisibleOrGone = value
    }

fun View.visibleOrGone(visible: Boolean) {
    isVisibleOrGone = visible
}

/**
 * Maps true to 1 and false to 0.
 */
fun Boolean.toInt(): Int = if (this) 1 else 0
