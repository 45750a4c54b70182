/*
 * Adds to AuthManager a list of observers for SsoAuthEvent broadcasts and a lazily built license
 * refresher. refreshAuth hands callbacks to that refresher when the stored license has expired.
 * Subclasses supply createRefresher and call broadcastEvent to publish events tagged with their
 * own type. AuthorizerBase gives each sign-in flow one optional callback that its success and
 * error paths forward to.
 */
package com.tencent.wglogin.sso;

import com.tencent.wglogin.datastruct.AuthEvent;
import com.tencent.wglogin.datastruct.LicenseLoader;
import com.tencent.wglogin.datastruct.ResultCode;
import com.tencent.wglogin.datastruct.SsoLicense;

import unnamed.EventListener2;
import unnamed.EventSource;
import unnamed.Logger3.TaggedLogger;
import unnamed.SimpleEventSource;

/**
 * 第三方 sso 授权 SDK 核心类,对授权和自动刷新登录态(refreshAuth)做了封装
 */
public abstract class BaseSsoAuthManager extends AuthManager {
    private static final TaggedLogger logger = LoggerFactory.createLogger("BaseSsoAuthManager");
    /**
     * Events go only to observers already in this container; they subscribe and unsubscribe
     * through addObserver and removeObserver.
     */
    private EventSource<SsoAuthEvent> observableContainer = new SimpleEventSource<SsoAuthEvent>();
    /**
     * Created on first use by obtainRefresher and then kept for the manager's life; nothing here
     * resets it.
     */
    private LicenseRefresher currentRefresher;



    public void addObserver(EventListener2<SsoAuthEvent> observer) {
        observableContainer.addListener(observer);
    }

    public void removeObserver(EventListener2<SsoAuthEvent> observer) {
        observableContainer.removeListener(observer);
    }

    protected void broadcastEvent(AuthEvent.Kind kind) {
        broadcastEvent(createEvent(kind));
    }

    /**
     * Each event carries getType(), so an observer of several managers can tell which one raised
     * it.
     */
    protected SsoAuthEvent createEvent(AuthEvent.Kind kind) {
        return new SsoAuthEvent(getType(), kind);
    }

    /**
     * createRefresher runs only while no refresher is held, so later calls share the first one.
     */
    protected final LicenseRefresher obtainRefresher() {
        if (currentRefresher == null) {
            currentRefresher = createRefresher();
        }
        return currentRefresher;
    }

    @Override
    public void refreshAuth(LicenseCallback callback) {
        // 尚无授权; 不做任何反应
        if (getLicense() == null) {
            return;
        }
        if (!getLicense().isExpired()) {
            logger.info("license is still valid, use cache");
            if (callback != null) {
                callback.onLicense(getLicense());
            }
        } else {
            // In the expired case the callback goes to the shared refresher instead of being
            // answered here.
            obtainRefresher().addListener(callback);
        }
    }

    protected void broadcastEvent(SsoAuthEvent event) {
        observableContainer.notifyListeners(event);
    }

    protected abstract LicenseRefresher createRefresher();


    /**
     * 抽象的refresher: Sso refresher, 每个refresher有唯一性
     */
    public abstract class LicenseRefresher extends LicenseLoader<SsoLicense> {
        protected LicenseRefresher() {
        }
    }

    /**
     * 抽象的授权流程
     * 只能使用一次: 重复调用 {@link #startAuth} 结果未知
     * 由于参数不确定性, {@link Authorizer#commitAuthSeed(Object...)}  不由基类控制
     */
    public abstract class AuthorizerBase implements Authorizer {

        /**
         * May be null, in which case onLicense and onError do nothing.
         */
        private LicenseCallback callback;
        protected AuthorizerBase(LicenseCallback callback) {
            this.callback = callback;
        }

        public void onLicense(SsoLicense license) {
            if (callback != null) {
                callback.onLicense(license);
            }
        }

        public void onError(ResultCode code) {
            if (callback != null) {
                callback.onError(code);
            }
        }
    }
}
