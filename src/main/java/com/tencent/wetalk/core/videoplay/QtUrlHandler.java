package com.tencent.wetalk.core.videoplay;

import android.net.Uri;

import com.tencent.qt.media.player.misc.QTHttpUtil;
import com.tencent.wetalk.core.httpservice.EnvironmentManager;

import unnamed.NetworkUtils;

class QtUrlHandler implements FullQtVideoView.UrlHandler {

    final FullQtVideoViewController controller;

    QtUrlHandler(FullQtVideoViewController controller) {
        this.controller = controller;
    }

    private void dispatchUrl(String url, FullQtVideoView.UrlCallback callback) {

        Uri uri = Uri.parse(url);

        if (uri.getHost().equals("live")) {
            requestLive(uri, callback);
        } else if (uri.getHost().equals("vod")) {
            requestVod(uri, callback);
        }

    }

    @Override
    public boolean handleUrl(String url, FullQtVideoView.UrlCallback callback) {
        // Returning false tells the caller this handler did not take the URL.
        if (url.startsWith("qtm://")) {
            dispatchUrl(url, callback);

            return true;
        }

        return false;
    }

    private void requestLive(Uri uri, FullQtVideoView.UrlCallback callback) {

        String playCode = uri.getQueryParameter("playcode");

        boolean preferFullHd = NetworkUtils.isWifiConnected(controller.getContext());
        // On Wi-Fi definition 1 is requested, otherwise 2; preferFullHd is also handed to
        // LiveUrlCallback.
        int definition = preferFullHd ? 1 : 2;
        EnvironmentManager environment = EnvironmentManager.INSTANCE;
        QTHttpUtil.requestLiveInfo(
            playCode, "flv", definition, environment.isNonProduction(), new LiveUrlCallback(this,
                preferFullHd, callback));
    }

    private void requestVod(Uri uri, FullQtVideoView.UrlCallback callback) {

        String gameNoStr = uri.getQueryParameter("gameId");
        if (gameNoStr != null) {
            long gameNo = Long.parseLong(gameNoStr);

        }

    }
}
