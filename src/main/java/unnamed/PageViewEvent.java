/*
 * Event for a page view that carries the page id, the referrer and a duration, written into the
 * report JSON under the keys "pi", "rf" and "du".
 */
package unnamed;

import android.content.Context;

import com.tencent.stat.StatSpecifyReportedInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class PageViewEvent extends BaseEvent {
    String referrer;
    String pageId;
    double duration = 0;

    public PageViewEvent(Context context, String referrer,
                         String pageId,
                         int errorCode,
                         double duration,
                         StatSpecifyReportedInfo reportedInfo) {
        super(context, errorCode, reportedInfo);
        this.referrer = referrer;
        this.pageId = pageId;
        this.duration = duration;
    }

    @Override
    public EventType getEventType() {
        return EventType.PAGE_VIEW;
    }

    @Override
    public boolean appendFields(JSONObject jsonObject) throws JSONException {
        JsonUtil.put(jsonObject, "pi", pageId);
        JsonUtil.put(jsonObject, "rf", referrer);
        // A negative duration leaves "du" out of the JSON entirely.
        if (duration >= 0) {
            jsonObject.put("du", duration);
        }

        // Always reports that fields were added.
        return true;
    }
}
