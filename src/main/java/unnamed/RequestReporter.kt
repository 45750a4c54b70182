package unnamed

/** Logs the outcome of each named request. */
object RequestReporter {
    fun reportSuccess(request: String) = Logger3.info("RequestReporter", "$request succeeded")

    fun reportFailure(request: String) = Logger3.error("RequestReporter", "$request failed")
}
