package account.link

/**
 * Shared stateless marker; compare it by identity with INSTANCE.
 */
object LoadingState : SocialLinkResult
