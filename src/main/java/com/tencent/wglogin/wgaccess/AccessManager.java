/*
 * Owns one connection channel and a RequestEngine built on that channel, and drives the channel's
 * lifecycle. start stores the AuthProvider and wraps the ServerInfoProvider in a
 * WrapperLicenseProvider, from which the channel pulls licenses and server info; it also registers
 * a state listener. stop reverses these steps and cancels the wrapper, so any later pull returns
 * null. The started flag makes repeated start or stop calls return at once, and resume only acts
 * while started. sendRequest queues work whether or not the manager is started.
 */
package com.tencent.wglogin.wgaccess;

import android.content.Context;

import com.tencent.wglogin.connect.Channel;
import com.tencent.wglogin.connect.ChannelFactory;
import com.tencent.wglogin.connect.ConnectLicense;
import com.tencent.wglogin.connect.LicenseProvider;
import com.tencent.wglogin.connect.ServerInfo;
import com.tencent.wglogin.connect.StateListener;
import com.tencent.wglogin.datastruct.SsoLicense;
import com.tencent.wglogin.util.AppInfo;
import com.tencent.wglogin.wgauth.WGAuthManager;

import unnamed.Logger3;

public class AccessManager {

    final Logger3.TaggedLogger logger = new Logger3.TaggedLogger("WGAccess", "AccessManager");
    private Channel channel;
    private RequestEngine sessionManager;
    private boolean started;
    private boolean debugMode = false;
    AuthProvider authProvider;
    WrapperLicenseProvider wrapperProvider;
    boolean pendingResume;

    final WGAuthManager getAuthManager() {
        return WGAuthManager.getInstance();
    }

    final Channel getChannel() {
        return channel;
    }

    final RequestEngine getSessionManager() {
        return sessionManager;
    }

    /**
     * Initializes the shared WGAuthManager with the appId argument first, but keys the channel on
     * the app id read from the context through AppInfo.
     */
    AccessManager(Context context, boolean debugMode, String appId) {
        getAuthManager().init(context, debugMode, appId);
        this.debugMode = debugMode;
        channel = ChannelFactory.createChannel(AppInfo.getAppId(context));
        sessionManager = new RequestEngine(context, channel);
    }

    public void logout() {
        stop();
        getAuthManager().clearAuth();
    }

    public void resume() {
        if (!started) {
            return;
        }
        channel.resume();
    }

    public void attachChannel(ChannelBinder binder) {
        binder.bind(channel);
    }

    public void detachChannel(ChannelBinder binder) {
        binder.unbind(channel);
    }

    public void addStateReceiver(StateListener listener) {
        channel.registerStateReceiver(listener);
    }

    public void removeStateReceiver(StateListener listener) {
        channel.unregisterStateReceiver(listener);
    }

    public void start(AuthProvider ap, ServerInfoProvider sp) {
        if (started) {
            return;
        }
        started = true;
        if (ap == null) {
            throw new RuntimeException("WGAccessAuthProvider can't be null");
        }
        this.authProvider = ap;
        this.wrapperProvider = new WrapperLicenseProvider(sp);
        channel.open(wrapperProvider);
        channel.registerStateReceiver(stateReceiver);
    }

    /**
     * The cached SSO license is cleared and the wrapper cancelled before the channel closes, so
     * any license or server info pull made during or after close gets null rather than a fetch.
     */
    public void stop() {
        if (!started) {
            return;
        }
        started = false;
        wrapperProvider.licenseFetcher.setSsoLicense(null);
        wrapperProvider.cancel();
        channel.unregisterStateReceiver(stateReceiver);
        channel.close();
        authProvider = null;
    }

    /**
     * Does not check started: the future's task is always enqueued on the RequestEngine, and the
     * returned future is the caller's handle to it.
     */
    public <S extends WGASerializer> WGAFuture sendRequest(S data, ResultCallback<S> cb) {
        WGAFuture future = new WGAFuture(data);
        future.withResult(data, cb);
        sessionManager.enqueue(future.getTask());
        return future;
    }

    /**
     * Supplies licenses and server info to the channel until cancel is called, after which both
     * methods return null. start creates a new wrapper each time, so cancelling one does not
     * affect the wrapper of a later session.
     */
    class WrapperLicenseProvider implements LicenseProvider {
        ConnectLicenseFetcher licenseFetcher = new ConnectLicenseFetcher(kickoutListener, getAuthManager());
        private ServerInfoProvider serverInfoProvider;
        private boolean isCanceled;

        /**
         * A null provider falls back to a ServerInfoFetcher backed by the auth manager.
         */
        WrapperLicenseProvider(ServerInfoProvider provider) {
            if (provider == null) {
                logger.debug("using default ServerInfoFetcher");
                provider = new ServerInfoFetcher(getAuthManager());
            }
            serverInfoProvider = provider;
        }

        @Override
        public ConnectLicense provideLicense() {
            return isCanceled ? null : licenseFetcher.fetchBlocking();
        }

        @Override
        public ServerInfo provideServerInfo() {
            return isCanceled ? null : serverInfoProvider.getServerInfo(debugMode);
        }

        void cancel() {
            isCanceled = true;
        }

        /**
         * A non-null license is handed to the fetcher before the channel is reopened with this
         * same wrapper; with null the fetcher is not updated and the reopen still happens.
         */
        void resumeFromKickout(SsoLicense license) {
            if (license != null) {
                licenseFetcher.onSsoLicense(license);
            }
            getChannel().open(this);
        }
    }

    /**
     * These three fields are initialized, like all field initializers, before the constructor body
     * runs, so channel and sessionManager are still null when these objects receive this.
     */
    ResumeListener resumeListener = new KickoutResumer(AccessManager.this);

    private StateListener stateReceiver = new ChannelStateListener(this);

    private LicenseCallback kickoutListener = new AccessLicenseListener(this);
}
