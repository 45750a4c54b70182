package unnamed;

import android.content.Context;

/** Hands the application context to code set up through GlobalConfig. */
public final class ContextProvider {
    private final Context context;

    private ContextProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ContextProvider of(Context context) {
        return new ContextProvider(context);
    }

    public Context getContext() {
        return context;
    }
}
