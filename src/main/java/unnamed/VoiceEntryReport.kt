package unnamed

/** The personal voice room was entered; Source says from where. */
class VoiceEntryReport(source: Source) : ReportEvent("voice_entry", source.name) {
    enum class Source { Mine }
}
