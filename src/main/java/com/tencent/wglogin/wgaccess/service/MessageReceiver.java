/*
 * Defines a Binder contract through which a message receiver reports its name, its version and the
 * command numbers it wants. The receiver also accepts dispatched messages, each made of a command,
 * a subcommand and a byte payload. The receiving side subclasses Stub, and Stub.asInterface gives
 * callers either that local object or a Proxy2 that marshals each call into a Parcel. For every
 * call, Proxy2 writes the interface token and arguments and sends them under a fixed transaction
 * code. onTransact reads them in the same order, runs the method, and writes a no-exception marker
 * followed by any result. dispatch also sends the payload array back, so changes the receiver
 * makes to it reach the caller's array.
 */
package com.tencent.wglogin.wgaccess.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MessageReceiver extends IInterface {
    void dispatch(int cmd, int subcmd, byte[] data) throws RemoteException;
    int getVersion() throws RemoteException;
    int[] getCommands() throws RemoteException;
    String getName() throws RemoteException;

    public static abstract class Stub extends Binder implements MessageReceiver {
        private static final String DESCRIPTOR = "com.tencent.wglogin.wgaccess.service.IMessageReceiver";
        /**
         * Codes follow their own order, not the interface's declaration order; only the pairing
         * with the matching onTransact case matters.
         */
        static final int TRANSACTION_getName = 1;
        static final int TRANSACTION_getVersion = 2;
        static final int TRANSACTION_getCommands = 3;
        static final int TRANSACTION_dispatch = 4;

        public Stub() {
            // Lets asInterface hand back this very object to callers in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        public static MessageReceiver asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
                // A remote Binder, or a local one registered under another interface, is wrapped
                // in Proxy2.
                if (iface == null || !(iface instanceof MessageReceiver)) {
                    return new Proxy2(obj);
                } else {
                    return (MessageReceiver)iface;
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
                case TRANSACTION_getName:
                    data.enforceInterface(DESCRIPTOR);
                    String name = getName();
                    reply.writeNoException();
                    reply.writeString(name);
                    ret = true;
                    break;
                case TRANSACTION_getVersion:
                    data.enforceInterface(DESCRIPTOR);
                    int version = getVersion();
                    reply.writeNoException();
                    reply.writeInt(version);
                    ret = true;
                    break;
                case TRANSACTION_getCommands:
                    data.enforceInterface(DESCRIPTOR);
                    int[] commands = getCommands();
                    reply.writeNoException();
                    // writeIntArray records the length first, so a null or empty array from
                    // getCommands survives the trip and is rebuilt by createIntArray in Proxy2.
                    reply.writeIntArray(commands);
                    ret = true;
                    break;
                case TRANSACTION_dispatch:
                    data.enforceInterface(DESCRIPTOR);
                    int cmd, subcmd;
                    byte[] _array;
                    cmd = data.readInt();
                    subcmd = data.readInt();
                    // createByteArray allocates a fresh array sized from the parcel, so the
                    // receiver works on its own copy of the payload.
                    _array = data.createByteArray();
                    dispatch(cmd, subcmd, _array);
                    reply.writeNoException();
                    // The payload is written back after dispatch returns, carrying any in-place
                    // edits the receiver made to its copy.
                    reply.writeByteArray(_array);
                    ret = true;
                    break;
                default:
                    ret = super.onTransact(code, data, reply, flags);
                    break;
            }
            return ret;
        }

        private static class Proxy2 implements MessageReceiver {
            private IBinder remote;

            Proxy2(IBinder binder) {
                remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String ret;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The reply is read in the order onTransact wrote it: exception marker first,
                    // then the name.
                    remote.transact(Stub.TRANSACTION_getName, _data, _reply, 0);
                    _reply.readException();
                    ret = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return ret;
            }

            @Override
            public int getVersion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int ret;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getVersion, _data, _reply, 0);
                    _reply.readException();
                    ret = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return ret;
            }

            @Override
            public int[] getCommands() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int[] commands;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getCommands, _data, _reply, 0);
                    _reply.readException();
                    commands = _reply.createIntArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return commands;
            }

            @Override
            public void dispatch(int cmd, int subcmd, byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(cmd);
                    _data.writeInt(subcmd);
                    // The argument order of cmd, subcmd, then payload must match the three reads
                    // in the dispatch case of onTransact.
                    _data.writeByteArray(data);
                    remote.transact(Stub.TRANSACTION_dispatch, _data, _reply, 0);
                    _reply.readException();
                    // Copies the returned payload into the caller's own array instead of
                    // allocating a new one, so the caller sees the receiver's edits through the
                    // array it passed in.
                    _reply.readByteArray(data);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

    }
}
