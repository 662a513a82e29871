package app.session2

/** An unexpected failure while reporting a completed user session. */
class UnknownSessionException(message: String, cause: Throwable) : Exception(message, cause)
