/*
 * Bound service that hands every client the same RecordClientBinder, built with the service, so
 * all IRecordClient callbacks reach one logging instance.
 */
package com.tencent.wetalk.screen;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.Logger3;

public class RecordClientService extends Service {

    private IBinder binder = new RecordClientBinder(this);

    @Override
    public IBinder onBind(Intent intent) {
        Logger3.debug("RecordClientService", "onBind");
        return binder;
    }

    @Override
    public void onDestroy() {
        Logger3.debug("RecordClientService", "onDestroy");
        super.onDestroy();
    }
}
