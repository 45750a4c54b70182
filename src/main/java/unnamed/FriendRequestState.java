/*
 * Three outcomes of a friend request: none, accepted, rejected.
 */
package unnamed;

public enum FriendRequestState {
   None,
   Accepted,
   Rejected;
}
