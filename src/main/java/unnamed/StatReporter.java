package unnamed;

import com.tencent.gpframework.behaviortrack.mta.MtaReporter;

import java.util.Map;
import java.util.Properties;

/** Sends report events to MTA as key-value events. */
public final class StatReporter {
    private StatReporter() {
    }

    /**
     * Stops a running event, then sends its parameters, error code and message, and its duration
     * in milliseconds when it was timed.
     */
    public static void report(BaseEvent2 event) {
        event.stop();
        Properties properties = new Properties();
        Map<String, Object> params = event.getParams();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                properties.setProperty(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        properties.setProperty("error_code", String.valueOf(event.getErrorCode()));
        properties.setProperty("error_msg", event.getErrorMessage());
        Long duration = event.getDuration();
        if (duration != null) {
            properties.setProperty("duration", String.valueOf(duration));
        }
        MtaReporter.reportKvEvent(event.getEventId(), properties);
    }

    /** Ends the MTA timed event of that name. */
    public static void endTrace(String traceId) {
        MtaReporter.reportEndKvEvent(traceId, null);
    }
}
