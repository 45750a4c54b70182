package unnamed

/** The settings of a voice room were opened (personal room or not). */
class VoiceSettingClickReport(channelId: String?, personal: Boolean) : ReportEvent("voice_setting_click", channelId, personal)
