// Stand-in for the maker's device-id SDK: a device id read from its JSON form ({"mid": ...}).
package com.tencent.mid.api;

import org.json.JSONException;
import org.json.JSONObject;

public class MidEntity {
    private String mid;

    public static MidEntity parse(String json) {
        MidEntity entity = new MidEntity();
        try {
            entity.mid = new JSONObject(json).optString("mid", null);
        } catch (JSONException e) {
            entity.mid = null;
        }
        return entity;
    }

    public String getMid() {
        return mid;
    }

    /** A device id is valid when it is set and not all zeros. */
    public boolean isMidValid() {
        return mid != null && !mid.isEmpty() && !mid.matches("0+");
    }
}
