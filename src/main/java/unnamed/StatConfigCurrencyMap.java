/*
 * Maps each CurrencyType ordinal to a fixed case number (CNY 1, USD 2, any other 0) for switch
 * statements. A constant missing at runtime is skipped by catching NoSuchFieldError.
 */
package unnamed;

import com.tencent.stat.StatConfig;

class StatConfigCurrencyMap {
    static final int[] $SwitchMap$com$tencent$stat$StatConfig$CurrencyType = new int[StatConfig.CurrencyType.values().length];

    static {
        try {
            $SwitchMap$com$tencent$stat$StatConfig$CurrencyType[StatConfig.CurrencyType.CNY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$stat$StatConfig$CurrencyType[StatConfig.CurrencyType.USD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
