package unnamed;

import android.content.Context;

/** The default access reporter: writes the access report to the log. */
class DefaultCredentialProvider extends CosService {

	@Override
	public void report(Context context, String channel) {
		Logger3.info("AccessReport", "access: package=" + context.getPackageName() + ", channel=" + channel);
	}
}
