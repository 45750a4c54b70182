/*
 * Forwards each channel-info change to the held three-argument callback as the channel name, 10
 * and null; a null info or a null name is passed as an empty string.
 */
package com.tencent.wetalk.main.voice.guild;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.ChannelInfo;

import kotlin.jvm.functions.Function3;

final class ChannelTitleObserver<T> implements Observer<ChannelInfo> {
    final Function3 titleView;

    ChannelTitleObserver(Function3 function3) {
        this.titleView = function3;
    }

    public final void onChanged(ChannelInfo channelInfo) {
        Function3 function3 = this.titleView;
        String str;
        if (channelInfo == null || (str = channelInfo.channelName) == null) {
            str = "";
        }
        function3.invoke(str, 10, null);
    }
}
