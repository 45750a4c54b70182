/*
 * Implements the IWGAccessService binder interface on top of a WGAccessService instance. Most
 * calls only log and post a task to the service's handler, so the WGAccess work runs in posting
 * order on that handler's thread rather than on the binder thread. authorize and configure instead
 * change service state directly. configure stores the license both in service.license and in the
 * MMKV-backed CachedAuthInfo before reopening the channel. setSerializer calls ensureOpen before
 * queuing the request.
 */
package com.tencent.wglogin.wgaccess.service;

import android.os.RemoteException;

import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.wgauth.AuthInfo2;
import com.tencent.wglogin.wgauth.CachedAuthInfo;

import unnamed.Logger3;

// IWGAccessService implementation
class ServiceStub extends IWGAccessService.Stub {
	final WGAccessService service;
	
	ServiceStub(WGAccessService outer) {
		this.service = outer;
	}

	@Override
	public int init(boolean isDebug) throws RemoteException {
		// init is authorize without a server URL.
		return this.authorize(isDebug, null);
	}

	@Override
	public int authorize(boolean isDebug, String serverUrl) {
		Logger3.info("WGAccessService", "IWGAccessService.Stub init tisDebug:" + isDebug);
		// Keeps the debug flag and server URL on the service and in its preferences, then starts
		// the channel; the result is always 0.
		this.service.debugEnabled = isDebug;
		this.service.serverUrl = serverUrl;
		this.service.initPrefs();

		this.service.prefsEditor.putBoolean("isDebug", isDebug);
		this.service.prefsEditor.putString("serverUrl", serverUrl);
		this.service.prefsEditor.apply();

		this.service.startChannel();

		return 0;
	}

	@Override
	public void start() throws RemoteException {
		// StartTask resumes WGAccess only if the service is already open; it does not open it.
		this.service.handler.post(new StartTask(this));
	}

	@Override
	public void close() throws RemoteException {
		Logger3.info("WGAccessService", "IWGAccessService.Stub close");
		// close keeps the license, while stop below also logs out and clears it.
		this.service.handler.post(new CloseTask(this));
	}

	@Override
	public void stop() throws RemoteException {
		Logger3.info("WGAccessService", "IWGAccessService.Stub closeAndClearAuth");
		this.service.handler.post(new ClearAuthTask(this));
	}

	@Override
	public void registerStateListener(MessageReceiver receiver) throws RemoteException {
		Logger3.info("WGAccessService", "IWGAccessService.Stub registerMessageReceiver");
		// Registers a MessageReceiver for push messages; RegisterReceiverTask replaces any
		// listener already held for the same name and version.
		this.service.handler.post(new RegisterReceiverTask(this, receiver));
	}

	@Override
	public void unregisterStateListener(MessageReceiver receiver) throws RemoteException {
		Logger3.info("WGAccessService", "IWGAccessService.Stub unregisterMessageReceiver");
		this.service.handler.post(new UnregisterReceiverTask(this, receiver));
	}

	@Override
	public void registerListener(ChannelStateReceiver receiver) throws RemoteException {
		Logger3.info("WGAccessService", "IWGAccessService.Stub registerChannelStateListener");
		this.service.handler.post(new RegisterChannelTask(this, receiver));
	}

	@Override
	public void unregisterListener(ChannelStateReceiver receiver) throws RemoteException {
		Logger3.info("WGAccessService", "IWGAccessService.Stub unRegisterChannelStateListener");
		this.service.handler.post(new UnregisterChannelTask(this, receiver));
	}

	@Override
	public void configure(String userId, String openId, int authType, String token, String ssoOpenId, boolean isNewUser) throws RemoteException {
		Logger3.info("WGAccessService", "open isOpen:" + this.service.isOpen + ",mWGLicense:" + this.service.license);
		// A license object is created once and then reused, so fields not set below, such as
		// webToken and thirdToken, keep values from earlier calls.
		if (this.service.license == null) {
			this.service.license = new AuthInfo2();
		}

		// the token itself is not written to the log
		Logger3.info("WGAccessService", "open token mWGLicense:" + (token == null ? "null" : "***"));

		this.service.license.setNewUser(isNewUser);
		this.service.license.setUserId(userId);
		this.service.license.setAuthType(AuthType.fromValue(authType));
		this.service.license.setOpenId(openId);
		this.service.license.setTicket(token);
		this.service.license.setSsoOpenId(ssoOpenId);

		// The license is copied into a new CachedAuthInfo and saved to MMKV, so it is also
		// available from the persistent cache.
		CachedAuthInfo cached = new CachedAuthInfo(this.service);
		if (this.service.license != null) {
			cached.copyFrom(this.service.license);
			cached.save();
		}

		// isOpen is forced false right before ensureOpen, even when the channel was open.
		this.service.isOpen = false;

		this.service.ensureOpen();
	}

	@Override
	public void setServerInfoCallback(ServerInfoProvider callback) throws RemoteException {
		Logger3.info("WGAccessService", "IWGAccessService.Stub setServerInfoProvider:" + callback);
		this.service.handler.post(new ServerInfoCallbackTask(this, callback));
	}

	@Override
	public void setSerializer(IWGASerializer wgRequest) throws RemoteException {
		Logger3.info("WGAccessService", "IWGAccessService.Stub request");
		// ensureOpen is called synchronously here, before RequestTask is queued on the handler.
		this.service.ensureOpen();
		this.service.handler.post(new RequestTask(this, wgRequest));
	}

	@Override
	public void registerChannelListener(ServiceCallback callback) throws RemoteException {
		// Registering and unregistering ServiceCallbacks are queued like the other listener calls,
		// so they apply in posting order.
		this.service.handler.post(new RegisterListenerTask(this, callback));

	}

	@Override
	public void unregisterChannelListener(ServiceCallback callback) throws RemoteException {
		this.service.handler.post(new UnregisterListenerTask(this, callback));

	}
}
