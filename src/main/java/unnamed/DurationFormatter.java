/*
 * Turns a count of seconds into MM:SS below one hour and HH:MM:SS above, with a fixed cap for very
 * long durations.
 */
package unnamed;

public class DurationFormatter {
    public static String formatDuration(int durationSeconds) {
        String duration;

        if (durationSeconds <= 0) {
            duration = "00:00";
        } else if (durationSeconds / 60 < 60) {
            duration = padTwoDigits(durationSeconds / 60) + ":" + padTwoDigits(durationSeconds % 60);
        } else {
            // Only more than 99 hours is capped; 359999 seconds still formats as 99:59:59.
            if (durationSeconds / 3600 > 99) {
                duration = "99:59:59";
            } else {
                int hours = durationSeconds / 3600;
                int minutes = (durationSeconds % 3600) / 60;
                int seconds = (durationSeconds % 3600) % 60;
                duration = padTwoDigits(hours) + ":" + padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
            }
        }
        return duration;
    }

    public static String padTwoDigits(int num) {
        return num >= 0 && num < 10 ? "0" + Integer.toString(num) : num + "";
    }
}
