package unnamed;

/**
 * A query on the profiles of a UserProfileManager.
 */
public class ProfileQuery extends BaseLoader {
    ProfileQuery(UserProfileManager manager) {
        super(manager);
    }
}
