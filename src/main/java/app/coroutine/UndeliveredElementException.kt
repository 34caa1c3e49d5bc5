package app.coroutine

/**
 * Failure of the handler of an element that a channel could not deliver.
 */
class UndeliveredElementException(message: String, cause: Throwable) : RuntimeException(message, cause)
