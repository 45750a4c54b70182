/*
 * Builds a custom statistics event whose JSON carries the event id, a duration when it is
 * positive, and either a key-value object or an array of values. Before the key-value object is
 * written, common properties looked up by event id are merged into it. EventParams holds the id
 * and the payload; the constructor stores only the id, so callers fill the payload through
 * getParams. Two EventParams are equal when their string forms match.
 */
package unnamed;

import android.content.Context;

import com.tencent.stat.StatServiceImpl;
import com.tencent.stat.StatSpecifyReportedInfo;

import java.util.Map;
import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomStatEvent extends BaseEvent {
    protected EventParams params = new EventParams();

    /**
     * Zero by default, and only a positive value is written as "du", so an unset or negative
     * duration is left out.
     */
    private double duration = 0.0;

    /**
     * Does nothing when the id is null or no common properties exist. An absent or empty extraJson
     * is replaced whole by the common properties; otherwise each common entry is put by key,
     * overwriting a same-named value. A JSONException on one entry is printed and the remaining
     * entries are still merged.
     */
    private void mergeCommonParams() {
        String ei = params.key;
        if (null != ei) {
            Properties commonProps = StatServiceImpl.getCommonKeyValueForKVEvent(ei);
            if (commonProps != null && commonProps.size() > 0) {
                if (params.extraJson == null || params.extraJson.length() == 0) {
                    params.extraJson = new JSONObject(commonProps);
                } else {
                    for (Map.Entry<Object, Object> en : commonProps.entrySet()) {
                        try {
                            params.extraJson.put(en.getKey().toString(), en.getValue());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    public CustomStatEvent(Context ctx, int rs, String eventId, StatSpecifyReportedInfo info) {
        super(ctx, rs, info);
        params.key = eventId;
    }

    public void setDuration(double du) {
        this.duration = du;
    }

    @Override
    public boolean appendJson(JSONObject obj) throws JSONException {
        obj.put("ei", params.key);
        if (duration > 0) {
            obj.put("du", duration);
        }
        // The array payload wins: "kv" is written, and the merge runs, only when no array was set.
        if (null == params.arrayValues) {
            mergeCommonParams();
            obj.put("kv", params.extraJson);
        } else {
            obj.put("ar", params.arrayValues);
        }

        return true;
    }

    @Override
    public EventType getEventType() {
        return EventType.CUSTOM;
    }

    public EventParams getParams() {
        return this.params;
    }

    public static class EventParams {
        public String key;
        public JSONObject extraJson = null;
        public JSONArray arrayValues;

        /**
         * Properties take precedence over the array; with neither, an empty object is used.
         * Example: props null, array {"a","b"} gives arrayValues ["a","b"] and leaves extraJson
         * null.
         */
        public EventParams(String eventName, String[] array, Properties props) {
            key = eventName;
            if (null != props) {
                extraJson = new JSONObject(props);
            } else if (array != null) {
                arrayValues = new JSONArray();
                for(String str : array) {
                    arrayValues.put(str);
                }
            } else {
                extraJson = new JSONObject();
            }
        }

        public EventParams() {
        }

        @Override
        public boolean equals(Object obj) {
            if (null == obj) {
                return false;
            }
            if (this == obj) {
                return true;
            }
            if (obj instanceof EventParams) {
                EventParams other = (EventParams) obj;
                // Comparing string forms means key and serialized payload must both match;
                // hashCode uses the same string, so the two stay consistent.
                return this.toString().equals(other.toString());
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            return this.toString().hashCode();
        }

        @Override
        public String toString() {
            StringBuilder rs = new StringBuilder(32);
            // A null key is appended as "null", followed by the comma and then the array and
            // object text when present.
            rs.append(key).append(",");
            if (null != arrayValues) rs.append(arrayValues.toString());
            if (null != extraJson) rs.append(extraJson.toString());
            return rs.toString();
        }
    }
}
