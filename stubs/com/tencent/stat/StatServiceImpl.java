// Stand-in for the maker's analytics SDK: common key-values of events; none are registered.
package com.tencent.stat;

import java.util.Properties;

public final class StatServiceImpl {
    private StatServiceImpl() {
    }

    public static Properties getCommonKeyValueForKVEvent(String eventId) {
        return null;
    }
}
