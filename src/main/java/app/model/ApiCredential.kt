package app.model

/** A provider login's password and app password; present when either one is set. */
data class ApiCredential(
    val password: String?,
    val appPassword: String?,
) : Presence {
    /**
     * Blank counts as absent, so a password of only spaces does not make the credential present.
     */
    override val isPresent: Boolean
        get() = !password.isNullOrBlank() || !appPassword.isNullOrBlank()
}
