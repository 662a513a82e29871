package app.infra

/** Reports a handled error with optional extra information (app/diagnostics/ErrorReporter sends it to the crash logger). */
interface ErrorReporter {
    /**
     * A null extraInformation means there is nothing to add; the exception is always required.
     */
    fun reportError(exception: Throwable, extraInformation: Map<String, String>?)
}
