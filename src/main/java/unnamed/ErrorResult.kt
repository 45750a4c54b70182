package unnamed

/**
 * An exception that carries a BaseError (BaseError.toResult()), so an error can be thrown and
 * caught again with its code and message.
 */
class ErrorResult(val error: BaseError) : Exception(error.message)
