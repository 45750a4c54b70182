/*
 * Shows the current push channel's name in BotInfoActivity's pushChannelName view. It is
 * registered by LiveDataObserverDelegate and reaches the activity through it.
 */
package com.tencent.wetalk.bot;

import android.arch.lifecycle.Observer;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.httpservice.model.ChannelInfo;

import kotlin.jvm.internal.Intrinsics;

final class ChannelNameObserver<T>
    implements Observer<ChannelInfo>
{

    final LiveDataObserverDelegate owner;

    @Override
    public final void onChanged(ChannelInfo channelinfo)
    {
        TextView textview = (TextView)owner.activity._$_findCachedViewById(ViewIds.pushChannelName);
        // Throws if the view lookup returned null.
        Intrinsics.checkExpressionValueIsNotNull(textview, "pushChannelName");
        String s;
        // A null ChannelInfo sets null text, so the view is cleared rather than keeping the
        // previous name.
        if (channelinfo != null)
        {
            s = channelinfo.channelName;
        } else
        {
            s = null;
        }
        textview.setText(s);
    }

    ChannelNameObserver(LiveDataObserverDelegate livedataobserverdelegate)
    {
        owner = livedataobserverdelegate;
    }
}
