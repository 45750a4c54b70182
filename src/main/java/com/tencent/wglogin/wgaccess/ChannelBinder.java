package com.tencent.wglogin.wgaccess;

import com.tencent.wglogin.connect.Channel;
import com.tencent.wglogin.connect.PushMessage;
import com.tencent.wglogin.connect.PushMessageReceiver;

/**
 * Hears the pushes of a set of commands, from a channel it is bound to or from the access
 * service, on the main thread.
 */
public abstract class ChannelBinder {
    private final int[] commands;
    private final PushMessageReceiver forwarder = new PushMessageReceiver() {
        @Override
        public void onPushMessage(PushMessage message) {
            // Channel pushes carry no subcommand.
            dispatch(message.getBusinessType(), 0, message.getBody());
        }
    };

    public ChannelBinder(int[] commands) {
        this.commands = commands.clone();
    }

    public int[] getCommands() {
        return commands;
    }

    public void dispatch(int cmd, int subcmd, byte[] data) {
        onReceivePushMessage(cmd, subcmd, data);
    }

    protected abstract void onReceivePushMessage(int cmd, int subcmd, byte[] data);

    void bind(Channel channel) {
        channel.registerMessageReceiver(commands, forwarder);
    }

    void unbind(Channel channel) {
        channel.unregisterMessageReceiver(commands, forwarder);
    }
}
