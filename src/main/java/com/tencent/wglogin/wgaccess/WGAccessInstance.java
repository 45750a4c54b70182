/*
 * Process-wide client of WGAccessService, reached through Android service binding. Each public
 * call goes straight to the bound IWGAccessService when mConnectService is set; otherwise it
 * queues a task on mSExcutor for later replay. Message and channel-state receivers are wrapped in
 * binder stubs kept in maps keyed by the caller's listener, so onServiceResumed can register them
 * again on a new connection, together with the server url and server info provider. Callbacks from
 * the service arrive on binder threads and are reposted to the main looper through mainLoopHandler
 * as small Runnable tasks. initialize must come first: it sets the application, bind name, debug
 * flag and url, then starts and binds the service.
 */
package com.tencent.wglogin.wgaccess;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.tencent.wglogin.connect.StateListener;
import com.tencent.wglogin.wgauth.AuthInfo2;
import com.tencent.wglogin.wgaccess.service.ChannelStateReceiver;
import com.tencent.wglogin.wgaccess.service.IWGAccessService;
import com.tencent.wglogin.wgaccess.service.IWGASerializer;
import com.tencent.wglogin.wgaccess.service.MessageReceiver;
import com.tencent.wglogin.wgaccess.service.ServerInfoProvider;
import com.tencent.wglogin.wgaccess.service.ServiceCallback;
import com.tencent.wglogin.wgaccess.service.WGAccessService;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

import unnamed.Logger;

public class WGAccessInstance {
    private static final String TAG = "WGAccessInstance";

    /**
     * Shared by every MessageReceiverStub; nextSeq hands out 0, 1, … 65534 and then wraps, so the
     * 65536th stub gets 0 again.
     */
    private static int org_seq = 0;
    /**
     * Same scheme as org_seq, but for ChannelStateStub keys.
     */
    private static int channelStateReceiverSeq = 0;

    private static WGAccessInstance instance = null;
    /**
     * Local broadcast actions sent by KickOffBroadcastTask for service events 1 and 2.
     */
    public final static String WGACCESS_KICK_OFF = "WGAccessInstance_Kick_Off";
    public final static String WGACCESS_INVALID_TOKEN = "WGAccessInstance_Invalid_Token";
    Handler mainLoopHandler = new Handler(Looper.getMainLooper());
    /**
     * Keyed by the caller's listener, so a second register is a no-op and unregister finds the
     * exact stub the service holds; it is also the replay list for onServiceResumed.
     */
    private HashMap<ChannelBinder, MessageReceiverStub> mRegisterReceivers = new HashMap<ChannelBinder, MessageReceiverStub>();
    private HashMap<StateListener, ChannelStateStub> mRegisterChannelStateReceivers =new HashMap<StateListener, ChannelStateStub>();
    /**
     * Set by initialize; the context used for binding and for local broadcasts.
     */
    Application sApp;
    private String bindName = null;
    private final Executor executor = new DirectExecutor(this);
    /**
     * Collects work issued while mConnectService is null.
     */
    SerialExecutor mSExcutor = new SerialExecutor(executor);
    private String mServerUrl = null;
    private ServerInfoProvider mServerInfoProvider = null;
    boolean isDebug = false;
    /**
     * Set when starting or binding the service threw; request() then schedules reBindRunnable.
     */
    boolean isBindFail = false;
    /**
     * Posted by checkBindInfo on the main looper.
     */
    Runnable reBindRunnable = new BindServiceTask(this);
    AccessEventListener mIWGAccessListener = new AccessEventListener();
    /**
     * The request is wrapped in a RequestCallbackStub so the service can call back into it. Any
     * exception, including a remote one, is logged and reported to the callback as SEND_FAILED on
     * the main thread.
     */
    public <S extends WGASerializer> void request(final S request, final ResponseCallback<S>  callback) {
        try {
            checkBindInfo();
            // Connected: the stub itself goes to the service. Otherwise the request waits in the
            // serial queue as a SendRequestTask.
            if (mConnectService != null) {
                mConnectService.setSerializer(new RequestCallbackStub(request, callback));
            } else {
                mSExcutor.enqueue(new SendRequestTask(this, request, callback));
            }
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
            if (callback != null) {
                mainLoopHandler.post(new ErrorDispatchTask(new RequestCallbackStub(request, callback), WGAError.ErrorCode.SEND_FAILED.getCode()));
            }
        }
    }
    private void checkBindInfo(){
        if(!isBindFail){
            return;
        }
        // Removing before posting keeps at most one rebind pending, however many requests arrive
        // while binding is failed.
        mainLoopHandler.removeCallbacks(reBindRunnable);
        mainLoopHandler.post(reBindRunnable);
    }

    int linkState = -1;

    private int nextChannelStateSeq(){
        return channelStateReceiverSeq++ % 65535;
    }

    private static int nextSeq(){
        return org_seq++ % 65535;
    }

    public void registerMessageReceiver(ChannelBinder listener) {
        Logger.info("WGAccessInstance", "registerMessageReceiver ");
        synchronized (WGAccessInstance.this) {
            if(mRegisterReceivers.containsKey(listener))
            {
                Logger.info("WGAccessInstance", "registerMessageReceiver 01");
                return;
            }
            try {
                // The stub enters the map before the remote call, so if registration throws,
                // onServiceResumed still registers it on the next connection.
                MessageReceiverStub stub = new MessageReceiverStub(listener);
                mRegisterReceivers.put(listener, stub);

                if (mConnectService != null) {
                    Logger.info("WGAccessInstance", "registerMessageReceiver 02");
                    mConnectService.registerStateListener(stub);
                } else {
                    mSExcutor.enqueue(new RegisterMessageReceiverTask(this, stub));
                }
            } catch (Exception e) {
                Logger.error(TAG, e.getMessage());
            }
        }
    }

    /**
     * Replays client state on a newly connected service, in this order: authorize with the debug
     * flag and mServerUrl, every message receiver, every channel state receiver, then the server
     * info provider. The lock stops register and unregister from changing the maps mid-loop. A
     * RemoteException stops the replay at that step and propagates.
     */
    final void onServiceResumed(IWGAccessService isvr) throws RemoteException {
        Logger.info(TAG, "onServiceResumed: " + isvr);
        if (isvr == null) {
            Logger.warn(TAG, "empty service");
            return;
        }

        synchronized (WGAccessInstance.this) {
            Logger.info(TAG, "resume server url: " + mServerUrl);
            isvr.authorize(isDebug, mServerUrl);

            Logger.info(TAG, "resume message receivers " + mRegisterReceivers);
            for (MessageReceiverStub ms : mRegisterReceivers.values()) {
                isvr.registerStateListener(ms);
            }

            Logger.info(TAG, "resume channel state receivers " + mRegisterChannelStateReceivers);
            for (ChannelStateStub cs : mRegisterChannelStateReceivers.values()) {
                isvr.registerListener(cs);
            }

            Logger.info(TAG, "resume server info provider " + mServerInfoProvider);
            isvr.setServerInfoCallback(mServerInfoProvider);
        }
    }

    final IWGAccessService getConnectService(){
        return mConnectService;
    }

    private ServiceConnection mServiceConnection = new WGAccessServiceConnection(this);

    final void bindService(Application app) {
        // The extras give the service the bind name, debug flag and server url before any binder
        // call.
        Intent it = new Intent(app, WGAccessService.class);
        it.putExtra("bind_name", bindName);
        it.putExtra("isDebug",isDebug);
        it.putExtra("serverUrl",mServerUrl);

        try{
            // Starting as well as binding keeps the service running after the last client unbinds.
            app.startService(it);
            boolean result = app.bindService(it, mServiceConnection, Context.BIND_AUTO_CREATE);
            Logger.info("WGAccessInstance", "bind success:"+result+"isDebug:"+isDebug);
            // isBindFail records only whether a call threw; a false bind result is just logged.
            isBindFail = false;
        }catch(Exception e){
            Logger.error("WGAccessInstance", "bind fail: oppo bind isDebug:"+isDebug);
            isBindFail = true;
        }

    }

    /**
     * While null, every public operation queues its work on mSExcutor instead of calling the
     * service.
     */
    IWGAccessService mConnectService;

    public void unregisterMessageReceiver(ChannelBinder listener) {
        Logger.info("WGAccessInstance", "unregisterMessageReceiver ");
        synchronized (WGAccessInstance.this) {

            if(!mRegisterReceivers.containsKey(listener))
            {
                Logger.info("WGAccessInstance", "unregisterMessageReceiver 01");
                return;
            }

            MessageReceiverStub stub = mRegisterReceivers.get(listener);

            if(stub == null){
                Logger.info("WGAccessInstance", "unregisterMessageReceiver 02");
                return;
            }

            try{
                // Removed from the map before the remote call, so a later reconnect does not
                // register it again even if unregistering fails.
                mRegisterReceivers.remove(listener);
                Logger.info("WGAccessInstance", "unregisterMessageReceiver 0111");
            }catch (Exception e){
                Logger.error(TAG, e.getMessage());
            }

            try {
                if (mConnectService != null) {
                    Logger.info("WGAccessInstance", "unregisterMessageReceiver 03");
                    mConnectService.unregisterStateListener(stub);
                } else {
                    mSExcutor.enqueue(new UnregisterMessageReceiverTask(this, stub));
                }
            }catch (Exception e){
                Logger.error(TAG, e.getMessage());
            }

        }
    }
    public void init() {
        init(null);
    }

    /**
     * The url is not stored: onServiceResumed re-authorizes with the mServerUrl given to
     * initialize.
     */
    public void init(String url) {
        try {
            if (mConnectService != null) {
                mConnectService.authorize(isDebug, url);
            } else {
                mSExcutor.enqueue(new SetDebugTagTask(this, url));
            }
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
        }
    }

    public void open(AuthInfo2 info) {
        // Authorization is issued (or queued) before configure, so the service sees the debug flag
        // and url before the user's identity. A null info throws inside the try and is only
        // logged.
        init(mServerUrl);

        try {
            Logger.info(TAG, "open token:" + info.getTicket());
            if (mConnectService != null) {
                mConnectService.configure(info.getUserId(), info.getOpenId(), info.getAuthType().getValue(), info.getTicket(), info.getSsoOpenId(), info.isNewUser());
            } else {
                mSExcutor.enqueue(new LoginTask(this, info));
            }
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
        }
    }
    public void close() {
        try {
            if (mConnectService != null) {
                mConnectService.close();
            } else {
                mSExcutor.enqueue(new CloseConnectionTask(this));
            }
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
        }
    }
    public void closeAndClearAuth() {
        try {
            if (mConnectService != null) {
                mConnectService.stop();
            } else {
                mSExcutor.enqueue(new StopSessionTask(this));
            }
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
        }
    }

    public void resume() {
        try {
            if (mConnectService != null) {
                mConnectService.start();
            } else {
                mSExcutor.enqueue(new ClearSessionTask(this));
            }
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
        }
    }

    /**
     * It runs only when the serial queue is next drained.
     */
    final void resumeEventBroadCast() {
        mSExcutor.enqueue(new ResumeEventBroadcastTask(this));
    }

    public void setServerInfoProvider(final ServerInfoProvider isp) {
        try {
            if (mConnectService != null) {
                mConnectService.setServerInfoCallback(isp);
            } else {
                mSExcutor.enqueue(new RegisterCallbackTask(this, isp));
            }
            // Stored only after the call or enqueue succeeds, so a failing remote call keeps the
            // previous provider for onServiceResumed.
            mServerInfoProvider = isp;
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
        }
    }

	public void registerChannelStateReceiver(StateListener listener){
        Logger.info("WGAccessInstance", "registerChannelStateReceiver");
        synchronized (WGAccessInstance.this) {
        	if(mRegisterChannelStateReceivers.containsKey(listener))
        		return;

        	// Only RemoteException is caught; the stub is already in the map by then, so a
        	// reconnect still registers it.
        	try{
	        	ChannelStateStub stub = new ChannelStateStub(listener);
	        	
				mRegisterChannelStateReceivers.put(listener, stub);
	        	
	        	if(mConnectService != null){
	        		mConnectService.registerListener(stub);
	        	} else {
	        		mSExcutor.enqueue(new RegisterStateReceiverTask(this, stub));
				}
        	}catch(RemoteException e){
        		Logger.error("WGAccessInstance", "registerChannelStateReceiver fail, e = " + e.getMessage());
        	}
		}
	}
	
	public void unregisterChannelStateReceiver(StateListener listener){
        Logger.info("WGAccessInstance", "unregisterChannelStateReceiver");
        synchronized (WGAccessInstance.this) {
        	if(!mRegisterChannelStateReceivers.containsKey(listener))
        		return;
        	
        	ChannelStateStub stub = mRegisterChannelStateReceivers.get(listener);
        	
        	if(stub == null)
        		return;
        	
        	// As with message receivers, the map entry goes before the remote call.
        	mRegisterChannelStateReceivers.remove(listener);
        	try{
	        	if(mConnectService != null){
	        		mConnectService.unregisterListener(stub);
	        	} else {
	        		mSExcutor.enqueue(new UnregisterStateReceiverTask(this, stub));
				}
        	}catch(RemoteException e){
        		Logger.error("WGAccessInstance", "unregisterChannelStateReceiver fail, e = " + e.getMessage());
        	}
		}
	}
    public void initialize(Application app, String name, boolean isDebugg) {
        initialize(app, name,isDebugg,null);
    }
    /**
     * Fields are set before bindService because it copies bindName, isDebug and mServerUrl into
     * the Intent; init then authorizes, or queues authorization until the service connects.
     */
    public void initialize(Application app, String name,boolean isDebugg , String serverUrl) {
        Logger.info("WGAccessInstance", "isDebug:"+isDebugg);
        sApp = app;
        bindName = name;
        isDebug = isDebugg;
        mServerUrl = serverUrl;
        bindService(sApp);
        init(mServerUrl);
    }

    /**
     * Lazily creates the single instance; synchronized so concurrent first calls share one object.
     */
    public static synchronized WGAccessInstance getInstance(){
        if(instance == null){
            instance = new WGAccessInstance();
        }

        return instance;
    }
    private WGAccessInstance() {

    }

    static class SerialExecutor
    {
        /**
         * A LinkedBlockingQueue, so enqueue needs no lock when called from other threads.
         */
        final Queue<Runnable> taskQueue = new LinkedBlockingQueue<Runnable>();

        final Executor executor;

        Runnable currentTask;

        SerialExecutor(Executor executor)
        {
            this.executor = executor;
        }

        // Only queues the task; it runs once runNext() drains the queue.
        public void enqueue(final Runnable task)
        {
            taskQueue.add(task);
        }

        /**
         * Runs the task and then, even if it throws, pulls the next one; the exception propagates
         * only after the rest of the queue has run.
         */
        public synchronized void executeSerially(final Runnable task)
        {
            try
            {
                task.run();
            }
            finally
            {
                /*
                 * NOTE: It's OK to recursively iterate through the task
                 * queue, because of the re-entrant nature of synchronized
                 */
                runNext();
            }
        }

        protected void runNext()
        {
            // poll returns null on an empty queue, which ends the chain.
            if ((currentTask = taskQueue.poll()) != null)
            {
                executeSerially(currentTask);
            }
        }
    }

    /**
     * Binder callback for service events. onNotify ignores the map and reposts the event code to
     * the main looper, where KickOffBroadcastTask turns 1 or 2 into a local broadcast.
     */
    class AccessEventListener extends ServiceCallback.Stub {

        /**
         * Lets KickOffBroadcastTask reach sApp through this listener.
         */
        final WGAccessInstance accessInstance = WGAccessInstance.this;

        private AccessEventListener() {

        }

        @Override
        public void onNotify(final int event, Map map) throws RemoteException {
            mainLoopHandler.post(new KickOffBroadcastTask(this, event));
        }
    }

    /**
     * One binder stub per registered ChannelBinder. It reports its seq as version, the bind name,
     * and the listener's commands. dispatch reposts each incoming message to the main looper as a
     * NotifyMessageTask.
     */
    class MessageReceiverStub extends MessageReceiver.Stub {
        private int seq = nextSeq();
        ChannelBinder listener;

        MessageReceiverStub(ChannelBinder bdler){
            this.listener = bdler;
        }

        @Override
        public int getVersion() throws RemoteException {
            return seq;
        }

        @Override
        public String getName() throws RemoteException {
            return bindName;
        }

        @Override
        public int[] getCommands() throws RemoteException {
            return listener.getCommands();
        }

        @Override
        public void dispatch(int cmd, int sub, byte[] data) throws RemoteException {
            mainLoopHandler.post(new NotifyMessageTask(this, cmd, sub, data));
        }
    }

    /**
     * Channel-state counterpart of MessageReceiverStub: keyed by its own seq and named by
     * bindName, with setState reposted to the main looper as a NotifyStateChangedTask.
     */
    class ChannelStateStub extends ChannelStateReceiver.Stub{
    	private int seq = nextChannelStateSeq();
    	StateListener channelStateReceiver;
    	
    	public ChannelStateStub(StateListener csr){
    		this.channelStateReceiver = csr;
    	}

        @Override
        public String getChannelName() throws RemoteException {
            return bindName;
        }
    	
        @Override
        public int getKey() throws RemoteException {
            return seq;
        }

        @Override
        public void setState(int state) throws RemoteException {
            mainLoopHandler.post(new NotifyStateChangedTask(this, state));
        }
    	
    }

    /**
     * Binder view of one request. It exposes the command, the sub-command (as status) and the
     * body, and takes the reply body through process. onSuccess or onError is forwarded to the
     * callback on the main looper; a null callback drops them.
     */
    public class RequestCallbackStub<S extends WGASerializer> extends IWGASerializer.Stub{
        S request;
        ResponseCallback<S> callback;

        RequestCallbackStub(S request, ResponseCallback<S> callback){
            this.request = request;
            this.callback = callback;
        }

        @Override
        public int getCommand() throws RemoteException {
            return request.getCommand();
        }

        @Override
        public int getStatus() throws RemoteException {
            return request.getSubCommand();
        }

        @Override
        public void onError(int errorCode, String errorMessage) throws RemoteException {
            if (callback != null) {
                mainLoopHandler.post(new ErrorDispatchTask(this, errorCode));
            }
        }

        @Override
        public void onSuccess() throws RemoteException {
            if(callback != null)
            {
                mainLoopHandler.post(new SuccessDispatchTask(this));
            }
        }

        @Override
        public byte[] getData() throws RemoteException {
            return request.getBody();
        }

        @Override
        public void process(byte[] params) throws RemoteException {
            // A body that fails to parse is only logged, so the exception never crosses back to
            // the service.
            try {
                request.handleBody(params);
            } catch (Exception e) {
                Logger.error(TAG, e.getMessage());
            }
        }
    }

    /**
     * Callers subclass this to receive the request on success through ResultCallback and a
     * WGAError on failure through ResponseHandler2.
     */
    public static abstract class ResponseCallback<S extends ResponseHandler> implements ResultCallback<S>, ResponseHandler2 {
        public ResponseCallback() {
        }
    }

}
