/*
 * Defines the Binder contract for one request exchanged with the access service. It also holds the
 * Stub that turns incoming transactions into calls on these methods, and the Proxy that packs
 * local calls into parcels for a remote binder. A caller holding an IBinder goes through
 * asInterface: in the same process it gets the object itself, otherwise a Proxy. Each Proxy method
 * writes the interface token and its arguments, calls transact and waits, then reads back a
 * possible exception and the result. The Stub's onTransact reads the same values in the same
 * order, so codes and argument order on both sides must stay in step.
 */
package com.tencent.wglogin.wgaccess.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * One request a client hands the access service: its command, status and body out, the response body and the outcome back.
 */
public interface IWGASerializer extends IInterface {
    /**
     * The getters carry the request outward. getCommand and getStatus cross as ints, and getData
     * as a byte array, which arrives as null when the implementation returned null, since Parcel
     * writes a null array as a length of -1.
     */
    int getCommand() throws RemoteException;
    int getStatus() throws RemoteException;
    byte[] getData() throws RemoteException;
    /**
     * process hands the response body in, and onSuccess or onError reports the outcome; each is a
     * separate two-way transaction.
     */
    void process(byte[] params) throws RemoteException;
    void onSuccess() throws RemoteException;
    void onError(int errorCode, String errorMessage) throws RemoteException;

    abstract class Stub extends Binder implements IWGASerializer {
        /**
         * Written as the interface token by every proxy call and checked by enforceInterface
         * before any argument is read, so both processes must use the identical string.
         */
        private static final String DESCRIPTOR = "com.tencent.wglogin.wgaccess.service.IWGASerializer";
        /**
         * Codes start at 1, Binder's FIRST_CALL_TRANSACTION; changing a number on one side only
         * sends calls to the wrong method on the other.
         */
        static final int TRANSACTION_getCommand = 1;
        static final int TRANSACTION_getStatus = 2;
        static final int TRANSACTION_getData = 3;
        static final int TRANSACTION_process = 4;
        static final int TRANSACTION_onSuccess = 5;
        static final int TRANSACTION_onError = 6;

        public Stub() {
            // Registering this object under the descriptor is what lets queryLocalInterface find
            // it, so asInterface in the same process hands back this object with no parceling.
            attachInterface(this, DESCRIPTOR);
        }

        public static IWGASerializer asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Non-null only when the binder lives in this process.
            IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
            if (iface instanceof IWGASerializer) {
                return (IWGASerializer) iface;
            }
            // Any other binder, such as one from another process, is wrapped so that each method
            // call becomes a transact.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers Binder's descriptor query so that a peer can check which interface this
                // binder implements.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getCommand: {
                    // Throws SecurityException when the parcel's token is not this descriptor, so
                    // a call meant for another interface is refused before its arguments are read.
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getCommand();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getData: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _result = getData();
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    return true;
                }
                case TRANSACTION_process: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads exactly what Proxy.process wrote after the token: one byte array,
                    // possibly null.
                    byte[] params = data.createByteArray();
                    process(params);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSuccess: {
                    data.enforceInterface(DESCRIPTOR);
                    onSuccess();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onError: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read in write order, the int code first and then the message; swapping the
                    // reads would misread both.
                    int errorCode = data.readInt();
                    String errorMessage = data.readString();
                    onError(errorCode, errorMessage);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Unknown codes go to Binder's default handling, which covers its own system
                    // codes and otherwise returns false.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IWGASerializer {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public int getCommand() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes the call two-way: the caller blocks until the remote method
                    // has run and the reply is filled.
                    remote.transact(TRANSACTION_getCommand, _data, _reply, 0);
                    // Rethrows locally any exception the remote side wrote in place of
                    // writeNoException; it has to come before the result is read.
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    // Both parcels go back to the pool in finally, on success and on a
                    // RemoteException from transact alike, and are not used after this.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getStatus, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public byte[] getData() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getData, _data, _reply, 0);
                    _reply.readException();
                    // Mirrors the Stub's writeByteArray, so a null from the remote getData comes
                    // back as null.
                    return _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void process(byte[] params) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(params);
                    remote.transact(TRANSACTION_process, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onSuccess() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_onSuccess, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(errorCode);
                    _data.writeString(errorMessage);
                    remote.transact(TRANSACTION_onError, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
