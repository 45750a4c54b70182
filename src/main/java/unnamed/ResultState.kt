package unnamed

/** The state of a [Resource]. */
enum class ResultState {
    SUCCESS,
    ERROR,
    LOADING
}
