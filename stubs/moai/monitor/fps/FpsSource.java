// Stand-in for the frame-rate monitor library: records frame times from the Choreographer while started.
package moai.monitor.fps;

import android.content.Context;
import android.view.Choreographer;

import java.util.ArrayList;
import java.util.List;

public class FpsSource implements Choreographer.FrameCallback {
    /** Makes a source for the app of the context. */
    public static class FpsSourceBuilder {
        private final Context context;

        public FpsSourceBuilder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public FpsSource build() {
            return new FpsSource();
        }
    }

    private final List<Long> frames = new ArrayList<>();
    private boolean running;

    /** Call on the main thread. */
    public void start() {
        frames.clear();
        running = true;
        Choreographer.getInstance().postFrameCallback(this);
    }

    /** The frame times recorded since start. */
    public List<Long> stop() {
        running = false;
        Choreographer.getInstance().removeFrameCallback(this);
        return new ArrayList<>(frames);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (running) {
            frames.add(frameTimeNanos);
            Choreographer.getInstance().postFrameCallback(this);
        }
    }
}
