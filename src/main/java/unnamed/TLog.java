package unnamed;

public class TLog {
    private static boolean enabled = false;
    public static void print(String message) {
        // Output appears only while enabled is true. printError always prints.
        if (enabled) {
            System.out.println("TLogLog : " + message);
        }
    }

    public static void printError(String message, Throwable throwable) {
        System.err.println("TLogLog Error : " + message);
        if (throwable != null) {
            throwable.printStackTrace();
        }
    }
}
