/*
 * Opens the check-in dialog for the channel's guild when launched with channel extra info; any
 * other launch does nothing.
 */
package com.tencent.wetalk.main.chat.plugin;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

import com.tencent.wetalk.R;
import com.tencent.wetalk.main.chat.checkin.CheckInDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CheckInPlugin extends BasePlugin {
    @Override
    public void launch(Context context, PluginExtraInfo pluginExtraInfo) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The cast happens only when the extra info is channel info; any other type, or null,
        // becomes null and skips the dialog.
        ChannelPluginExtraInfo channelInfo = (ChannelPluginExtraInfo) (!(pluginExtraInfo instanceof ChannelPluginExtraInfo) ? null : pluginExtraInfo);
        if (channelInfo != null) {
            DialogFragment newInstance = CheckInDialogFragment.Companion.newInstance(channelInfo.getGuildInfo().getGuildId(), 0);
            // The dialog needs a FragmentActivity's fragment manager; if none can be found from
            // the context, a NullPointerException is thrown.
            FragmentActivity activity = ActivityFinder.INSTANCE.findActivity(context);
            if (activity != null) {
                newInstance.show(activity.getSupportFragmentManager(), "check_in");
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    public CheckInPlugin() {
        super(R.drawable.plugin_check_in, R.string.check_in);
    }
}
