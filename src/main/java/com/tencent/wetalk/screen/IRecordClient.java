/*
 * Declares binder callbacks about record and clip start and finish, guide display, an oom-adj
 * access result and two failure reports, plus a Stub that turns incoming transactions into calls
 * on them. Stub registers itself under DESCRIPTOR. onTransact checks the interface token, reads
 * the arguments from the Parcel in a fixed order, calls the matching method and writes an empty
 * no-exception reply. Implementers such as RecordClientBinder extend Stub and supply the method
 * bodies.
 */
package com.tencent.wetalk.screen;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRecordClient extends IInterface {

    /**
     * Arrives as code 2 with arguments in the order resultCode, package name, time length, folder
     * path.
     */
    void onRecordFinish(int resultCode, String gamePkgName, int recTimeLen, String folderFullPath) throws RemoteException;

    /**
     * Arrives as code 4 with seven arguments: ints in the first and fourth places and strings in
     * the rest.
     */
    void onClipFinish(int resultCode, String gameName, String gamePkgName, int clipTimeLen, String filePath, String folderFullPath, String fileDescription) throws RemoteException;

    void onClipStart(String gameName) throws RemoteException;

    void onOomAdjAccessResult(int j) throws RemoteException;

    void onRecordStart(String gameName) throws RemoteException;

    void onGuideShowed(boolean z) throws RemoteException;

    void onReportErrorCodeForRootRecordFailed(int i) throws RemoteException;

    void onReportDeviceInfoForRecordFailed() throws RemoteException;


    public static abstract class Stub extends Binder implements IRecordClient {
        /**
         * Interface token that each call must carry; enforceInterface throws when the incoming
         * token differs.
         */
        private static final String DESCRIPTOR = "com.tencent.wetalk.screen.IRecordClient";
        /**
         * Transaction numbers shared with the sending side; renumbering any of them would route
         * calls to the wrong method in a process built with the old values.
         */
        static final int TRANSACTION_onClipFinish = 4;
        static final int TRANSACTION_onClipStart = 3;
        static final int TRANSACTION_onGuideShowed = 5;
        static final int TRANSACTION_onOomAdjAccessResult = 6;
        static final int TRANSACTION_onRecordFinish = 2;
        static final int TRANSACTION_onRecordStart = 1;
        static final int TRANSACTION_onReportDeviceInfoForRecordFailed = 7;
        static final int TRANSACTION_onReportErrorCodeForRootRecordFailed = 8;

        public Stub() {
            // Ties this object to DESCRIPTOR so a same-process queryLocalInterface with that token
            // returns it directly.
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean _result;
            switch (code) {
                case TRANSACTION_onRecordStart /*1*/:
                    // The reads that follow must match the sender's write order and types exactly,
                    // since a Parcel carries no field names.
                    data.enforceInterface(DESCRIPTOR);
                    onRecordStart(data.readString());
                    reply.writeNoException();
                    _result = true;
                    break;
                case TRANSACTION_onRecordFinish /*2*/:
                    data.enforceInterface(DESCRIPTOR);
                    onRecordFinish(data.readInt(), data.readString(), data.readInt(), data.readString());
                    reply.writeNoException();
                    _result = true;
                    break;
                case TRANSACTION_onClipStart /*3*/:
                    data.enforceInterface(DESCRIPTOR);
                    onClipStart(data.readString());
                    reply.writeNoException();
                    _result = true;
                    break;
                case TRANSACTION_onClipFinish /*4*/:
                    data.enforceInterface(DESCRIPTOR);
                    onClipFinish(data.readInt(), data.readString(), data.readString(), data.readInt(), data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    _result = true;
                    break;
                case TRANSACTION_onGuideShowed /*5*/:
                    data.enforceInterface(DESCRIPTOR);
                    // Booleans travel as ints: 0 is false and any other value is true.
                    onGuideShowed(data.readInt() != 0);
                    reply.writeNoException();
                    _result = true;
                    break;
                case TRANSACTION_onOomAdjAccessResult /*6*/:
                    data.enforceInterface(DESCRIPTOR);
                    onOomAdjAccessResult(data.readInt());
                    reply.writeNoException();
                    _result = true;
                    break;
                case TRANSACTION_onReportDeviceInfoForRecordFailed /*7*/:
                    data.enforceInterface(DESCRIPTOR);
                    onReportDeviceInfoForRecordFailed();
                    reply.writeNoException();
                    _result = true;
                    break;
                case TRANSACTION_onReportErrorCodeForRootRecordFailed /*8*/:
                    data.enforceInterface(DESCRIPTOR);
                    onReportErrorCodeForRootRecordFailed(data.readInt());
                    reply.writeNoException();
                    _result = true;
                    break;
                // For this code only the descriptor string is written back, with no
                // enforceInterface or writeNoException, so a caller can ask which interface the
                // binder serves.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    _result = true;
                    break;
                default:
                    // Codes not handled here go to Binder's own handling.
                    _result = super.onTransact(code, data, reply, flags);
                    break;
            }
            return _result;
        }
    }
}
