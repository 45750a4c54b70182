package com.tencent.wetalk.share;

import android.app.Activity;

import com.tencent.wetalk.R;

import kotlin.coroutines.Continuation;
import unnamed.Result;
import unnamed.ShareContentHandler;

/**
 * Turns a share SDK callback into a resume of the waiting coroutine with a ShareResult.
 */
final class ShareResultCallback implements ShareContentHandler {

    final kotlinx.coroutines.k continuation;

    final SNSShareAsyncBlock state;

    ShareResultCallback(kotlinx.coroutines.k continuation, SNSShareAsyncBlock state) {
        this.continuation = continuation;
        this.state = state;
    }

    @Override
    public final void onShareResult(String result, int errorCode) {
        Activity activity;
        String channelName;
        int hashCode;
        ShareResult shareResult;
        ShareResult.Companion companion;
        String appName;
        // Codes: 0 is success, 1 is failure, 2 is the app not installed, and any other value is
        // cancelled.
        switch(errorCode) {
            case 0:
                shareResult = ShareResult.Companion.success$default(ShareResult.INSTANCE, null, 1, null);
                break;
            case 1:
                shareResult = ShareResult.Companion.failure$default(ShareResult.INSTANCE, null, 1, null);
                break;
            case 2:
                // the app behind the channel is not installed
                channelName = ShareChannel.getChannelName(state.channel);
                hashCode = channelName.hashCode();
                // Checks the hash before equals: "QQ".hashCode() is 81*31+81 = 2592, and "WX" is
                // 87*31+88 = 2785.
                if(hashCode != 2592) {
                    if(hashCode == 2785 && channelName.equals("WX")) {
                        appName = state.activity.getString(R.string.wechat_app_name);
                        companion = ShareResult.INSTANCE;
                        activity = state.activity;
                        shareResult = companion.failure(activity.getString(R.string.app_not_installed, appName));
                        break;
                    }
                } else if(channelName.equals("QQ")) {
                    appName = state.activity.getString(R.string.qq_app_name);
                    companion = ShareResult.INSTANCE;
                    activity = state.activity;
                    shareResult = companion.failure(activity.getString(R.string.app_not_installed, appName));
                    break;
                }

                // Code 2 on any channel other than QQ or WX ends here. The coroutine is then not
                // resumed from this callback.
                throw new IllegalStateException("Illegal type");
            default:
                shareResult = ShareResult.Companion.cancelled$default(ShareResult.INSTANCE, null, 1, null);
        }

        Continuation resumed = continuation;
        Result.Companion resultCompanion = Result.Companion;
        // The returned value is discarded, so resumeWith receives the ShareResult object itself.
        Result.constructorImpl(shareResult);
        resumed.resumeWith(shareResult);
    }
}
