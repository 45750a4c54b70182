package unnamed;

import android.content.Context;

/** An access reporter: init reports the app's start with its distribution channel. */
public abstract class CosService {

	public abstract void report(Context context, String channel);

	public void init(Context context, String channel) {
		report(context, channel);
	}
}
