package app.support

/**
 * The type of OfferDetailViewModel's `supportAnalytics` parameter (written as it exists nowhere; nothing calls a member of
 * it, so it has none).
 */
class SupportAnalytics
