/*
 * Defines a one-method Binder callback through which the access service sends an event number and
 * an optional map to a client. It holds the Stub the client implements and the Proxy the service
 * calls. The Proxy writes the token, the event and the map and then waits for the reply. The Stub
 * reads them back in that order and calls onNotify.
 */
package com.tencent.wglogin.wgaccess.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

/**
 * Told by the access service of its events, e.g. a kick-off.
 */
public interface ServiceCallback extends IInterface {
    void onNotify(int event, Map map) throws RemoteException;

    abstract class Stub extends Binder implements ServiceCallback {
        private static final String DESCRIPTOR = "com.tencent.wglogin.wgaccess.service.ServiceCallback";
        /**
         * The only code besides Binder's own, and it must match on the service and client sides.
         */
        static final int TRANSACTION_onNotify = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ServiceCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
            if (iface instanceof ServiceCallback) {
                return (ServiceCallback) iface;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onNotify: {
                    data.enforceInterface(DESCRIPTOR);
                    int event = data.readInt();
                    // Read with this class's loader, so the map's values must be types that Parcel
                    // can write and that this loader can find. A null map, as InitTask sends,
                    // comes back as null.
                    Map map = data.readHashMap(getClass().getClassLoader());
                    onNotify(event, map);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ServiceCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onNotify(int event, Map map) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(event);
                    // writeMap sends the entries only; the map comes back on the other side as a
                    // HashMap.
                    _data.writeMap(map);
                    // Flags 0 makes the service wait until the client's onNotify returns. In a
                    // loop over several clients, a slow one therefore holds up those after it.
                    remote.transact(TRANSACTION_onNotify, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
