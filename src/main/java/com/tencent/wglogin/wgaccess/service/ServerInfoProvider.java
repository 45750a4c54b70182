/*
 * Defines a one-call Binder contract that fetches a ServerInfo given a single boolean flag,
 * together with the Stub/Proxy2 pair that marshals the call. Proxy2 sends the flag as an int, and
 * onTransact decodes it and calls getServerInfo. onTransact then writes the result as a presence
 * marker followed by the parcelled object, which Proxy2 turns back into a ServerInfo or null.
 */
package com.tencent.wglogin.wgaccess.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.wglogin.connect.ServerInfo;

public interface ServerInfoProvider extends IInterface {
    ServerInfo getServerInfo(boolean force) throws RemoteException;
    public static abstract class Stub extends Binder implements ServerInfoProvider {
        /**
         * Token that Proxy2 writes first and onTransact checks before reading the flag.
         */
        private static final String DESCRIPTOR = "com.tencent.wglogin.wgaccess.service.IServerInfoProvider";
        static final int TRANSACTION_getServerInfo = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ServerInfoProvider asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
                // A remote Binder, or a local object of another interface, is wrapped in Proxy2.
                if (iface == null || !(iface instanceof ServerInfoProvider)) {
                    return new Proxy2(obj);
                } else {
                    return (ServerInfoProvider)iface;
                }
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean ret;
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    ret = true;
                    break;
                case TRANSACTION_getServerInfo:
                    data.enforceInterface(DESCRIPTOR);
                    // The boolean travels as an int: Proxy2 writes 1 or 0, and any non-zero value
                    // is read back as true.
                    boolean _cache = data.readInt() != 0;
                    ServerInfo info = getServerInfo(_cache);
                    reply.writeNoException();
                    // A leading 1 or 0 marks whether a ServerInfo follows, which lets a null
                    // result cross the Binder; Proxy2 checks the same marker before reading.
                    if (info != null) {
                        reply.writeInt(1);
                        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, used because the
                        // object is a method's return value.
                        info.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    ret = true;
                    break;
                default:
                    ret = super.onTransact(code, data, reply, flags);
                    break;
            }
            return ret;
        }
        private static class Proxy2 implements ServerInfoProvider {
            private IBinder remote;

            Proxy2(IBinder binder) {
                remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public ServerInfo getServerInfo(boolean force) throws RemoteException {
                ServerInfo info;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(force ? 1 : 0);
                    remote.transact(Stub.TRANSACTION_getServerInfo, _data, _reply, 0);
                    // Rethrows a receiver-side exception before the marker is read, so a failed
                    // call never yields a half-read ServerInfo.
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        // CREATOR reads the object from the position just after the marker,
                        // matching writeToParcel on the receiving side.
                        info = ServerInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        info = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return info;
            }
        }

    }
}
