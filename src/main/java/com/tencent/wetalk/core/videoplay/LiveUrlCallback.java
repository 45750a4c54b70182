/*
 * Turns a live-stream info reply into a VideoSourceSelector and picks one stream from it. onParsed
 * builds one VideoSource per stream, keyed by definition code, plus a list of definitions sorted
 * by ascending code. It then asks for at least FHD when preferFullHd is set, which
 * QtUrlInterceptor passes as the wifi flag, and for at most HD otherwise. Results and failures are
 * posted to the main thread as tasks that hold this instance.
 */
package com.tencent.wetalk.core.videoplay;

import android.util.SparseArray;

import com.tencent.qt.media.protocol.QTHttpCallback;
import com.tencent.qt.media.protocol.StreamInfo;
import com.tencent.qt.media.protocol.VideoInfo;
import com.tencent.wetalk.core.CoreExecutor;

import java.util.ArrayList;
import java.util.List;

import unnamed.VideoSize;

class LiveUrlCallback implements QTHttpCallback {
    final QtUrlInterceptor resolver;
    /**
     * True when the request was made on wifi, as passed by QtUrlInterceptor.
     */
    final boolean preferFullHd;
    final FullQtVideoView.UrlResolveCallback callback;

    LiveUrlCallback(QtUrlInterceptor resolver, boolean preferHd, FullQtVideoView.UrlResolveCallback callback) {
        this.resolver = resolver;
        this.preferFullHd = preferHd;
        this.callback = callback;
    }

    @Override
    public void onError(int errorCode) {
        FullQtVideoViewController.LOG2.error("request live video url errorCode: " + errorCode);
        // The task calls the view callback and the controller, so CoreExecutor runs it on the main
        // thread.
        CoreExecutor.postToMain(new ResolveErrorTask(this));
    }

    @Override
    public void onParsed(VideoInfo videoInfo) {
        List<StreamInfo> streamList = videoInfo.getSteamList();
        SparseArray<VideoSource> levelSourceMap = new SparseArray<>();
        List<VideoDefinition> definitions = new ArrayList<>();
        for (int i = 0; i < streamList.size(); i++) {
            StreamInfo streamInfo = streamList.get(i);
            VideoSource videoSource = new VideoSource();
            videoSource.url = streamInfo.getUrl();
            // The stream's definition is lowered by one before the lookup; for example 2 becomes
            // code 1, which is HD, and codes outside -1..2 fall back to SD.
            videoSource.level = VideoDefinition.fromCode(streamInfo.getDefinition() - 1);
            videoSource.size = new VideoSize(streamInfo.getWidth(), streamInfo.getHeight());
            // Streams with the same definition share a key, so a later stream replaces the earlier
            // source while its level is still added to the list again.
            levelSourceMap.put(videoSource.level.getCode(), videoSource);
            int count = definitions.size();
            // Insertion sort: the level goes before the first entry with an equal or higher code,
            // or at the end, so the list stays ascending; for example, inserting HD(1) into
            // [SD(0), FHD(2)] stops at j=1 and gives [SD, HD, FHD].
            for (int j = 0; j <= count; j++) {
                if (j == count || videoSource.level.getCode() <= definitions.get(j).getCode()) {
                    definitions.add(j, videoSource.level);
                    break;
                }
            }
        }
        VideoSourceSelector urlList = new VideoSourceSelector(levelSourceMap, definitions.toArray(new VideoDefinition[definitions.size()]));
        VideoSource targetSource;
        // On wifi the lowest level at or above FHD is chosen, otherwise the highest level at or
        // below HD; the selector falls back to the top or bottom level when none qualifies.
        if (preferFullHd) {
            targetSource = urlList.getSourceAtLeast(VideoDefinition.FHD);
        } else {
            targetSource = urlList.getSourceAtMost(VideoDefinition.HD);
        }
        FullQtVideoViewController.LOG2.info("request live video url: choosed videoSource is" + targetSource);
        // Null only when the reply had no streams, since every listed level also has an entry in
        // the map.
        if (targetSource == null) {
            CoreExecutor.postToMain(new ResolveFailTask(this));
            return;
        }
        CoreExecutor.postToMain(new ResolveSuccessTask(this, targetSource, urlList));
    }
}
