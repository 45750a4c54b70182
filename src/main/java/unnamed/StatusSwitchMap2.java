/*
 * Maps each ResultState ordinal to a fixed case number for switch statements: LOADING to 1,
 * SUCCESS to 2 and ERROR to 3. Any other state stays 0.
 */
package unnamed;

public final class StatusSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$LoadStatus = new int[ResultState.values().length];

    static {
        $SwitchMap$unnamed$LoadStatus[ResultState.LOADING.ordinal()] = 1;
        $SwitchMap$unnamed$LoadStatus[ResultState.SUCCESS.ordinal()] = 2;
        $SwitchMap$unnamed$LoadStatus[ResultState.ERROR.ordinal()] = 3;
    }
}
