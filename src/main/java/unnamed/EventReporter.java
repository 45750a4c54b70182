package unnamed;

import java.util.Properties;

/**
 * Where login reports are tracked as analytics events.
 */
public interface EventReporter {
    void trackEvent(String eventId, Properties properties);
}
