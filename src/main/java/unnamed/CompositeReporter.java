/*
 * Fans one report out to each registered CosService listener, skipping null entries. Any Exception
 * a listener throws is logged and printed, so one failing listener does not stop the rest.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

class CompositeReporter extends CosService {
	public ArrayList<CosService> listeners = new ArrayList<CosService>();

	public void addListener(CosService listener) {
		listeners.add(listener);
	}

	@Override
	public void report(Context context, String string) {
		for (CosService reporter : listeners) {
			if (reporter == null)
				continue;
			try {
				reporter.report(context, string);
			} catch (Exception e) {
				Log.e("AccessReport", e.getMessage(), e);
				e.printStackTrace();
			}
		}
	}
}
