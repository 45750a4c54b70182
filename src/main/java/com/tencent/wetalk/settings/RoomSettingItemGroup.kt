package com.tencent.wetalk.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Vertical block of room setting rows that is shown or hidden as a whole.
 */
class RoomSettingItemGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
