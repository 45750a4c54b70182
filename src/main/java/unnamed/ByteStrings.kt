package unnamed

import okio.ByteString

/** The UTF-8 bytes of this string, as the protocol messages carry text. */
fun String.toByteString(): ByteString = ByteString.encodeUtf8(this)

fun String.utf8(): ByteString = toByteString()

/** The text of these UTF-8 bytes, "" when there are none. */
fun ByteString?.nullToEmpty(): String = this?.utf8() ?: ""

fun String?.nullToEmpty(): String = this ?: ""
