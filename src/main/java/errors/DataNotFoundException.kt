package errors

/** A scan found no data it could use, e.g. the provider's credentials are no longer valid. */
class DataNotFoundException(message: String? = null) : Exception(message)
