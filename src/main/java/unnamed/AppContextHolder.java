/*
 * Keeps one Context in a static field; each setAppContext call replaces the previous value.
 */
package unnamed;

import android.content.Context;

public class AppContextHolder
{
    private static Context appContext;
    private static final Object lock;

    static
    {
        lock = new Object();
    }

    public static void setAppContext(Context context)
    {
        appContext = context;
    }
}
