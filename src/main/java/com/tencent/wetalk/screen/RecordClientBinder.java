/*
 * Implements every IRecordClient callback for RecordClientService by writing the arguments to the
 * log under the "RecordClientService" tag. No callback changes any state or calls back. Each call
 * reaches these methods through Stub.onTransact.
 */
package com.tencent.wetalk.screen;

import android.os.RemoteException;

import unnamed.Logger3;

class RecordClientBinder extends IRecordClient.Stub {
    /**
     * The service that created this binder, set once in the constructor.
     */
    final /* synthetic */ RecordClientService service;

    RecordClientBinder(RecordClientService service) {
        this.service = service;
    }

    /**
     * Logs the call name first, then each of the four arguments on its own line.
     */
    public void onRecordFinish(int resultCode, String gamePkgName, int recTimeLen, String folderFullPath) throws RemoteException {
        Logger3.info("RecordClientService", "onRecordFinish");
        Logger3.info("RecordClientService", "resultCode: " + resultCode);
        Logger3.info("RecordClientService", "gameName: " + gamePkgName);
        Logger3.info("RecordClientService", "recordTimeLen: " + recTimeLen);
        Logger3.info("RecordClientService", "originalFilePath:" + folderFullPath);
    }

    public void onClipStart(String gameName) throws RemoteException {
        Logger3.info("RecordClientService", "onClipStart, gameName: " + gameName);
    }

    public void onRecordStart(String gameName) throws RemoteException {
        Logger3.info("RecordClientService", "onRecordStart,gameName: " + gameName);
    }

    public void onReportErrorCodeForRootRecordFailed(int errorCode) throws RemoteException {
        Logger3.info("RecordClientService", "onReportErrorCodeForRootRecordFailed, errorCode=" + errorCode);
    }

    public void onReportDeviceInfoForRecordFailed() throws RemoteException {
        Logger3.info("RecordClientService", "onReportDeviceInfoForRecordFailed");
    }

    /**
     * Logs only the flag, without the callback's name.
     */
    public void onGuideShowed(boolean isGuideShowed) throws RemoteException {
        Logger3.info("RecordClientService", "isGuideShowed: " + isGuideShowed);
    }

    public void onOomAdjAccessResult(int code) throws RemoteException {
        Logger3.info("RecordClientService", "onOomAdjAccessResult: " + code);
    }

    /**
     * Logs the call name, then all seven arguments one per line, in a different order from the
     * parameter list.
     */
    public void onClipFinish(int resultCode, String gameName, String gamePkgName, int clipTimeLen, String filePath, String folderFullPath, String fileDescription) throws RemoteException {
        Logger3.info("RecordClientService", "onClipFinish");
        Logger3.info("RecordClientService", "resultCode: " + resultCode);
        Logger3.info("RecordClientService", "gamePkgName: " + gamePkgName);
        Logger3.info("RecordClientService", "gameName: " + gameName);
        Logger3.info("RecordClientService", "originalFilePath: " + folderFullPath);
        Logger3.info("RecordClientService", "filePath: " + filePath);
        Logger3.info("RecordClientService", "fileDescription: " + fileDescription);
        Logger3.info("RecordClientService", "clipTimeLen: " + clipTimeLen);
    }
}
