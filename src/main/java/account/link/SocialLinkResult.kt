package account.link

/**
 * Outcome of a social account link attempt; failures carry a message and name the provider.
 */
sealed interface SocialLinkResult{
    object SkippedLink : SocialLinkResult
    object CancelledLink : SocialLinkResult
    /** The account was linked (the onboarding backup step's linking reads it). */
    object Success : SocialLinkResult
    sealed interface Failure : SocialLinkResult{
        val message: String
        data class Google(override val message: String): Failure
        data class Facebook(override val message: String): Failure
    }
}
