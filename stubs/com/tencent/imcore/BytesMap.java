// Stand-in for the maker's IM native core (not rebuilt): a map of byte-string keys to byte-string values, in key order.
package com.tencent.imcore;

import java.util.ArrayList;
import java.util.List;

public class BytesMap {
    final List<byte[]> keys = new ArrayList<>();
    final List<byte[]> values = new ArrayList<>();

    public void set(byte[] key, byte[] value) {
        for (int i = 0; i < keys.size(); i++) {
            if (java.util.Arrays.equals(keys.get(i), key)) {
                values.set(i, value);
                return;
            }
        }
        keys.add(key);
        values.add(value);
    }

    public boolean empty() {
        return keys.isEmpty();
    }

    public long size() {
        return keys.size();
    }
}
