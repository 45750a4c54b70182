package unnamed

/** True when the text is neither null nor empty. */
fun CharSequence?.hasContent(): Boolean = !isNullOrEmpty()
