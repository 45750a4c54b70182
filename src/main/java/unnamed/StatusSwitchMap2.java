package unnamed;

public final class StatusSwitchMap2 {
    /**
     * Maps each LoadStatus ordinal to a case number from 1 to 3. Any other ordinal stays 0.
     */
    public static final int[] $SwitchMap$unnamed$LoadStatus = new int[LoadStatus.values().length];

    static {
        $SwitchMap$unnamed$LoadStatus[LoadStatus.LOADING.ordinal()] = 1;
        $SwitchMap$unnamed$LoadStatus[LoadStatus.SUCCESS.ordinal()] = 2;
        $SwitchMap$unnamed$LoadStatus[LoadStatus.ERROR.ordinal()] = 3;
    }
}
