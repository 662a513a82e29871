package app.errors

/** A required field (of a credential, request or provider) is missing; the message names the field. */
class MissingFieldException(val field: String) : Exception(field)
