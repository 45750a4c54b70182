package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Turns the app's request payloads into JSON strings (on Gson). configure/setup leave HTML
 * characters unescaped, so URLs in the payload go out as they are.
 */
class JsonSerializer {
    private val builder = GsonBuilder()

    val mapper: JsonSerializer
        get() = this

    fun configure() {
        builder.disableHtmlEscaping()
    }

    fun setup() = configure()

    fun build(): Gson = builder.create()

    fun writeValueAsString(value: Any?): String = build().toJson(value)
}
