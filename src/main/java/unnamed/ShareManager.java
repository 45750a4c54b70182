/*
 * Manages share handlers for one activity. create builds a config of app ids from the activity's
 * metadata. Handlers are built by reflection on first use and cached per class. share,
 * onActivityResult and release forward to them. Handlers get back to this manager as their
 * ActivityHost: they read config through getString and report results through putInt, which
 * reaches a weakly held listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * share manager
 */
public class ShareManager implements ActivityHost {

    /**
     * The reference is weak, so this manager does not keep the listener alive; once the listener
     * is collected, results are dropped.
     */
    private WeakReference<ShareContentHandler> listenerRef;
    private Activity   activity;
    private Map<String, String> config;
    /**
     * Each handler class gets one cached instance, reused by both share and onActivityResult.
     */
    private Map<Class<? extends ShareTarget>, ShareTarget> handlers = new HashMap<>();
    /**
     * "QQ" maps to QqShareParams and "WX" maps to WeChatShareHandler. Any other id gives null, so
     * onActivityResult ignores it.
     */
    private ShareTarget handlerFor(String platform) {
        if ("QQ".equals(platform)) {
            return getOrCreateHandler(QqShareParams.class);
        }
        if ("WX".equals(platform)) {
            return getOrCreateHandler(WeChatShareHandler.class);
        }
        return null;
    }

    /**
     * Returns an instance of {@code clazz}, if not exist, create one.
     * @param clazz the {@link ShareTarget} subclass
     * @param <T> the {@link ShareTarget} subclass
     * @return instance
     */
    private <T extends ShareTarget> T  getOrCreateHandler(Class<T> clazz) {
        ShareTarget handler = handlers.get(clazz);
        // If instantiation throws, nothing is put into the cache and the next call tries again.
        if (handler == null) {
            handler = instantiateHandler(clazz);
            handlers.put(clazz, handler);
        }
        return (T) handler;
    }

    /**
     * The class must have a public constructor taking an ActivityHost; any failure is rethrown as an
     * unchecked RuntimeException.
     */
    private <T extends ShareTarget> T instantiateHandler(Class<T> clazz) {
        try {
            Constructor<T> constructor = clazz.getConstructor(ActivityHost.class);
            // The handler is given this manager, which gives it access to the activity, the config
            // and result reporting.
            return constructor.newInstance(this);
        } catch (Exception e) {
            throw new RuntimeException("can't create instance for class: " + clazz + ", cause: " + e);
        }
    }

    public static ShareManager create(Activity activity, ShareContentHandler listener) {
        Bundle info = MetaDataUtils.getMetaData(activity);
        String weixinAppId = info.getString("WxAppid");
        // A missing "ShareQQAppid" reads as 0, becomes "0" and falls back to "QQAppid". For
        // example, with only QQAppid set to 101, the stored id is "101".
        String appId =  String.valueOf(info.getInt("ShareQQAppid"));
        if (appId == null || appId.equals("0")) {
            appId =  String.valueOf(info.getInt("QQAppid"));
        }

        Map<String, String> config = new HashMap<>();
        // These keys match the ids handlerFor accepts and the keys handlers look up through
        // getString.
        config.put("WX", weixinAppId);
        config.put("QQ", appId);
        return new ShareManager(activity, config, listener);
    }

    public ShareManager(Activity activity, Map<String, String> config, ShareContentHandler listener) {
        this.activity = activity;
        this.config = config;
        listenerRef = new WeakReference<>(listener);
    }

    /**
     * share content to WeChat
     * @param content share content
     */
    public void shareToWx(ShareContent content, boolean isFromGame) {
        share(WeChatShareHandler.class, content, isFromGame);
    }

    /**
     * share to QQ
     * @param content share content
     */
    public void shareToQq(ShareContent content, boolean isFromGame) {
        share(QqShareParams.class, content, isFromGame);
    }

    public void share(Class<? extends ShareTarget> platformClass, ShareContent content, boolean isFromGame) {
        // The handler for this class is created here on its first share.
        ShareTarget target = getOrCreateHandler(platformClass);
        target.share(content, isFromGame);
    }

    /**
     * Returns the activity this manager belongs to.
     * @return activity
     */
    @Override
    public Activity getActivity() {
        return activity;
    }

    public void release() {
        if (handlers != null) {
            // Each cached handler is released, but all of them stay in the map.
            for (ShareTarget target : handlers.values()) {
                if (target != null) {
                    target.release();
                }
            }
        }
    }

    @Override
    public String getString(String key) {
        // Returns null for keys other than "WX" and "QQ" when the manager was built by create.
        return config.get(key);
    }

    public void onActivityResult(String id,int requestCode, int resultCode, Intent data) {
        ShareTarget target = handlerFor(id);
        if (target != null) {
            target.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void putInt(String id, int code) {
        // The listener is checked before use because it may have been collected.
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onShareResult(id, code);
        }
    }
}
