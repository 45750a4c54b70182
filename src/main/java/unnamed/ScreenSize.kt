package unnamed

import android.content.Context

/** Height of the screen in pixels. */
val Context.screenHeight: Int
    get() = DensityUtil.getScreenHeight(this)
