package unnamed

/**
 * Times one connection to a voice room (a guild channel or a personal room): begin and stop bound
 * it, elapsed gives the time in ms once stopped, release sends the event with any error set.
 */
class ConnectTrace(roomId: String, isPersonal: Boolean) :
    ReportEvent("enter_voice_channel", roomId, if (isPersonal) 1 else 0) {

    fun begin() = start()

    fun elapsed(): Long? = duration

    fun release() = send()
}
