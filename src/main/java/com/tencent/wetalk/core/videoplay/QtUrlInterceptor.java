package com.tencent.wetalk.core.videoplay;

import android.net.Uri;

import com.tencent.qt.media.protocol.QTHttpUtil;
import com.tencent.wetalk.core.httpservice.EnvironmentManager;

import unnamed.NetworkUtils;

class QtUrlInterceptor implements FullQtVideoView.UrlInterceptor {

    final FullQtVideoViewController controller;

    QtUrlInterceptor(FullQtVideoViewController controller) {
        this.controller = controller;
    }

    private void dispatchUrl(String videoUrl, FullQtVideoView.UrlResolveCallback callback) {
        Uri uri = Uri.parse(videoUrl);
        if (uri.getHost().equals("live")) {
            requestLiveUrl(uri, callback);
        } else if (uri.getHost().equals("vod")) {
            requestVodUrl(uri, callback);
        }
    }

    @Override
    public boolean intercept(String videoUrl, FullQtVideoView.UrlResolveCallback callback) {
        if (videoUrl.startsWith("qtm://")) {
            dispatchUrl(videoUrl, callback);
            // Returning true makes FullQtVideoView wait for the callback instead of playing the
            // path.
            return true;
        }
        return false;
    }

    private void requestLiveUrl(Uri uri, FullQtVideoView.UrlResolveCallback callback) {
        String playCode = uri.getQueryParameter("playcode");
        boolean isWifi = NetworkUtils.isWifi(controller.getContext());
        // Wifi passes quality argument 1 and mobile passes 2; the same wifi flag makes
        // LiveUrlCallback prefer FHD on wifi and at most HD otherwise.
        QTHttpUtil.requestLiveInfo(playCode, "flv",
                isWifi ? 1 : 2,
                EnvironmentManager.instance.isTestOrDev(),
                new LiveUrlCallback(this, isWifi, callback));
    }

    private void requestVodUrl(Uri uri, FullQtVideoView.UrlResolveCallback callback) {
        String gid = uri.getQueryParameter("gameId");
        if (gid != null) {
            // Long.parseLong throws NumberFormatException for a gameId that is not numeric.
            Long.parseLong(gid);
        }
    }
}
