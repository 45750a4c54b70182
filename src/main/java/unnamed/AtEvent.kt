package unnamed

/** Asks the chat input to mention this user, followed by [content]. */
class AtEvent(val userId: String, val userName: String, val content: String)
