package unnamed;

/** A friend request to another user, with the message shown to them. */
public class FriendRequest {
    public String targetUserId;
    public String message;
}
