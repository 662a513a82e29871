package account.link

/**
 * The social account is linked to another user already; the message is shown to the user. Written
 * (the onboarding backup step's linking matches it; nothing in the tree tells a duplicate
 * link apart from other failures yet, so LinkSocialUseCase does not produce it).
 */
data class DuplicateLink(val message: String) : SocialLinkResult
