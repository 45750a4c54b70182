package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Takes the one WeChat answer that WXEntryActivity broadcasts after a share request (WeChat's
 * intent under "data") and hands it to the WeChat API with the handler as event handler.
 */
class ShareResponseReceiver extends BroadcastReceiver {
    private final WeChatShareHandler handler;

    ShareResponseReceiver(WeChatShareHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
        Intent data = intent.getParcelableExtra("data");
        if (data != null) {
            WeChatShareHandler.getWxApi(handler.host).handleIntent(data, handler);
        }
    }
}
