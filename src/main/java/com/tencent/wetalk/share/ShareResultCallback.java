/*
 * Bridges a share SDK result callback into a suspended coroutine: the error code picks a success,
 * failure or cancelled ShareResult, which then resumes the waiting continuation. For code 2 the
 * failure message names the missing app, chosen by the channel name and read from the share
 * activity's string resources. Only the QQ and WX channel names are handled for that code; any
 * other name throws instead of resuming.
 */
package com.tencent.wetalk.share;

import android.app.Activity;

import com.tencent.wetalk.R;

import kotlinx.coroutines.CancellableContinuation;
import unnamed.ShareContentHandler;

final class ShareResultCallback implements ShareContentHandler {

    final CancellableContinuation<ShareResult> continuation;

    final ShareChannel channel;

    final Activity shareActivity;

    ShareResultCallback(CancellableContinuation<ShareResult> continuation, ShareChannel channel, Activity shareActivity) {
        this.continuation = continuation;
        this.channel = channel;
        this.shareActivity = shareActivity;
    }

    @Override
    public final void onShareResult(String result, int errorCode) {
        Activity activity;
        String channelName;
        int hashCode;
        ShareResult shareResult;
        ShareResult.Companion companion;
        String appName;
        switch(errorCode) {
            case 0:
                shareResult = ShareResult.Companion.success(null);
                break;
            case 1:
                shareResult = ShareResult.Companion.failure(null);
                break;
            case 2:
                // the app behind the channel is not installed
                channelName = channel.getChannelName();
                hashCode = channelName.hashCode();
                // A hash check followed by equals acts as a string switch: "QQ".hashCode() is
                // 81*31+81 = 2592 and "WX".hashCode() is 87*31+88 = 2785, and equals rules out
                // other strings that share those hashes.
                if(hashCode != 2592) {
                    if(hashCode == 2785 && channelName.equals("WX")) {
                        appName = shareActivity.getString(R.string.wechat_app_name);
                        companion = ShareResult.Companion;
                        activity = shareActivity;
                        // The app_not_installed string is formatted with the localized app name as
                        // its argument.
                        shareResult = companion.failure(activity.getString(R.string.app_not_installed, appName));
                        break;
                    }
                } else if(channelName.equals("QQ")) {
                    appName = shareActivity.getString(R.string.qq_app_name);
                    companion = ShareResult.Companion;
                    activity = shareActivity;
                    shareResult = companion.failure(activity.getString(R.string.app_not_installed, appName));
                    break;
                }

                // Reached for code 2 with any channel other than QQ or WX; the exception is thrown
                // before resumeWith, so the continuation is not resumed.
                throw new IllegalStateException("Illegal type");
            default:
                // Every other code, for example 3 or -1, is treated as a cancellation.
                shareResult = ShareResult.Companion.cancelled(null);
        }

        // A successful Result is the value itself, so resumeWith receives the ShareResult object.
        continuation.resumeWith(shareResult);
    }
}
