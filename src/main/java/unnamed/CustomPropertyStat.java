/*
 * Statistics event of type CUSTOM_PROPERTY that carries one optional JSON object. The object
 * stored last by setCustomProperty is written under the key "cp" when custom properties are added.
 */
package unnamed;

import android.content.Context;

import com.tencent.stat.StatSpecifyReportedInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomPropertyStat extends BaseEvent {
    private JSONObject customProperty = null;

    public CustomPropertyStat(Context context, int eventId, StatSpecifyReportedInfo info) {
        super(context, eventId, info);
    }

    /**
     * With no property set the target object is left unchanged; false is returned in both cases.
     */
    @Override
    public boolean addCustomProperties(JSONObject jsonObject) throws JSONException {
        if (customProperty != null) {
            jsonObject.put("cp", customProperty);
        }
        return false;
    }

    public void setCustomProperty(JSONObject cp) {
        this.customProperty = cp;
    }

    @Override
    public EventType getEventType() {
        return EventType.CUSTOM_PROPERTY;
    }
}
