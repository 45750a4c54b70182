/*
 * Writes the X5 core's download-finish, install-finish and download-progress callbacks to the
 * debug log under the "QbSdk" tag, each with the integer the SDK passes in.
 */
package com.tencent.wetalk.splash;

import com.tencent.smtt.sdk.TbsListener;

import unnamed.Logger3;

// 通过X5 TbsListener 来获取X5内核下载日志
public final class DownloadLogListener implements TbsListener {

    @Override
    public void onDownloadFinish(int percent) {
        Logger3.debug("QbSdk", "onDownloadFinish: "+ percent);
    }

    @Override
    public void onInstallFinish(int percent) {
        Logger3.debug("QbSdk", "onInstallFinish: "+ percent);
    }

    @Override
    public void onDownloadProgress(int percent) {
        Logger3.debug("QbSdk", "onDownloadProgress: "+ percent);
    }

    /**
     * The constructor is package-private, so only code in the splash package can create instances.
     */
    DownloadLogListener() {
    }
}
