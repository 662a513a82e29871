package connection

/**
 * Why connecting an e-receipt provider failed. [code] is the number handed to the provider's
 * JavaScript as `onAuthError(code)`.
 */
enum class ConnectionError(val code: Int) {
    /**
     * These numbers reach the provider's JavaScript, so each entry must keep its code when entries
     * are added or reordered.
     */
    Generic(0),
    InvalidCredentials(1),
    MailServiceNotAvailable(2),
    SignUpSuccessSignInFailure(3),
    AttemptLimitReached(4),
    EncryptionError(5),
    AuthFailure(6);

    companion object {
        /** Maps the HTTP status of a failed auth call: 401 bad credentials, 412 no mail service, 429 too many attempts. */
        fun fromApiStatus(httpStatus: Int): ConnectionError = when (httpStatus) {
            // Any status not listed here, success codes included, maps to Generic.
            401 -> InvalidCredentials
            412 -> MailServiceNotAvailable
            429 -> AttemptLimitReached
            else -> Generic
        }
    }
}
