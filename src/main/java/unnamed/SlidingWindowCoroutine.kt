package unnamed

/**
 * A sequence coroutine that builds the lists of a moving sliding window over the [iterator].
 * Supports [step] and [size] manipulation with a reusable ring buffer where applicable.
 */
internal suspend fun <T> SequenceScope<List<T>>.slidingWindowCoroutine(
    iterator: Iterator<T>,
    size: Int,
    step: Int,
    reuseBuffer: Boolean,
    partialWindows: Boolean
) {
    // A negative gap means the windows overlap. For example, size 3 and step 1 give gap -2, and
    // size 2 and step 5 give gap 3.
    val gap = step - size
    if (gap < 0) {
        val buffer = RingBuffer<T>(size)
        while (iterator.hasNext()) {
            buffer.add(iterator.next())
            if (buffer.isFull()) {
                yield(if (reuseBuffer) buffer else ArrayList(buffer))
                // Dropping the oldest step elements leaves size - step of them for the next
                // window.
                buffer.removeFirst(step)
            }
        }

        // unaligned windows, drop out if not required
        if (!partialWindows) return

        // Partial tails shrink by step each time until no more than step elements remain.
        while (buffer.size > step) {
            yield(if (reuseBuffer) buffer else ArrayList(buffer))
            buffer.removeFirst(step)
        }
        if (!buffer.isEmpty()) {
            yield(buffer)
        }
    } else {
        // windows don't overlap: skip `gap` elements after each full window
        var buffer = ArrayList<T>(size)
        var skip = 0
        while (iterator.hasNext()) {
            val element = iterator.next()
            if (skip > 0) {
                skip--
                continue
            }
            buffer.add(element)
            if (buffer.size == size) {
                yield(buffer)
                // With reuseBuffer the consumer must copy a window before the next one is
                // requested.
                if (reuseBuffer) buffer.clear() else buffer = ArrayList<T>(size)
                // The gap elements between consecutive windows are consumed without being kept.
                skip = gap
            }
        }

        if (buffer.isNotEmpty() && (partialWindows || buffer.size == size)) {
            yield(buffer)
        }
    }
}
