package unnamed;

/**
 * Holds the signed-in user's id for the session, from init until release.
 */
public class UserStateManager {
    private static final UserStateManager instance = new UserStateManager();
    private String userId;

    public static UserStateManager getInstance() {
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
