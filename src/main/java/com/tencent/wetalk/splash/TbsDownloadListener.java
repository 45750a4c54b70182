/*
 * Logs download progress and the result codes of the download and install steps under the QbSdk
 * tag, and takes no other action on any event.
 */
package com.tencent.wetalk.splash;

import com.tencent.smtt.sdk.TbsListener;

import unnamed.AppLog;

public final class TbsDownloadListener implements TbsListener {

    TbsDownloadListener() {
    }

    @Override
    public void onDownloadFinish(int code) {
        AppLog.debug("QbSdk", "onDownloadFinish: " + code);

    }

    @Override
    public void onDownloadProgress(int progress) {
        AppLog.debug("QbSdk", "onDownloadProgress: " + progress);
    }

    @Override
    public void onInstallFinish(int code) {
        AppLog.debug("QbSdk", "onInstallFinish: " + code);
    }
}
