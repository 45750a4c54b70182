/*
 * Gson maps a JSON object with a channel color's id, name and value onto this model, and @Keep
 * stops shrinking from renaming its fields.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class GetChannelColorResultInfo {
    @SerializedName("color_id")
    var colorId: String? = null

    @SerializedName("color_name")
    var colorName: String? = null

    /**
     * If the key is absent, Gson leaves this empty string instead of null.
     */
    @SerializedName("color_value")
    var colorValue: String = ""
}
