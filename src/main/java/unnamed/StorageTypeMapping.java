/*
 * Array indexed by CacheType ordinal and sized to the enum's value count. It gives six listed
 * constants the numbers 1 to 6 in listed order, and any other constant keeps 0. It is filled once,
 * when the class initialises.
 */
package unnamed;

import com.tencent.wetalk.minepage.cache.CacheType;

public final class StorageTypeMapping {
    public static final int[] $SwitchMap$unnamed$StorageType = new int[CacheType.values().length];

    static {
        $SwitchMap$unnamed$StorageType[CacheType.EXTERNAL_CACHE.ordinal()] = 1;
        $SwitchMap$unnamed$StorageType[CacheType.EXTERNAL_FILE.ordinal()] = 2;
        $SwitchMap$unnamed$StorageType[CacheType.SDCARD_CACHE.ordinal()] = 3;
        $SwitchMap$unnamed$StorageType[CacheType.INTERNAL_CACHE.ordinal()] = 4;
        $SwitchMap$unnamed$StorageType[CacheType.SHARED_PREFS.ordinal()] = 5;
        $SwitchMap$unnamed$StorageType[CacheType.LOGIN_ABOUT.ordinal()] = 6;
    }
}
