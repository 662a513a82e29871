package app.action

/**
 * Credentials entered for an e-receipt provider, as handed to the repository to store or connect.
 * Every field may be missing; the repository reports the first one that is.
 */
data class PelmedorCredential(
    val providerId: String?,
    val providerUsername: String?,
    val providerPassword: String?,
    val providerAppPassword: String? = null,
    val lastScanTime: Long? = null,
    val providerSignup: Boolean? = null,
)
