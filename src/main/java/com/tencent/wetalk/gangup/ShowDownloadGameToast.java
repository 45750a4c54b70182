/*
 * Shows a toast asking the user to download the game first; handleMatchResponse posts it when
 * launching the game fails.
 */
package com.tencent.wetalk.gangup;

import unnamed.CommonToast;

public final class ShowDownloadGameToast implements Runnable {
    @Override
    public final void run() {
        CommonToast.showToast("请先下载游戏");
    }
}
