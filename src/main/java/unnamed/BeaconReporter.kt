package unnamed

import com.tencent.gpframework.behaviortrack.mta.MtaReporter
import java.util.Properties

/** Sends a named event, with the elapsed time in ms when one was measured, as a key-value event. */
object BeaconReporter {

    @JvmStatic
    @JvmOverloads
    fun report(eventId: String, elapsed: Long? = null) {
        val properties = Properties()
        elapsed?.let { properties.setProperty("elapsed", it.toString()) }
        MtaReporter.reportKvEvent(eventId, properties)
    }
}
