package unnamed

/**
 * A value as it loads: its state, the data at hand (may be stale or null) and, in the ERROR state, the cause.
 * Each is its own value: a profile edited in place (equal by its user id) still passes NetworkBoundResource.
 */
class Resource<out T>(val status: ResultState, val data: T?, val error: Throwable?) {
    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(ResultState.SUCCESS, data, null)

        @JvmStatic
        fun <T> error(error: Throwable?, data: T?): Resource<T> = Resource(ResultState.ERROR, data, error)

        @JvmStatic
        fun <T> loading(data: T?): Resource<T> = Resource(ResultState.LOADING, data, null)
    }
}
