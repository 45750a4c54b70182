/*
 * Builds an ordinal-indexed lookup for StatConfig.AccountType so a switch can map each constant to
 * a fixed case number from 1 to 5. Ordinals not assigned below stay 0. Each assignment sits in its
 * own try, so a constant missing from the enum at runtime leaves only its slot unset and the
 * others are still filled.
 */
package unnamed;

import com.tencent.stat.StatConfig;

class AccountTypeSwitchMap {

    static final int[] $SwitchMap$com$tencent$stat$StatConfig$AccountType = new int[StatConfig.AccountType.values().length];

    static {
        try {
            $SwitchMap$com$tencent$stat$StatConfig$AccountType[StatConfig.AccountType.QQ.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$tencent$stat$StatConfig$AccountType[StatConfig.AccountType.MOBILE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$com$tencent$stat$StatConfig$AccountType[StatConfig.AccountType.MAIL.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            $SwitchMap$com$tencent$stat$StatConfig$AccountType[StatConfig.AccountType.WX.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            $SwitchMap$com$tencent$stat$StatConfig$AccountType[StatConfig.AccountType.ELSE.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
    }
}
