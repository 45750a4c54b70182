// Stand-in for the maker's performance-monitor library: reads JSON into an object of the given class (with Gson).
package com.tencent.qt.apm.util;

import com.google.gson.Gson;

public class JsonParser {
    private final Class<?> type;

    public JsonParser(Class<?> type) {
        this.type = type;
    }

    public Object parse(String json) {
        return new Gson().fromJson(json, type);
    }
}
