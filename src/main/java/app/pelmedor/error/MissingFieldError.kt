package app.pelmedor.error

import app.pelmedor.credential.PelmedorUseCaseOutput

/** Emitted instead of a request when a required credential field is missing. */
data class MissingFieldError(val field: String) : PelmedorUseCaseOutput
