/*
 * QTVideoView subclass that can hold a path back until an interceptor resolves it into a playable
 * URL. setVideoPath offers the path to the UrlInterceptor first; if the interceptor claims it,
 * nothing reaches the player until the interceptor answers through urlCallback. Three flags are
 * shared: playRequested holds the wish to play, prepared says a path has been handed to the
 * player, and interceptingUrl marks a resolution in flight. pause, stopPlayback and
 * stopBackgroundPlay clear playRequested and skip the player while nothing is prepared, so calling
 * them before a path is set leaves the player untouched.
 */
package com.tencent.wetalk.core.videoplay;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.qt.media.player.IMediaPlayer;
import com.tencent.qt.media.widget.QTVideoView;

import unnamed.Logger3;

public class FullQtVideoView extends QTVideoView {

    private static Logger3.TaggedLogger LOG = new Logger3.TaggedLogger("VideoPlay", "FullVideoView");

    /**
     * Passes each error unchanged to the caller's listener; the view keeps this instance so
     * notifyError can raise an error on its own.
     */
    private static class ErrorListenerWrapper implements IMediaPlayer.OnErrorListener {

        private IMediaPlayer.OnErrorListener delegate;

        public ErrorListenerWrapper(IMediaPlayer.OnErrorListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            return delegate.onError(mp, what, extra);
        }
    }

    public interface UrlResolveCallback {
        void onUrlResolved(String url);
    }

    public interface UrlInterceptor {
        boolean intercept(String url, UrlResolveCallback callback);
    }

    private ErrorListenerWrapper wrappedErrorListener;
    private String videoPath;
    private FullQtVideoView.UrlInterceptor urlInterceptor;
    /**
     * Handed to the interceptor on every intercept call; the same instance is reused for each
     * path.
     */
    private FullQtVideoView.UrlResolveCallback urlCallback = new VideoUrlCallback(this);
    /**
     * Set by start and cleared by pause and the stop methods; setVideoPath restores it across the
     * stop it does when a path is intercepted.
     */
    boolean playRequested;
    /**
     * True only while a path has been passed to super.setVideoPath and not yet stopped; it gates
     * every call into the player.
     */
    boolean prepared;
    /**
     * Set before each intercept call and cleared here only when the interceptor declines; start
     * reads it so it does not ask again while a resolution is pending.
     */
    boolean interceptingUrl;

    /**
     * Reports an error to the wrapped listener with a null player; it does nothing if no non-null
     * listener was ever set.
     */
    final void notifyError() {
        if (wrappedErrorListener != null) {
            wrappedErrorListener.onError(null, -2001, -1);
        }
    }

    /**
     * With no interceptor the path is never claimed, and interceptingUrl is left as it was.
     */
    private boolean interceptUrl() {
        if (urlInterceptor == null) {
            return false;
        }
        // Set before the call, so the flag is already true if the interceptor answers at once from
        // inside intercept.
        interceptingUrl = true;
        boolean success = urlInterceptor.intercept(videoPath, urlCallback);
        if (!success) {
            interceptingUrl = false;
        }
        return success;
    }

    @Override
    public void pause() {
        playRequested = false;
        // Before a path is prepared there is no player state to pause, so only the wish to play is
        // dropped.
        if (!prepared) {
            return;
        }
        super.enterBackground();
        super.pause();
    }

    @Override
    @Deprecated
    public void resume() {
        super.resume();
    }

    @Override
    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        // A null clears the player's listener directly; only a non-null listener gets a wrapper.
        if (l == null) {
            super.setOnErrorListener(null);
        } else {
            wrappedErrorListener = new ErrorListenerWrapper(l);
            super.setOnErrorListener(wrappedErrorListener);
        }
    }

    public void setUrlInterceptor(FullQtVideoView.UrlInterceptor interceptor) {
        this.urlInterceptor = interceptor;
    }

    /**
     * If the interceptor claims the path, a path passed before is stopped (the wish to play is
     * kept), prepared is false and nothing is passed to the player yet.
     */
    @Override
    public void setVideoPath(String path) {
        videoPath = path;
        if (interceptUrl()) {
            // stopPlayback clears playRequested, so the value is saved and put back to let a
            // pending start survive the path change.
            boolean wanted = playRequested;
            stopPlayback();
            playRequested = wanted;
            return;
        }
        // From here the player holds the path, so pause, start and the stop methods reach super.
        prepared = true;
        super.setVideoPath(path);
    }

    @Override
    public void start() {
        playRequested = true;
        // Without a prepared path, start only records the wish to play; if no resolution is
        // pending and a path exists, it asks the interceptor again.
        if (!prepared) {
            if (!interceptingUrl && videoPath != null) {
                interceptUrl();
            }
            return;
        }
        // Exceptions from the player are printed and swallowed, so playRequested stays true even
        // when starting fails.
        try {
            super.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void stopBackgroundPlay() {
        playRequested = false;
        if (!prepared) {
            return;
        }
        super.stopBackgroundPlay();
    }

    @Override
    public void stopPlayback() {
        playRequested = false;
        // Nothing was handed to the player, so there is nothing to stop or release.
        if (!prepared) {
            return;
        }
        // Cleared first, so even if super.stopPlayback throws, the view counts as unprepared and
        // the next setVideoPath starts fresh.
        prepared = false;
        try {
            super.stopPlayback();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // release(true) and stopBackgroundPlay still run when stopping threw, because the
        // exception is caught above.
        super.release(true);
        super.stopBackgroundPlay();
    }

    /**
     * Every constructor calls this after super, so each instance turns MediaCodec off and turns
     * background play on.
     */
    private void applyPlayerSettings() {
        getPlayerSettings().setUsingMediaCodec(false);
        getPlayerSettings().setEnableBackgroundPlay(true);
    }

    public FullQtVideoView(Context context) {
        super(context);
        applyPlayerSettings();
    }

    public FullQtVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyPlayerSettings();
    }

    public FullQtVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyPlayerSettings();
    }
}
