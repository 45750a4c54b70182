package unnamed;

public final class StorageTypeMapping {
    /**
     * Maps each StorageType ordinal to a case number from 1 to 6. Any constant not listed stays 0.
     */
    public static final int[] $SwitchMap$unnamed$StorageType = new int[StorageType.values().length];

    static {
        $SwitchMap$unnamed$StorageType[StorageType.EXTERNAL_CACHE.ordinal()] = 1;
        $SwitchMap$unnamed$StorageType[StorageType.EXTERNAL_FILE.ordinal()] = 2;
        $SwitchMap$unnamed$StorageType[StorageType.SDCARD_CACHE.ordinal()] = 3;
        $SwitchMap$unnamed$StorageType[StorageType.INTERNAL_CACHE.ordinal()] = 4;
        $SwitchMap$unnamed$StorageType[StorageType.SHARED_PREFS.ordinal()] = 5;
        $SwitchMap$unnamed$StorageType[StorageType.LOGIN_ABOUT.ordinal()] = 6;
    }
}
