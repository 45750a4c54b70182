/*
 * Orders Wi-Fi scan results by the absolute value of their signal level, smallest first.
 */
package unnamed;

import android.net.wifi.ScanResult;

import java.util.Comparator;

final class SignalStrengthComparator implements Comparator {

    public int compareByLevel(ScanResult sr1, ScanResult sr2) {
        // Levels are negative dBm, so -40 becomes 40 and sorts before -70, putting stronger
        // signals first.
        int level1 = Math.abs(sr1.level);
        int level2 = Math.abs(sr2.level);
        return level1 > level2 ? 1:(level1 == level2 ? 0:-1);
    }

    @Override
    public int compare(Object first, Object second) {
        return this.compareByLevel((ScanResult)first, (ScanResult)second);
    }
}
