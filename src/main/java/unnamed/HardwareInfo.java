package unnamed;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/** The device's CPU core count and total memory. */
public final class HardwareInfo {
    private HardwareInfo() {
    }

    public static int getCoreCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    /** Total RAM in bytes from the MemTotal line of /proc/meminfo, or 0 when it can't be read. */
    public static long getTotalRam() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.startsWith("MemTotal:")) {
                    return Long.parseLong(line.replaceAll("\\D+", "")) * 1024L;
                }
            }
        } catch (IOException | NumberFormatException e) {
            Logger3.error("HardwareInfo", "read meminfo fail, " + e);
        }
        return 0L;
    }
}
