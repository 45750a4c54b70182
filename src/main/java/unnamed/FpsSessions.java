/*
 * Builds a session from a source builder and a sampler set to the display's refresh rate, and
 * stops a session through its package-private stop.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

import moai.monitor.fps.FpsSampler;
import moai.monitor.fps.FpsSource;

/**
 * Makes and stops FPS sessions, measured against the display's refresh rate.
 */
public final class FpsSessions {
    private FpsSessions() {
    }

    public static FpsSession create(FpsSource.FpsSourceBuilder builder) {
        Context context = builder.getContext();
        WindowManager wm = context == null ? null : (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // With no context or window manager, the sampler assumes a 60 Hz display.
        float refreshRate = wm == null ? 60f : wm.getDefaultDisplay().getRefreshRate();
        return new FpsSession(builder.build(), new FpsSampler(refreshRate));
    }

    public static void stop(FpsSession session) {
        session.stop();
    }
}
