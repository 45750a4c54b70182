/*
 * getInstance returns whatever the static gameMgr field currently holds.
 */
package unnamed;

public class ServiceLocator {

    private static EventReporter gameMgr;

    public static EventReporter getInstance() {
        return gameMgr;
    }


}
