/*
 * Runs as an Android service that lets client processes attach push-message and channel-state
 * listeners to WGAccess channels, each kept under a channel name and an integer key. Two maps from
 * channel name to SparseArray hold the listeners, and this class touches their contents only under
 * synchronized(this). The ensure helpers create an empty SparseArray on first use so that lookups
 * find a list. onCreate loads stored preferences and cached auth info, and onBind and
 * onStartCommand copy the isDebug and serverUrl extras into fields and preferences. onDestroy
 * detaches every push listener. Listeners forward channel events to client Binders, and a push
 * message falls back to a package-local broadcast when its client's Binder is dead.
 */
package com.tencent.wglogin.wgaccess.service;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.util.SparseArray;

import com.tencent.mmkv.MMKV;
import com.tencent.wglogin.connect.StateListener;
import com.tencent.wglogin.wgaccess.ChannelBinder;
import com.tencent.wglogin.wgaccess.WGAccess;
import com.tencent.wglogin.wgaccess.WGASerializer;
import com.tencent.wglogin.wgauth.AuthInfo2;
import com.tencent.wglogin.wgauth.CachedAuthInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import static unnamed.Logger3.error;
import static unnamed.Logger3.info;

public class WGAccessService extends Service {
    private final static String TAG = "WGAccessService";
    boolean debugEnabled = false;
    String serverUrl = null;
    private SharedPreferences prefs = null;
    SharedPreferences.Editor prefsEditor = null;
    /**
     * Maps a channel name to its push listeners by key; a name gets its array through
     * ensurePushList before any lookup.
     */
    HashMap<String, SparseArray<PushMessageListener>> pushReceivers;
    private HashMap<String, SparseArray<ChannelStateListener>> stateReceivers = new HashMap<>();
    /**
     * Read by ensureOpen to decide whether an InitTask still needs to be posted.
     */
    Boolean isOpen = false;
    /**
     * Loaded from CachedAuthInfo in onCreate; ensureOpen starts initialization only when it is
     * non-null and valid.
     */
    AuthInfo2 license;
    com.tencent.wglogin.connect.ServerInfo serverInfo = null;
    final RemoteCallbackList<ServiceCallback> callbacks = new RemoteCallbackList<>();
    /**
     * Bound to the main looper in onCreate, so work posted by ensureOpen runs on the main thread.
     */
    Handler handler;

    public WGAccessService() {
        pushReceivers = new HashMap<>();
    }

    @Override
    public IBinder onBind(Intent intent) {
        info(TAG, "IWGAccessService onBind");
        do {
            if (intent == null) {
                break;
            }
            error(TAG, String.format("on bind,intent = %s", intent.toString()));
            String channelName = intent.getStringExtra("bind_name");
            if (channelName == null) {
                break;
            }
            // The push array for this name exists before the client can use the returned binder.
            ensurePushList(channelName);
        } while (false);
        // initPrefs must run before applyIntent, which writes through prefsEditor without a null
        // check.
        initPrefs();
        applyIntent(intent);

        // Every bind, for any channel name, gets the same ServiceStub instance.
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        // Needed here because prefs is read a few lines below and starts out null.
        initPrefs();
        CachedAuthInfo cached = new CachedAuthInfo(this);
        cached.load();
        license = AuthInfo2.fromCache(cached);
        // Values saved by earlier applyIntent calls are restored, so a restarted service keeps the
        // last debug flag and server URL.
        debugEnabled = prefs.getBoolean("isDebug", false);
        serverUrl = prefs.getString("serverUrl", null);
        handler = new Handler(getMainLooper());
        info(TAG, "IWGAccessService onCreate. license: " + license);
    }

    @Override
    public void onDestroy() {
        info(TAG, "IWGAccessService onDestroy");
        // A null name means every channel, so all push listeners are detached before the service
        // goes away.
        releaseChannels((String) null);
        CachedAuthInfo cached = new CachedAuthInfo(this);
        // The stored auth data is cleared and the empty state saved only when a license was
        // loaded.
        if (license != null) {
            cached.clear();
            cached.save();
        }
        super.onDestroy();
    }

    @Override
    public void onRebind(Intent intent) {
        info(TAG, "IWGAccessService onRebind");
        do {
           if (intent == null) {
               break;
           }
           String channelName = intent.getStringExtra("bind_name");
           if (channelName == null) {
                break;
           }
           // Rebinding registers the name the same way onBind does, but applies no extras.
           ensurePushList(channelName);
        } while (false);
        super.onRebind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        info(TAG, "IWGAccessService onStartCommand");
        initPrefs();
        // Extras on a start intent update the settings just as a bind intent's extras do.
        applyIntent(intent);
        // START_STICKY asks the system to recreate the service after it is killed; the restarted
        // call may carry a null intent, which applyIntent ignores.
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        info(TAG, "IWGAccessService onUnbind");
        String channelName = null;
        do {
            if (intent == null) {
                break;
            }
            channelName = intent.getStringExtra("bind_name");
            if (channelName == null) {
                break;
            }
        } while (false);

        return super.onUnbind(intent);
    }

    final PushMessageListener getPushReceiver(String name, int key) {
        SparseArray<PushMessageListener> list;
        // Creating the array first keeps list non-null for a non-null name; the result is null
        // when nothing is stored under key.
        ensurePushList(name);
        synchronized (this) {
            list = pushReceivers.get(name);
            return list.get(key);
        }
    }

    final ChannelStateListener getStateReceiver(String name, int key) {
        SparseArray<ChannelStateListener> list;
        // Same pattern as getPushReceiver, applied to the state-listener map.
        ensureStateList(name);
        synchronized (this) {
            list = stateReceivers.get(name);
            return list.get(key);
        }
    }

    /**
     * 判断channel是否初始化，如果没有，则初始化
     */
    final void ensureOpen() {
        info(TAG, "makeSureOpen isOpen:" + isOpen + ",mWGLicense:" + license);
        // Initialization is posted to the main-thread handler rather than run inline, and only
        // when the channel is not open and the license exists and is valid.
        if (!isOpen && null != license && license.isValid()) {
            handler.post(new InitTask(this));
        }
    }

    final void removeStateReceiver(String name, int key) {
        SparseArray<ChannelStateListener> list;
        synchronized (this) {
            list = stateReceivers.get(name);
            if (list != null) {
                // An unknown name or key is ignored, and the name's array stays in the map even
                // when it becomes empty.
                list.delete(key);
            }
        }
    }

    class ChannelStateListener implements StateListener {
        /**
         * Client-side callback that receives the state codes over Binder.
         */
        private ChannelStateReceiver receiver;

        public ChannelStateListener(ChannelStateReceiver l) {
            receiver = l;
        }

        @Override
        public void onChannelState(ChannelState state) {
            info(TAG, "onStateMessage, state = " + state.getCode());
            if (receiver == null) {
                return;
            }
            // A dead client Binder is skipped with a log line instead of a call that would throw.
            if (!receiver.asBinder().isBinderAlive()) {
                error(TAG, "binder is not alive");
                return;
            }
            try {
                receiver.setState(state.getCode());
            } catch (Exception e) {
                error(TAG, "dispatch state message fail, e = " + e.getMessage());
            }
        }
    }

    final void addStateReceiver(ChannelStateListener state, String name, int key) {
        SparseArray<ChannelStateListener> list;
        ensureStateList(name);
        synchronized (this) {
            list = stateReceivers.get(name);
            // put replaces any listener already stored under the same key for this name.
            list.put(key, state);
        }
    }

    private void ensureStateList(String channelName) {
        SparseArray<ChannelStateListener> list;
        // A null name creates nothing.
        if (channelName == null) {
            return;
        }
        synchronized (this) {
            list = stateReceivers.get(channelName);
            if (list == null) {
                stateReceivers.put(channelName, new SparseArray<ChannelStateListener>());
            }
        }
    }

    private void ensurePushList(String channelName) {
        SparseArray<PushMessageListener> list;
        if (channelName == null) {
            return;
        }
        synchronized (this) {
            list = pushReceivers.get(channelName);
            if (list == null) {
                pushReceivers.put(channelName, new SparseArray<PushMessageListener>());
            }
        }
    }

    final void startChannel() {
        // Uses the debug flag and server URL as last set by onCreate or applyIntent, so those
        // values must be loaded before this is called.
        WGAccess.init(this, debugEnabled, serverUrl);
    }

    final void initPrefs() {
        // Both objects are created once and reused; later calls leave them untouched.
        if (null == prefs) {
            prefs = getSharedPreferences("wg_access_server_data", MODE_PRIVATE);
        }
        if (null == prefsEditor) {
            prefsEditor = prefs.edit();
        }
    }

    private void applyIntent(Intent intent) {
        do {
            if (intent == null) {
                // A null intent changes nothing; the do/while(false) only frames this early exit.
                return;
            }
            // Only extras that are present overwrite the current value; for example, an intent
            // with serverUrl but no isDebug leaves debugEnabled as it was.
            if (intent.hasExtra("isDebug")) {
                debugEnabled = intent.getBooleanExtra("isDebug", false);
                prefsEditor.putBoolean("isDebug", debugEnabled);
            }
            if (intent.hasExtra("serverUrl")) {
                serverUrl = intent.getStringExtra("serverUrl");
                prefsEditor.putString("serverUrl", serverUrl);
            }
            // apply writes the preferences asynchronously, and it runs even when neither extra was
            // present.
            prefsEditor.apply();
        } while (false);
    }

    class PushMessageListener extends ChannelBinder {
        private MessageReceiver receiver;

        public PushMessageListener(MessageReceiver receiver, int[] commands, int cmdVer, String name) {
            // The command numbers are handed to ChannelBinder; only the receiver is stored here.
            super(commands);
            this.receiver = receiver;
        }

        @Override
        protected void onReceivePushMessage(int cmd, int subcmd, byte[] data) {
            try {
                info(TAG, "onReceivePushMessage cmd:" + cmd + ",subcmd:" + subcmd);
                if (receiver == null) {
                    info(TAG, "onReceivePushMessage receiver is null cmd:" + cmd + ",subcmd:" + subcmd);
                    return;
                }
                // If the client process is gone, the message is not dropped but re-sent as a
                // broadcast to this package.
                if (!receiver.asBinder().isBinderAlive()) {
                    error(TAG, "binder is die");
                    broadcastPush(cmd, subcmd, data);
                    return;
                }
                receiver.dispatch(cmd, subcmd, data);
            } catch (Exception e) {
                // A client that dies between the alive check and the call surfaces as
                // DeadObjectException and gets the same broadcast fallback; other errors are only
                // logged.
                if (e instanceof DeadObjectException) {
                    broadcastPush(cmd, subcmd, data);
                    error(TAG, "caught: binder is die, send push to client");
                }
                error(TAG, "receiver is dead " + e);
            }
        }

        // The client's binder is gone: hand the push over by broadcast instead
        private void broadcastPush(int cmd, int subcmd, byte[] data) {
            Intent intent = new Intent("com.tencent.wgaccess.awake.action");
            // setPackage confines the broadcast to this app's own package.
            intent.setPackage(WGAccessService.this.getPackageName());
            intent.putExtra("cmd", cmd);
            intent.putExtra("subcmd", subcmd);
            intent.putExtra("data", data);
            WGAccessService.this.sendBroadcast(intent);
        }
    }

    /**
     * Adapts a client-supplied IWGASerializer to the WGASerializer base class; each delegate call
     * is wrapped so that a failing client produces a log line and a default value instead of an
     * exception.
     */
    static class ReceiverAdapter extends WGASerializer {
        private IWGASerializer delegate;

        ReceiverAdapter(IWGASerializer serializer) {
            this.delegate = serializer;
        }

        @Override
        protected void handleBody(byte[] rsp) throws IOException {
            try {
                delegate.process(rsp);
            } catch (Exception e) {
                error(TAG, e.getMessage());
            }
        }

        @Override
        protected byte[] getBody() {
            try {
                return delegate.getData();
            } catch (Exception e) {
                error(TAG, e.getMessage());
                // A null body is the fallback when the delegate throws.
                return null;
            }
        }

        @Override
        public int getSubCommand() {
            try {
                // The subcommand reported to the base class is the delegate's getStatus value.
                return delegate.getStatus();
            } catch (Exception e) {
                error(TAG, e.getMessage());
                return 0;
            }
        }

        @Override
        public int getCommand() {
            try {
                return delegate.getCommand();
            } catch (Exception e) {
                error(TAG, e.getMessage());
                return 0;
            }
        }
    }

    /**
     * A single stub, built around this service and returned from every onBind.
     */
    private final IWGAccessService.Stub binder = new ServiceStub(this);

    private void releaseChannels(String name) {
        synchronized (this) {
            if (null == name) {
                // With a null name, every listener of every channel is detached; otherwise only
                // the listeners under that name.
                for (Map.Entry<String, SparseArray<PushMessageListener>> entry: pushReceivers.entrySet()) {
                    SparseArray<PushMessageListener> array = entry.getValue();
                    for (int i = 0; i < array.size(); ++i) {
                        PushMessageListener listener = array.valueAt(i);
                        // Listeners are detached but remain in the maps, so a later lookup still
                        // returns them.
                        WGAccess.detachChannel(listener);
                    }
                }
            } else {
                SparseArray<PushMessageListener> array = pushReceivers.get(name);
                // An unknown name detaches nothing.
                if (null != array) {
                    for (int i = 0; i < array.size(); ++i) {
                        PushMessageListener listener = array.valueAt(i);
                        WGAccess.detachChannel(listener);
                    }
                }
            }
        }
    }
}
