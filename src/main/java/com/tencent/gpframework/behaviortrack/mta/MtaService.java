/*
 * Handles events forwarded by MtaReporter, one Intent at a time on the IntentService worker
 * thread. Each Intent is rebuilt into a PendingEvent, with properties restored from the prop
 * bytes. If MtaReporter is not initialized, the event goes to addPendingEvent; otherwise it is
 * dispatched.
 */
package com.tencent.gpframework.behaviortrack.mta;

import android.app.IntentService;
import android.content.Intent;

import java.io.ByteArrayInputStream;
import java.util.Properties;

import unnamed.Logger;
import unnamed.Logger3;

public class MtaService extends IntentService {
	private static final Logger3.TaggedLogger log = new Logger3.TaggedLogger("BvrTrack", "MtaHelper");

	public MtaService() {
		super("MtaService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		if (intent == null) {
			log.warn("intent is null.");
			return;
		}
		String evtType = intent.getStringExtra("evtType");
		String eventId = intent.getStringExtra("eventId");
		byte[] prop = intent.getByteArrayExtra("prop");
		Properties properties = new Properties();
		if (prop != null) {
			try {
				// A load failure is only logged, leaving the properties empty or partly filled.
				properties.load(new ByteArrayInputStream(prop, 0, prop.length));
			} catch (Exception e) {
				log.error("load exception:" + e);
			}
		}
		log.debug("evtType:" + evtType + " ,eventId:" + eventId + ", pro:" + properties);
		MtaReporter.PendingEvent event = new MtaReporter.PendingEvent(evtType, eventId, properties);
		if (!MtaReporter.isInitialized()) {
	        log.warn("MTA NOT init.");
            MtaReporter.addPendingEvent(event);
        } else {
		    log.debug("report pending event.");
    		MtaReporter.dispatchPendingEvent(event);
        }
	}
}
