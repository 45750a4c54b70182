/*
 * Hosts the recording service: onBind hands out a stub whose every method forwards to a static
 * QmiSdkApi call, so the work runs in this service's process. onCreate puts the service in the
 * foreground with notification id 1. From API 18 on, it also starts InnerService, which takes the
 * same id, stops itself and removes its notification on destroy.
 */
package com.tencent.recordservice;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import com.tencent.qqgamemi.QmiSdkApi;
import com.tencent.qqgamemi.log.ALog;

public class RecordService extends Service {

	/**
	 * Runs on binder threads; showQMi, stopQMi and initQMi pass null as the first SDK argument.
	 */
	private class RecordServiceBinder extends IRecordService.IRecordServiceStub{

		@Override
		public void setDefaultStartPosition(float x, float y)
				throws RemoteException {
			QmiSdkApi.setDefaultStartPosition(x,y);
		}

		@Override
		public void showQMi(String locale) throws RemoteException {
			QmiSdkApi.showQMi(null,locale);
		}

		@Override
		public void setRecordQualityType(int qualityType) throws RemoteException {
			QmiSdkApi.setRecordQualityType(qualityType);
		}

		@Override
		public void stopQMi() {
			QmiSdkApi.stopQMi(null);
		}

		@Override
		public String getRecordPluginNativeLibDir() throws RemoteException {
			return QmiSdkApi.getRecordPluginNativeLibDir();
		}

		@Override
		public void initQMi() throws RemoteException {
			ALog.i("RecordService", "initQMi");
			QmiSdkApi.initQMi(null); 
		}

		@Override
		public boolean checkRootPermission() throws RemoteException {
			return QmiSdkApi.checkRootPermission();
		}

		@Override
		public boolean checkNeedUsageStatsPrivilege() throws RemoteException {
			return QmiSdkApi.checkNeedUsageStatsPrivilege();
		}

		@Override
		public String getRecordPluginVerCode() throws RemoteException {
			return QmiSdkApi.getRecordPluginVerCode();
		}

		@Override
		public void setGameName(String gameId, String GameName)
				throws RemoteException {
			QmiSdkApi.setGameName(gameId, GameName);
		}

		@Override
		public void setRecordAudioType(int type) throws RemoteException {
			QmiSdkApi.setRecordAudioType(type);
		}

		@Override
		public void setRecordGameVoice(boolean recordGameVoice)
				throws RemoteException {
			QmiSdkApi.setRecordGameVoice(recordGameVoice);
		}

		@Override
		public void setScreenCaptureIntent(Intent resultData,int resultCode)
				throws RemoteException {
			// The SDK takes resultCode first, so the two values are swapped relative to the
			// interface.
			QmiSdkApi.setScreenCaptureIntent(resultCode,resultData);	
		}
		
		@Override
		public int updatePlugin(String newApkPath) throws RemoteException {
			return QmiSdkApi.updatePlugin(newApkPath);
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		ALog.d("RecordService", "onBind");
		// A new stub is created for each onBind call; it holds no state of its own.
		return new RecordServiceBinder();
	}
	
	@Override
	public void onCreate() {
		ALog.i("RecordService", "onCreate");
		super.onCreate();
		setServiceForeground();
	}
	
	private void setServiceForeground(){
		ALog.i("RecordService", "setServiceForeground");
		startForeground(1, new Notification());
		// InnerService is started only on API 18 (JELLY_BEAN_MR2) and above; older versions keep
		// just the foreground call.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
			startService(new Intent(this, InnerService.class));
	}
	
	public static class InnerService extends Service {
		
		@Override
	    public IBinder onBind(Intent intent) {
	        return null;
	    }
		
		@Override
	    public void onDestroy() {
			ALog.i("RecordService", "InnerService#onDestroy");
	        // true removes the notification this service posted with id 1 as it leaves the
	        // foreground.
	        stopForeground(true);
	        super.onDestroy();
	    }
		
		private void setServiceForeground(){
			ALog.i("RecordService", "InnerService#setServiceForeground");
			startForeground(1, new Notification());
		}
		
		@Override
	    public int onStartCommand(Intent intent, int flags, int startId) {
			// Goes to the foreground with id 1 and then calls stopSelf at once, so onDestroy
			// follows and stopForeground(true) drops the notification again.
			setServiceForeground();
			stopSelf();
	        return super.onStartCommand(intent, flags, startId);
	    }
		
	}
	
	@Override
	public void onDestroy() {
		ALog.i("RecordService", "onDestroy");
		super.onDestroy();
	}
}
