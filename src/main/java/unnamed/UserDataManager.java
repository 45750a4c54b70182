package unnamed;

/**
 * Holds the signed-in user's id for the session, from init until release.
 */
public class UserDataManager {
    private static final UserDataManager instance = new UserDataManager();
    private String userId;

    public static UserDataManager getInstance() {
        return instance;
    }

    public void init(String userId) {
        this.userId = userId;
    }

    public void release() {
        userId = null;
    }

    public String getUserId() {
        return userId;
    }
}
