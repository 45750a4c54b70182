/*
 * Loads a drawable from an asset path and closes the asset stream once decoding ends.
 */
package com.tencent.wetalk.app

import android.content.Context
import android.graphics.drawable.Drawable

object AssetDrawables {
    fun loadAssetDrawable(context: Context, path: String): Drawable? {
        return try {
            context.assets.open(path).use {
                Drawable.createFromResourceStream(context.resources, null, it, null)
            }
        } catch (exc: Throwable) {
            null
        }
    }
}
