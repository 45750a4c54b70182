/*
 * Deprecated callback that receives a context, a type and a message.
 */
package unnamed;

import android.content.Context;

@Deprecated
public interface ReportCallback2 {
    void report(
            Context context,
            String type,
            String msg);
}
