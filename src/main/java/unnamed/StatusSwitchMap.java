package unnamed;

public final class StatusSwitchMap {
    /**
     * Sized from the enum, so any constant not set below maps to 0, which no case label uses.
     */
    public static final int[] $SwitchMap$unnamed$LoadStatus = new int[LoadStatus.values().length];

    static {
        // Case numbers start at 1.
        $SwitchMap$unnamed$LoadStatus[LoadStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$unnamed$LoadStatus[LoadStatus.LOADING.ordinal()] = 2;
        $SwitchMap$unnamed$LoadStatus[LoadStatus.ERROR.ordinal()] = 3;
    }
}
