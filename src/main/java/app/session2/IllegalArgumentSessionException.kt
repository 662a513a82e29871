package app.session2

/** A user session's length could not be worked out from its stored times. */
class IllegalArgumentSessionException(message: String, cause: Throwable) : IllegalArgumentException(message, cause)
