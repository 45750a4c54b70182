/*
 * Maps each ResultState ordinal to a case number: SUCCESS to 1, LOADING to 2, ERROR to 3. Any
 * other state stays 0.
 */
package unnamed;

public final class StatusSwitchMap {
    /**
     * Sized to the current enum so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$unnamed$LoadStatus = new int[ResultState.values().length];

    static {
        $SwitchMap$unnamed$LoadStatus[ResultState.SUCCESS.ordinal()] = 1;
        $SwitchMap$unnamed$LoadStatus[ResultState.LOADING.ordinal()] = 2;
        $SwitchMap$unnamed$LoadStatus[ResultState.ERROR.ordinal()] = 3;
    }
}
