/*
 * Pairs a numeric code with a response body parsed into a JSONObject.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponse {
    private JSONObject json = null;
    private int code = -1;

    public ApiResponse(int code, String json) {
        this.code = code;
        try {
            // On malformed JSON the stack trace is printed and json stays null, so getJson callers
            // must handle null.
            this.json = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public int getCode() {
        return this.code;
    }

    public JSONObject getJson() {
        return this.json;
    }
}
