package unnamed

/** The state of a [Resource]. */
enum class ResultState {
    SUCCESS,
    ERROR,
    LOADING
}

// Kotlin files name the load state by this name too.
typealias Status = ResultState
