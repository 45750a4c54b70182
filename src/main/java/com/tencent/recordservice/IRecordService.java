/*
 * Defines a Binder contract for driving a screen-recording service that may run in another
 * process. On the client side, the proxy writes the interface token and each argument into a
 * pooled Parcel and sends it under a fixed transaction code. It then rethrows any remote exception
 * and reads the result. On the service side, onTransact reads the same values in the same order,
 * calls the abstract method a subclass implements, and writes back an exception header and the
 * result. asInterface picks the local stub or a proxy, so callers use one type either way;
 * argument order and transaction codes must match on both ends.
 */
package com.tencent.recordservice;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRecordService extends IInterface {
	void setDefaultStartPosition(float x, float y) throws RemoteException;

	void showQMi(String locale) throws RemoteException;

	void setRecordQualityType(int qualityType) throws RemoteException;

	void stopQMi() throws RemoteException;

	String getRecordPluginNativeLibDir() throws RemoteException;

	void initQMi() throws RemoteException;
	
	boolean checkRootPermission() throws RemoteException;

	boolean checkNeedUsageStatsPrivilege() throws RemoteException;

	String getRecordPluginVerCode() throws RemoteException;

	void setGameName(String GameID, String GameName) throws RemoteException;

	void setRecordAudioType(int type) throws RemoteException;

	void setRecordGameVoice(boolean recordGameVoice) throws RemoteException;

	/**
	 * The Intent comes first and the int second here, while callers in this package take them in
	 * the opposite order and swap them when forwarding.
	 */
	void setScreenCaptureIntent(Intent resultData,int resultCode)	
			throws RemoteException;
	
	int updatePlugin(String absolutePath) throws RemoteException;


	/**
	 * Service-side base: a subclass supplies the method bodies, and onTransact turns each incoming
	 * Parcel back into a call on them.
	 */
	abstract class IRecordServiceStub extends Binder implements
			IRecordService {

		/**
		 * Written by the proxy as the interface token and checked by enforceInterface in each call
		 * case of onTransact; it is also the key the stub attaches itself under, so asInterface
		 * finds the local object by it.
		 */
		static final String DESCRIPTOR = "com.tencent.recordservice.IRecordService";

		private static class IRecordServiceProxy implements IRecordService {
			private android.os.IBinder remote;

			IRecordServiceProxy(android.os.IBinder remote) {
				this.remote = remote;
			}

			public android.os.IBinder asBinder() {
				return remote;
			}

			public void setDefaultStartPosition(float x, float y)
					throws RemoteException {
				// Both Parcels come from the framework pool and are returned in the finally block,
				// also when transact or readException throws.
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					// The token goes first, then x and y; onTransact reads the two floats in that
					// order, so swapping the writes here would swap the coordinates there.
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeFloat(x);
					_data.writeFloat(y);
					// Flags 0 makes this a blocking two-way call, so the reply Parcel is filled
					// before transact returns.
					remote.transact(IRecordServiceStub.TRANSACTION_setDefaultStartPosition,
							_data, _reply, 0);
					// Rethrows an exception the service side recorded in the reply; it must be
					// read before any result, because the exception header comes first.
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public void showQMi(String locale) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(locale);
					remote.transact(IRecordServiceStub.TRANSACTION_showQMi, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public void setRecordQualityType(int qualityType)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(qualityType);
					remote.transact(IRecordServiceStub.TRANSACTION_setRecordQualityType,
							_data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public void stopQMi() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(IRecordServiceStub.TRANSACTION_stopQMi, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public String getRecordPluginNativeLibDir() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(IRecordServiceStub.TRANSACTION_getRecordPluginNativeLibDir, _data, _reply, 0);
					_reply.readException();
					// Read only after the exception header, matching writeNoException followed by
					// writeString in onTransact.
					return _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public void initQMi() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(IRecordServiceStub.TRANSACTION_initQMi, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public boolean checkRootPermission() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(IRecordServiceStub.TRANSACTION_checkRootPermission, _data, _reply, 0);
					_reply.readException();
					// Booleans travel as ints: the stub writes 1 or 0, and any nonzero value reads
					// as true.
					return _reply.readInt() != 0;
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public boolean checkNeedUsageStatsPrivilege()
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(IRecordServiceStub.TRANSACTION_checkNeedUsageStatsPrivilege, _data, _reply, 0);
					_reply.readException();
					return _reply.readInt() != 0;
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public String getRecordPluginVerCode() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(IRecordServiceStub.TRANSACTION_getRecordPluginVerCode, _data, _reply, 0);
					_reply.readException();
					return _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public void setRecordAudioType(int type) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(type);
					remote.transact(IRecordServiceStub.TRANSACTION_setRecordAudioType, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public void setRecordGameVoice(boolean recordGameVoice) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// Sent as 1 or 0; the stub treats any nonzero int as true.
					_data.writeInt((recordGameVoice ? 1 : 0));
					remote.transact(IRecordServiceStub.TRANSACTION_setRecordGameVoice,
							_data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public void setGameName(String GameID, String GameName)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(GameID);
					// ID before name; the stub passes its two readString results in this same
					// order.
					_data.writeString(GameName);
					remote.transact(IRecordServiceStub.TRANSACTION_setGameName,
							_data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public void setScreenCaptureIntent(android.content.Intent resultData
					,int resultCode) 
							throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// A flag int marks whether an Intent follows: 1 and then the Intent's own
					// parcel data, or just 0 for null. resultCode is written after either form,
					// e.g. a null Intent with code 5 sends 0 then 5.
					if ((resultData != null)) {
						_data.writeInt(1);
						resultData.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					_data.writeInt(resultCode);
					remote.transact(IRecordServiceStub.TRANSACTION_setScreenCaptureIntent, _data,
							_reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public int updatePlugin(String absolutePath) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(absolutePath);
					remote.transact(IRecordServiceStub.TRANSACTION_updatePlugin, _data, _reply, 0);
					_reply.readException();
					// The int comes straight from the service's updatePlugin, read after the
					// exception header.
					return _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
		}

		/**
		 * Construct the stub and attach it to the interface.
		 */
		public IRecordServiceStub() {
			// Registers this object under DESCRIPTOR so queryLocalInterface returns it when caller
			// and service share a process.
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Cast an IBinder object into an IRecordService interface,
		 * generating a proxy if needed.
		 */
		public static IRecordService asInterface(android.os.IBinder obj) {
			// A null binder yields null rather than a proxy.
			if ((obj == null)) {
				return null;
			}
			// A match means the binder is this stub in the same process; it is returned as is, so
			// calls run directly without Parcels. Otherwise a proxy wraps the binder.
			android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof IRecordService))) {
				return ((IRecordService) iin);
			}
			return new IRecordServiceProxy(obj);
		}

		public android.os.IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply,
				int flags) throws RemoteException {
			// Each call case checks the token, reads arguments in the order the proxy wrote them,
			// calls the implementation and writes an empty exception header before any result;
			// enforceInterface throws SecurityException on a mismatched token.
			switch (code) {
			// Framework query for the interface name, answered without a token check.
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_setDefaultStartPosition: {
				data.enforceInterface(DESCRIPTOR);
				// Java evaluates arguments left to right, so the first readFloat is x.
				setDefaultStartPosition(data.readFloat(), data.readFloat());
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_showQMi: {
				data.enforceInterface(DESCRIPTOR);
				showQMi(data.readString());
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setRecordQualityType: {
				data.enforceInterface(DESCRIPTOR);
				setRecordQualityType(data.readInt());
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_stopQMi: {
				data.enforceInterface(DESCRIPTOR);
				stopQMi();
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_initQMi: {
				data.enforceInterface(DESCRIPTOR);
				initQMi();
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setRecordAudioType: {
				data.enforceInterface(DESCRIPTOR);
				setRecordAudioType(data.readInt());
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setRecordGameVoice: {
				data.enforceInterface(DESCRIPTOR);
				setRecordGameVoice((0 != data.readInt()));
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setGameName: {
				data.enforceInterface(DESCRIPTOR);
				setGameName(data.readString(), data.readString());
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setScreenCaptureIntent: {
				data.enforceInterface(DESCRIPTOR);
				android.content.Intent resultData;
				// Mirrors the proxy's null marker: 0 gives a null Intent, anything else rebuilds
				// one from the following data; resultCode is read after it.
				if ((0 != data.readInt())) {
					resultData = android.content.Intent.CREATOR.createFromParcel(data);
				} else {
					resultData = null;
				}
				int resultCode = data.readInt();
				setScreenCaptureIntent(resultData,resultCode);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_checkNeedUsageStatsPrivilege: {
				data.enforceInterface(DESCRIPTOR);
				boolean result_bool = checkNeedUsageStatsPrivilege();
				reply.writeNoException();
				// true becomes 1 and false 0, which the proxy reads back with != 0.
				reply.writeInt(((result_bool) ? (1) : (0)));
				return true;
			}
			case TRANSACTION_getRecordPluginNativeLibDir: {
				data.enforceInterface(DESCRIPTOR);
				String result_string = getRecordPluginNativeLibDir();
				reply.writeNoException();
				reply.writeString(result_string);
				return true;
			}
			case TRANSACTION_getRecordPluginVerCode: {
				data.enforceInterface(DESCRIPTOR);
				String result_string = getRecordPluginVerCode();
				reply.writeNoException();
				reply.writeString(result_string);
				return true;
			}
			case TRANSACTION_checkRootPermission: {
				data.enforceInterface(DESCRIPTOR);
				boolean result_bool = checkRootPermission();
				reply.writeNoException();
				reply.writeInt(((result_bool) ? (1) : (0)));
				return true;
			}
			case TRANSACTION_updatePlugin: {
				data.enforceInterface(DESCRIPTOR);
				int result_int = updatePlugin(data.readString());
				reply.writeNoException();
				reply.writeInt(result_int);
				return true;
			}
			}
			// Codes not matched above go to Binder's default handling, which covers framework
			// codes and returns false for the rest.
			return super.onTransact(code, data, reply, flags);
		}

		/**
		 * Codes start at FIRST_CALL_TRANSACTION and are numbered apart from the declaration order,
		 * e.g. initQMi is FIRST_CALL_TRANSACTION and setRecordGameVoice is FIRST_CALL_TRANSACTION
		 * + 13. Both ends compile these values in, so renumbering one needs the peer rebuilt with
		 * the same values, or calls land on the wrong method.
		 */
		static final int TRANSACTION_initQMi = (IBinder.FIRST_CALL_TRANSACTION);
		static final int TRANSACTION_setDefaultStartPosition = (IBinder.FIRST_CALL_TRANSACTION + 1);
		static final int TRANSACTION_showQMi = (IBinder.FIRST_CALL_TRANSACTION + 2);
		static final int TRANSACTION_stopQMi = (IBinder.FIRST_CALL_TRANSACTION + 3);
		static final int TRANSACTION_setGameName = (IBinder.FIRST_CALL_TRANSACTION + 4);
		static final int TRANSACTION_setScreenCaptureIntent = (IBinder.FIRST_CALL_TRANSACTION + 5);
		static final int TRANSACTION_setRecordQualityType = (IBinder.FIRST_CALL_TRANSACTION + 6);
		static final int TRANSACTION_setRecordAudioType = (IBinder.FIRST_CALL_TRANSACTION + 7);
		static final int TRANSACTION_getRecordPluginNativeLibDir = (IBinder.FIRST_CALL_TRANSACTION + 8);
		static final int TRANSACTION_checkRootPermission = (IBinder.FIRST_CALL_TRANSACTION + 9);
		static final int TRANSACTION_checkNeedUsageStatsPrivilege = (IBinder.FIRST_CALL_TRANSACTION + 10);
		static final int TRANSACTION_getRecordPluginVerCode = (IBinder.FIRST_CALL_TRANSACTION + 11);
		static final int TRANSACTION_updatePlugin = (IBinder.FIRST_CALL_TRANSACTION + 12);
		static final int TRANSACTION_setRecordGameVoice = (IBinder.FIRST_CALL_TRANSACTION + 13);
	}
}
