package unnamed

/** The outcome of a friend request (see ResultCallback3). */
typealias FriendRequestCallback = ResultCallback3
