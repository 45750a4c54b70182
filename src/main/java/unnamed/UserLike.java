package unnamed;

/**
 * Marks a user record that stands for a signed-in account.
 */
public interface UserLike {
}
