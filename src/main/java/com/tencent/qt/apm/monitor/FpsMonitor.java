/*
 * Runs an FPS collection session and batches its results for writing. setAppInfo must supply both
 * values before start, which creates and starts an FpsSession and registers one FpsEventListener.
 * That listener feeds each event into FpsUploadQueue, which hands groups of eight strings to a
 * background thread that concatenates them and writes them through ReportWriter. Once the number
 * of posted batches exceeds maxCount, the queue stops the session.
 */
package com.tencent.qt.apm.monitor;

import android.os.Handler;
import android.os.HandlerThread;

import com.tencent.qt.apm.util.ReportWriter;

import java.util.Iterator;
import java.util.LinkedList;

import moai.monitor.fps.FpsSource;
import unnamed.ApmReporter;
import unnamed.EventHub;
import unnamed.FpsSession;
import unnamed.FpsSessions;

public class FpsMonitor {
    private static volatile FpsMonitor instance;
    private boolean started = false;
    /**
     * Static and only ever incremented, so batches from earlier sessions count toward the limit
     * too.
     */
    private static int uploadCount = 0;
    private static int maxCount = 100;

    private static String appId;
    private static String appVersion;
    private FpsSession collector = null;
    private FpsEventListener fpsEventListener = null;

    private FpsMonitor() {

    }

    public static FpsMonitor getInstance() {
        if (instance == null) {
            synchronized (FrameDropMonitor.class) {
                if (instance == null) {
                    instance = new FpsMonitor();
                }
            }
        }
        return instance;
    }

    public void stop() {
        if (!started) {
            return;
        }
        if (collector != null) {
            FpsSessions.stop(collector);
            started = false;
        }
    }

    public void setAppInfo(String appId, String appVersion) {
        if (appId == null || appVersion == null || appId.isEmpty() || appVersion.isEmpty()) {
            return;
        }
        this.appId = appId;
        this.appVersion = appVersion;
    }

    /**
     * Does nothing while running or before setAppInfo; a non-positive maxCount keeps the previous
     * limit, which is 100 by default.
     */
    public void start(int maxCount) {
        if (started) {
            return;
        }
        if (appId == null || appVersion == null) {
            return;
        }
        started = true;
        if (maxCount > 0) {
            this.maxCount = maxCount;
        }
        FpsSource.FpsSourceBuilder builder = new FpsSource.FpsSourceBuilder(ApmReporter.getInstance().getContext());
        collector = FpsSessions.create(builder);
        collector.start();
        // The listener is registered once and stays registered across stop, so restarting never
        // adds a second one.
        if (fpsEventListener == null) {
            fpsEventListener = new FpsEventListener(this);
            EventHub.register(fpsEventListener);
        }
    }

    static class FpsUploadQueue {
        private static volatile FpsUploadQueue instance;
        private HandlerThread thread = new HandlerThread("fpsUpload");


        /**
         * Strings waiting to be batched; enqueue is the only code that touches them, on the
         * caller's thread.
         */
        private final LinkedList<String> queue = new LinkedList<>();

        private Handler handler;

        private static int counter = 0;

        /**
         * The upload thread starts along with the singleton and supplies the looper for the
         * handler.
         */
        private FpsUploadQueue() {
            thread.start();
            handler = new Handler(thread.getLooper());
        }

        public static FpsUploadQueue getInstance() {
            if (instance == null) {
                synchronized (FpsUploadQueue.class) {
                    if (instance == null) {
                        instance = new FpsUploadQueue();
                    }
                }
            }
            return instance;
        }

        final void enqueue(String data) {
            if (data == null) {
                return;
            }

            // 每攒够8条数据打包上传一次
            if (counter > 7) {
                // Reached once eight items are queued: the ninth call posts those eight, clears
                // the queue and becomes the first item of the next batch.
                counter = 0;
                if (queue != null && !queue.isEmpty()) {
                    // The task gets its own copy, so clearing the queue right after does not empty
                    // what was posted.
                    LinkedList tmpList = new LinkedList(queue);
                    handler.post(new FpsUploadTask(tmpList));
                    ++uploadCount;
                    // With the default limit of 100, the session stops after the 101st batch is
                    // posted.
                    if (uploadCount > maxCount) {
                        FpsMonitor.getInstance().stop();
                    }
                }
                queue.clear();
            }
            queue.add(data);
            counter++;
        }

    }

    private static class FpsUploadTask implements Runnable {
        LinkedList pending;

        public FpsUploadTask(LinkedList pending) {
            this.pending = pending;
        }

        /**
         * Strings are joined with no separator, then written and flushed in one go; any failure
         * drops this batch without retry.
         */
        public void run() {
            StringBuffer sb = new StringBuffer();

            try {
                Iterator iterator = pending.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (next instanceof String) {
                        sb.append((String) next);
                    }
                }
                ReportWriter.write(sb.toString());
                ReportWriter.flush();
            } catch (Exception e) {
                try {
                    sb.setLength(0);
                } catch (Exception ignore) {
                }
            }

        }
    }

    public interface FpsReportListener {
        void onReport(String fpsResult);
    }

    FpsReportListener listener = null;
}
