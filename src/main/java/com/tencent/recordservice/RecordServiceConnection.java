package com.tencent.recordservice;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.tencent.qqgamemi.log.ALog;

/**
 * Keeps RecordServiceApi's handle on the record service while bound, and has the service set up
 * QMi as soon as it is connected.
 */
class RecordServiceConnection implements ServiceConnection {
    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        ALog.i("RecSvrApi", "record service connected");
        synchronized (RecordServiceApi.lock) {
            RecordServiceApi.service = IRecordService.IRecordServiceStub.asInterface(binder);
        }
        RecordServiceApi.initQMi();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ALog.e("RecSvrApi", "record service disconnected");
        synchronized (RecordServiceApi.lock) {
            RecordServiceApi.service = null;
        }
    }
}
