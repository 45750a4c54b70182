/*
 * Base for JSON event records: buildJson writes the subclass's event type under "et", then lets
 * the subclass add its own fields.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonEventBuilder {
    protected Context context = null;

    protected abstract void fillEventFields(JSONObject json) throws JSONException;

    protected abstract int getEventType();

    protected JsonEventBuilder(Context ctx) {
        // Keeps the application context rather than the one passed in; ctx must not be null.
        this.context = ctx.getApplicationContext();
    }

    public JSONObject buildJson(JSONObject js) throws JSONException {
        // With null a new object is created; otherwise fields are added to the caller's object and
        // may overwrite its keys.
        if (js == null) {
            js = new JSONObject();
        }
        js.put("et", getEventType());
        fillEventFields(js);
        return js;
    }
}
