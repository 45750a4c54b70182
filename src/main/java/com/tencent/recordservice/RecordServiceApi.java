/*
 * Static client facade for the recording service. init keeps the application context and both
 * binds and starts the service; the shared service field holds the remote interface. Each wrapper
 * first checks that the binder is alive. If it is not, the wrapper rebinds and drops the current
 * call, returning false from the boolean query, instead of waiting. RemoteExceptions are logged
 * and swallowed, so callers never see a failure.
 */
package com.tencent.recordservice;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.RemoteException;

import com.tencent.qqgamemi.log.ALog;

/**
 * 录屏服务接口
 */
public class RecordServiceApi {
    /**
     * Package-private so other classes in the package can set it; while null, isServiceAlive
     * reports the service as dead.
     */
    static IRecordService service;
    private static Context appContext;
    /**
     * Guards the liveness check's reads of service.
     */
    static final Object lock = new Object();
	static ServiceConnection serviceConnection = new RecordServiceConnection();
	
	/**
	 * stopQMi
	 */
	public static void stopQMi(){
		// A call made while the service is down is not retried after the rebind; it is lost.
		if(!isServiceAlive()){
			bindRecordService(appContext);
			ALog.e("RecSvrApi", "stopQMi, service dead.");
			return;
		}
		try {
			service.stopQMi();
		} catch (RemoteException e) {
			ALog.e("RecSvrApi", e.getMessage());
		}
	}
	
	/**
	 * Binds with BIND_AUTO_CREATE and also starts the service, so it has a started state besides
	 * the binding; the start uses appContext, not the passed context.
	 */
	private static void bindRecordService(Context activity) {
		Intent intent = new Intent(activity, RecordService.class);
		activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        startRecordService(appContext);
	}
	
	private static void startRecordService(Context activity){
		Intent intent;
		try {
		intent = new Intent(activity,RecordService.class);
		activity.startService(intent);
		}catch (Exception e) {
			ALog.e("RecSvrApi", e.toString());
		}
		
	}
	
	/**
	 * Alive means a non-null reference whose binder both reports alive and answers a ping.
	 */
	private static boolean isServiceAlive(){
	    synchronized (lock) {
            return null != service
                    && service.asBinder().isBinderAlive()
                    && service.asBinder().pingBinder();
        }
	}

	/**
	 * Initialize RecordService.
	 * @param context
	 */
	public static void init(Context context){
        // Stored for the rebind path in every wrapper, so init must run before any of them.
        appContext = context.getApplicationContext();
		bindRecordService(context);
	}
	
	/**
	 * 设置录屏视频录制效果
	 */
	public static void setRecordQualityType(int qualityType){
		if(!isServiceAlive()){
			bindRecordService(appContext);
			ALog.e("RecSvrApi", "setRecordQualityType, service dead.");
			return;
		}
		try {
			service.setRecordQualityType(qualityType);
		} catch (RemoteException e) {
			ALog.e("RecSvrApi", e.getMessage());
		}
	}
	
	
	static void initQMi(){
		if(!isServiceAlive()){
			bindRecordService(appContext);
			ALog.e("RecSvrApi", "initQMi, service dead.");
			return;
		}
		try {
			service.initQMi();
		} catch (RemoteException e) {
			ALog.e("RecSvrApi", e.getMessage());
		}
	}
	

	/**
	 * 可以修改录屏窗口位置
	 */
	public static void setDefaultStartPosition(float positionX, float positionY){
		if(!isServiceAlive()){
			bindRecordService(appContext);
			ALog.e("RecSvrApi", "setDefaultStartPosition, service dead.");
			return;
		}
		try {
			service.setDefaultStartPosition(positionX,positionY);
		} catch (RemoteException e) {
			ALog.e("RecSvrApi", e.getMessage());
		}
	}
	
	/**
	 * checkNeedUsageStatsPrivilege
	 */
	public static boolean checkNeedUsageStatsPrivilege(){
		if(!isServiceAlive()){
			bindRecordService(appContext);
			ALog.e("RecSvrApi", "checkNeedUsageStatsPrivilege, service dead.");
			return false;
		}
		// Stays false if the remote call throws, the same answer as for a dead service.
		boolean result = false;
		try {
			result = service.checkNeedUsageStatsPrivilege();
		} catch (RemoteException e) {
			ALog.e("RecSvrApi", e.getMessage());
		}
		return result;
	}
	
	/**
	 * showQMi
	 */
	public static void showQMi(String locale){
		if(!isServiceAlive()){
			bindRecordService(appContext);
			ALog.e("RecSvrApi", "showQMi, service dead.");
			return;
		}
		try {
			service.showQMi(locale);
		} catch (RemoteException e) {
			ALog.e("RecSvrApi", e.getMessage());
		}
	}	

	/**
	 * 游戏名字
	 */
	public static void setGameName(String GameID, String GameName){
		if(!isServiceAlive()){
			bindRecordService(appContext);
			ALog.e("RecSvrApi", "setGameName, service dead.");
			return;
		}	
		try {
			service.setGameName(GameID,GameName);
		} catch (RemoteException e) {
			ALog.e("RecSvrApi", e.getMessage());
		}	
	}
	
	
	/**
	 * setScreenCaptureIntent
	 */
	public static void setScreenCaptureIntent(int resultCode ,Intent resultData){
		if(!isServiceAlive()){
			bindRecordService(appContext);
			ALog.e("RecSvrApi", "setScreenCaptureIntent, service dead.");
			return;
		}	
		try {
			// Reorders the arguments to the interface's (Intent, int) signature.
			service.setScreenCaptureIntent(resultData,resultCode);
		} catch (RemoteException e) {
			ALog.e("RecSvrApi", e.getMessage());
		}	
	}
	
	
	/**
	 * 设置录屏音频模式
	 */
	public static void setRecordAudioType(int type){
		if(!isServiceAlive()){
			bindRecordService(appContext);
			ALog.e("RecSvrApi", "setRecordAudioType, service dead.");
			return;
		}
		try {
			service.setRecordAudioType(type);
		} catch (RemoteException e) {
			ALog.e("RecSvrApi", e.getMessage());
		}
	}
	
	/**
	 * setRecordGameVoice 
	 */
	public static void setRecordGameVoice(boolean recordGameVoice){
		if(!isServiceAlive()){
			bindRecordService(appContext);
			ALog.e("RecSvrApi", "setRecordGameVoice, service dead.");
			return;
		}
		try {
			service.setRecordGameVoice(recordGameVoice);
		} catch (RemoteException e) {
			ALog.e("RecSvrApi", e.getMessage());
		}
	}
	
}
