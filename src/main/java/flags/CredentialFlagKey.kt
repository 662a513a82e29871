package flags

import app.flags8.FeatureFlag

/** While enabled, a stored Gmail credential is used as it is, without refreshing its Google token. */
object CredentialFlagKey : FeatureFlag {
    /**
     * The key that is looked up; changing it reads a different flag value.
     */
    override fun key(): String = "pelmedor_skip_gmail_token_refresh"
}
