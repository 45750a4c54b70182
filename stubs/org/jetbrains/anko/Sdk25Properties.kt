// Stand-in for the anko library: view properties that set colours, texts, images and backgrounds.
@file:JvmName("Sdk25PropertiesKt")
package org.jetbrains.anko

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Reading a write-only property throws UnsupportedOperationException in this stub, where anko
 * throws its own AnkoException.
 */
private fun noGetter(): Nothing = throw UnsupportedOperationException("This property has no getter")

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

var TextView.textColorResource: Int
    get() = noGetter()
    set(value) = setTextColor(context.resources.getColor(value))

var TextView.textResource: Int
    get() = noGetter()
    set(value) = setText(value)

var ImageView.imageResource: Int
    get() = noGetter()
    set(value) = setImageResource(value)

var View.backgroundColor: Int
    get() = noGetter()
    set(value) = setBackgroundColor(value)

var View.backgroundResource: Int
    get() = noGetter()
    set(value) = setBackgroundResource(value)

var View.backgroundDrawable: Drawable?
    get() = background
    set(value) = setBackground(value)
