/*
 * Holds four numeric settings (timestamp, times, frequency and days) read from a JSON string and
 * written back by toString under the same keys, so toString output can be fed back to the
 * constructor. Each field starts at its default and is overwritten only when its key is present in
 * the parsed object.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class FrequencyConfig {

    public static String KEY_TS = "ts";
    public static String KEY_TIMES = "times";
    public static String KEY_MFREQ = "mfreq";
    public static String KEY_MDAYS = "mdays";

    private static Logger logger = JsonUtil2.getLogger();

    private long timestamp = 0;
    private int times = 1;
    private int frequency = 1024;
    private int days = 3;

    /**
     * Invalid JSON leaves every field at its default. A JSONException, such as a key holding a
     * non-numeric value, is logged, and the fields assigned before it keep their new values, since
     * assignment happens key by key.
     */
    public FrequencyConfig(final String json) {
        if (!JsonUtil2.isValidJson(json)) {
            return;
        }

        try {
            final JSONObject jsonObject = new JSONObject(json);

            // isNull is true both for a missing key and for an explicit JSON null, so either case
            // keeps the default.
            if (!jsonObject.isNull(KEY_TS)) {
                timestamp = jsonObject.getLong(KEY_TS);
            }
            if (!jsonObject.isNull(KEY_MFREQ)) {
                frequency = jsonObject.getInt(KEY_MFREQ);
            }
            if (!jsonObject.isNull(KEY_TIMES)) {
                times = jsonObject.getInt(KEY_TIMES);
            }
            if (!jsonObject.isNull(KEY_MDAYS)) {
                days = jsonObject.getInt(KEY_MDAYS);
            }
        } catch (JSONException e) {
            logger.error(e.toString());
        }

    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getTimes() {
        return times;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public int getFrequency() {
        return frequency;
    }

    @Override
    public String toString() {
        final JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(KEY_TS, timestamp);
            jsonObject.put(KEY_TIMES, times);
            jsonObject.put(KEY_MFREQ, frequency);
            jsonObject.put(KEY_MDAYS, days);
        } catch (JSONException e) {
            logger.error(e.toString());
        }

        return jsonObject.toString();
    }
}
