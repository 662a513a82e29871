package app.offers.sync

/**
 * The type of OfferDetailViewModel's `offerSyncUseCase` (written as it exists nowhere; nothing calls a member of it, so it
 * has none).
 */
class OfferSyncUseCase
