package unnamed

/** A reply to a bot message, carrying the reply text. */
class ReplayMsgToBotEvent(val content: String?)
