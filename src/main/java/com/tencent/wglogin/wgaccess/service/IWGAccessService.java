/*
 * Defines the Binder contract a client uses to drive the access service, with the Stub the service
 * extends and the Proxy clients call through. Every call is two-way. The Proxy writes the
 * interface token and the arguments, and transact blocks until the service's onTransact has read
 * them back in the same order. onTransact then runs the method and writes either the result or an
 * exception. Callback objects such as receivers, providers and serializers cross as binders and
 * are rebuilt on the service side by their own Stub.asInterface, so the service calls back into
 * the client through proxies. Codes and argument order must match on both sides.
 */
package com.tencent.wglogin.wgaccess.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * What a client of the access service can ask of it: start, stop and configure the long connection, send requests and register for pushes and channel states.
 */
public interface IWGAccessService extends IInterface {
    /**
     * init and authorize return an int that the implementation computes; the contract only carries
     * it back through the reply.
     */
    int init(boolean isDebug) throws RemoteException;
    int authorize(boolean isDebug, String serverUrl) throws RemoteException;
    /**
     * start, close and stop take no arguments and return nothing, yet the caller still waits for
     * the service to finish each one, since the proxy sends them two-way.
     */
    void start() throws RemoteException;
    void close() throws RemoteException;
    void stop() throws RemoteException;
    /**
     * A new proxy is built on each incoming call. Matching a later unregister to its register
     * therefore has to go by the underlying binder, not by the proxy object.
     */
    void registerStateListener(MessageReceiver receiver) throws RemoteException;
    void unregisterStateListener(MessageReceiver receiver) throws RemoteException;
    void registerListener(ChannelStateReceiver receiver) throws RemoteException;
    void unregisterListener(ChannelStateReceiver receiver) throws RemoteException;
    /**
     * Any of the strings may be null, and isNewUser crosses the process boundary as an int.
     */
    void configure(String userId, String openId, int authType, String token, String ssoOpenId, boolean isNewUser) throws RemoteException;
    /**
     * A null callback or serializer is written as a null binder, and the service method then
     * receives null.
     */
    void setServerInfoCallback(ServerInfoProvider callback) throws RemoteException;
    void setSerializer(IWGASerializer wgRequest) throws RemoteException;
    void registerChannelListener(ServiceCallback callback) throws RemoteException;
    void unregisterChannelListener(ServiceCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IWGAccessService {
        /**
         * Written as the token by every proxy call and checked by enforceInterface on each
         * transaction, so client and service must carry the same string.
         */
        private static final String DESCRIPTOR = "com.tencent.wglogin.wgaccess.service.IWGAccessService";
        /**
         * Codes 1 to 14 follow the method order of the interface, and client and service must
         * agree on each number. A new method needs a new code appended after 14, not a
         * renumbering.
         */
        static final int TRANSACTION_init = 1;
        static final int TRANSACTION_authorize = 2;
        static final int TRANSACTION_start = 3;
        static final int TRANSACTION_close = 4;
        static final int TRANSACTION_stop = 5;
        static final int TRANSACTION_registerStateListener = 6;
        static final int TRANSACTION_unregisterStateListener = 7;
        static final int TRANSACTION_registerListener = 8;
        static final int TRANSACTION_unregisterListener = 9;
        static final int TRANSACTION_configure = 10;
        static final int TRANSACTION_setServerInfoCallback = 11;
        static final int TRANSACTION_setSerializer = 12;
        static final int TRANSACTION_registerChannelListener = 13;
        static final int TRANSACTION_unregisterChannelListener = 14;

        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface find it, so a
            // client in the same process gets the service object itself.
            attachInterface(this, DESCRIPTOR);
        }

        public static IWGAccessService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Non-null only when the service runs in the caller's own process.
            IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
            if (iface instanceof IWGAccessService) {
                return (IWGAccessService) iface;
            }
            // A binder from another process is wrapped so that each method call turns into a
            // transact.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers Binder's descriptor query with this interface's name.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_init: {
                    // Throws SecurityException if the token is not this descriptor, before any
                    // argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    // Booleans travel as ints: any non-zero value reads as true, matching the
                    // proxy's 1 or 0.
                    boolean isDebug = data.readInt() != 0;
                    // Reached through a proxy, this runs on one of the service process's binder
                    // threads, not on the caller's thread.
                    int _result = init(isDebug);
                    reply.writeNoException();
                    // The result goes after writeNoException so that the proxy's readException
                    // finds the status header first.
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_authorize: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean isDebug = data.readInt() != 0;
                    // Read after isDebug, the same order authorize's proxy writes them in.
                    String serverUrl = data.readString();
                    int _result = authorize(isDebug, serverUrl);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_start: {
                    data.enforceInterface(DESCRIPTOR);
                    start();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_close: {
                    data.enforceInterface(DESCRIPTOR);
                    close();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stop: {
                    data.enforceInterface(DESCRIPTOR);
                    stop();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerStateListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // readStrongBinder yields null when the client sent no receiver, and
                    // asInterface then returns null; otherwise the result is a proxy back into the
                    // client process.
                    MessageReceiver receiver = MessageReceiver.Stub.asInterface(data.readStrongBinder());
                    registerStateListener(receiver);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterStateListener: {
                    data.enforceInterface(DESCRIPTOR);
                    MessageReceiver receiver = MessageReceiver.Stub.asInterface(data.readStrongBinder());
                    unregisterStateListener(receiver);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same pattern as the state listener, but the binder is rebuilt as a
                    // ChannelStateReceiver.
                    ChannelStateReceiver receiver = ChannelStateReceiver.Stub.asInterface(data.readStrongBinder());
                    registerListener(receiver);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterListener: {
                    data.enforceInterface(DESCRIPTOR);
                    ChannelStateReceiver receiver = ChannelStateReceiver.Stub.asInterface(data.readStrongBinder());
                    unregisterListener(receiver);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_configure: {
                    // Reads mirror Proxy.configure exactly: userId, openId, authType, token,
                    // ssoOpenId, isNewUser. Moving one read would shift every value after it,
                    // putting the token into ssoOpenId, for example.
                    data.enforceInterface(DESCRIPTOR);
                    String userId = data.readString();
                    String openId = data.readString();
                    int authType = data.readInt();
                    String token = data.readString();
                    String ssoOpenId = data.readString();
                    boolean isNewUser = data.readInt() != 0;
                    configure(userId, openId, authType, token, ssoOpenId, isNewUser);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setServerInfoCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // The provider arrives as a binder, so each lookup the service makes on it
                    // becomes a call into the client's process.
                    ServerInfoProvider callback = ServerInfoProvider.Stub.asInterface(data.readStrongBinder());
                    setServerInfoCallback(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setSerializer: {
                    data.enforceInterface(DESCRIPTOR);
                    // The serializer is kept as an interface over the client's binder, and its
                    // getters and callbacks run in the client.
                    IWGASerializer wgRequest = IWGASerializer.Stub.asInterface(data.readStrongBinder());
                    setSerializer(wgRequest);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerChannelListener: {
                    data.enforceInterface(DESCRIPTOR);
                    ServiceCallback callback = ServiceCallback.Stub.asInterface(data.readStrongBinder());
                    registerChannelListener(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterChannelListener: {
                    data.enforceInterface(DESCRIPTOR);
                    ServiceCallback callback = ServiceCallback.Stub.asInterface(data.readStrongBinder());
                    unregisterChannelListener(callback);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Codes outside 1 to 14 fall through to Binder's own handling, which returns
                    // false for codes it does not know.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IWGAccessService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public int init(boolean isDebug) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Written as 1 or 0, because the Stub reads an int and tests it against zero.
                    _data.writeInt(isDebug ? 1 : 0);
                    // Flags 0 makes the call two-way, so init does not return before the service's
                    // init has finished.
                    remote.transact(TRANSACTION_init, _data, _reply, 0);
                    // Turns an exception written by the service back into a local one; it has to
                    // come before the result is read.
                    _reply.readException();
                    // Reached only when readException threw nothing, so a failure in the service
                    // surfaces as an exception rather than as a meaningless int.
                    return _reply.readInt();
                } finally {
                    // Recycled in finally, whether transact succeeded or threw RemoteException.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int authorize(boolean isDebug, String serverUrl) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isDebug ? 1 : 0);
                    // Written after the isDebug int, in the order the Stub reads them.
                    _data.writeString(serverUrl);
                    remote.transact(TRANSACTION_authorize, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void start() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_start, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void close() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_close, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stop() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_stop, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerStateListener(MessageReceiver receiver) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // For a receiver implemented in this process, asBinder is the Stub itself,
                    // which the service sees as a proxy back here; a null receiver is sent as a
                    // null binder.
                    _data.writeStrongBinder(receiver != null ? receiver.asBinder() : null);
                    remote.transact(TRANSACTION_registerStateListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterStateListener(MessageReceiver receiver) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(receiver != null ? receiver.asBinder() : null);
                    remote.transact(TRANSACTION_unregisterStateListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerListener(ChannelStateReceiver receiver) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(receiver != null ? receiver.asBinder() : null);
                    remote.transact(TRANSACTION_registerListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterListener(ChannelStateReceiver receiver) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(receiver != null ? receiver.asBinder() : null);
                    remote.transact(TRANSACTION_unregisterListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void configure(String userId, String openId, int authType, String token, String ssoOpenId, boolean isNewUser) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Write order must stay userId, openId, authType, token, ssoOpenId, isNewUser
                    // to match the Stub's reads.
                    _data.writeString(userId);
                    _data.writeString(openId);
                    _data.writeInt(authType);
                    _data.writeString(token);
                    _data.writeString(ssoOpenId);
                    _data.writeInt(isNewUser ? 1 : 0);
                    remote.transact(TRANSACTION_configure, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setServerInfoCallback(ServerInfoProvider callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The provider's binder lets the service call getServerInfo back in this
                    // process.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_setServerInfoCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setSerializer(IWGASerializer wgRequest) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The serializer's binder goes over, so the service reads the request from it
                    // and reports the outcome back through it.
                    _data.writeStrongBinder(wgRequest != null ? wgRequest.asBinder() : null);
                    remote.transact(TRANSACTION_setSerializer, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerChannelListener(ServiceCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_registerChannelListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterChannelListener(ServiceCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_unregisterChannelListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
