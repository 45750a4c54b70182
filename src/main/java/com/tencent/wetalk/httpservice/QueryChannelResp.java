/*
 * Holds two channel lists from a channel query, one from top_channel_list and one from
 * channel_list. Gson fills both, and the getters cast away the wildcard without copying.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.model.ChannelInfo;

import java.util.List;

@Keep
public final class QueryChannelResp extends BaseResp {

    /**
     * Null when the key is absent; callers should not assume an empty list.
     */
    @SerializedName("top_channel_list")
    private List<? extends ChannelInfo> topChannelList;

    @SerializedName("channel_list")
    private List<? extends ChannelInfo> channelList;

    /**
     * Returns the same list object Gson built, so changes made through it affect this response.
     */
    public final List<ChannelInfo> getChannelList() {
        return (List<ChannelInfo>) channelList;
    }

    public final List<ChannelInfo> getTopChannelList() {
        return (List<ChannelInfo>) topChannelList;
    }

    public final void setChannelList(List<? extends ChannelInfo> channelList) {
        this.channelList = channelList;
    }

    public final void setTopChannelList(List<? extends ChannelInfo> topChannelList) {
        this.topChannelList = topChannelList;
    }
}
