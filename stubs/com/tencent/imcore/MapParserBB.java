// Stand-in for the maker's IM native core (not rebuilt): reads a BytesMap entry by entry.
package com.tencent.imcore;

import java.util.ArrayList;
import java.util.List;

public class MapParserBB {
    private List<byte[]> keys = new ArrayList<>();

    public void fetchMapKeys(BytesMap map) {
        keys = new ArrayList<>(map.keys);
    }

    public byte[] getKey(int index) {
        return keys.get(index);
    }

    public byte[] getValue(BytesMap map, int index) {
        return map.values.get(index);
    }
}
