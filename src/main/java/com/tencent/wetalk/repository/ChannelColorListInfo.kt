/*
 * Wraps the parsed channel colors so they can be cached as a single value.
 */
package com.tencent.wetalk.repository

import com.tencent.wetalk.httpservice.model.ChannelColorInfo

data class ChannelColorListInfo(private val list: List<ChannelColorInfo>) {
    public fun getList() : List<ChannelColorInfo> = list
}
