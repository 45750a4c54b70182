/*
 * Defines a Binder IPC contract with three calls: read a channel name, read an integer key, and
 * push an integer state code. It also holds the Stub/Proxy2 pair that carries these calls across
 * processes. The receiving side subclasses Stub and implements the three methods. A caller turns
 * an IBinder into this interface with Stub.asInterface, which returns either the local object or a
 * Proxy2. Each Proxy2 call writes the interface token and arguments into a Parcel and sends it
 * under a transaction code, and Stub.onTransact reads them back in the same order, so the codes
 * and the write/read order on both sides must stay in step.
 */
package com.tencent.wglogin.wgaccess.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ChannelStateReceiver extends IInterface {
    String getChannelName() throws RemoteException;
    int getKey() throws RemoteException;
    void setState(int code) throws RemoteException;

    public static abstract class Stub extends Binder implements ChannelStateReceiver {
        /**
         * Interface token written by every Proxy2 call and checked by enforceInterface in
         * onTransact; changing it on only one side makes every call fail that check.
         */
        private static final String DESCRIPTOR = "com.tencent.wglogin.wgaccess.service.IChannelStateReceiver";
        /**
         * Transaction codes shared by Proxy2 and onTransact; each value must mean the same call on
         * both ends of the Binder.
         */
        static final int TRANSACTION_getChannelName = 1;
        static final int TRANSACTION_getKey = 2;
        static final int TRANSACTION_setState = 3;

        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface finds it when caller
            // and receiver share a process.
            attachInterface(this, DESCRIPTOR);
        }

        public static ChannelStateReceiver asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                // This returns non-null only for a Binder in this process registered with the same
                // descriptor; that object is then used directly, with no Parcel marshalling.
                IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
                if (iface == null || !(iface instanceof ChannelStateReceiver)) {
                    return new Proxy2(obj);
                } else {
                    return (ChannelStateReceiver)iface;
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
                // Answers the framework's descriptor query with the token itself rather than a
                // method result.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    ret = true;
                    break;
                case TRANSACTION_getChannelName:
                    data.enforceInterface(DESCRIPTOR);
                    String name = getChannelName();
                    // The reply must start with the no-exception marker because Proxy2 calls
                    // readException before it reads the result.
                    reply.writeNoException();
                    reply.writeString(name);
                    ret = true;
                    break;
                case TRANSACTION_getKey:
                    data.enforceInterface(DESCRIPTOR);
                    int key = getKey();
                    reply.writeNoException();
                    reply.writeInt(key);
                    ret = true;
                    break;
                case TRANSACTION_setState:
                    data.enforceInterface(DESCRIPTOR);
                    int scode = data.readInt();
                    setState(scode);
                    reply.writeNoException();
                    ret = true;
                    break;
                default:
                    // Codes not listed here fall through to Binder's default handling.
                    ret = super.onTransact(code, data, reply, flags);
                    break;
            }
            return ret;
        }

        private static class Proxy2 implements ChannelStateReceiver {
            private IBinder remote;

            Proxy2(IBinder binder) {
                remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getChannelName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String ret;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Flags 0 makes this a two-way call that blocks until the receiver has filled
                    // _reply.
                    remote.transact(Stub.TRANSACTION_getChannelName, _data, _reply, 0);
                    // Rethrows any exception the receiving side wrote into the reply, before the
                    // result is read.
                    _reply.readException();
                    ret = _reply.readString();
                } finally {
                    // Both parcels go back to the pool in finally, so they are released even when
                    // transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return ret;
            }

            @Override
            public int getKey() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int ret;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getKey, _data, _reply, 0);
                    _reply.readException();
                    ret = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return ret;
            }

            @Override
            public void setState(int code) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The single int argument is written after the token, matching data.readInt in
                    // the setState case of onTransact.
                    _data.writeInt(code);
                    remote.transact(Stub.TRANSACTION_setState, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

    }
}
