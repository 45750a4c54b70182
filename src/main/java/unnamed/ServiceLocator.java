package unnamed;

public class ServiceLocator {

    private static GameManager gameMgr;

    /**
     * Returns the static field without creating an instance, so this is null until gameMgr is set.
     */
    public static GameManager getInstance() {
        return gameMgr;
    }


}
