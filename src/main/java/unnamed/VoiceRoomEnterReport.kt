package unnamed

/** A voice room was entered (personal room or not), with the game it plays. */
class VoiceRoomEnterReport(channelId: String?, personal: Boolean, gameId: Int) : ReportEvent("voice_room_enter", channelId, personal, gameId)
