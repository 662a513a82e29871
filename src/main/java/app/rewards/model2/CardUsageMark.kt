package app.rewards.model2

/** How a redemption card is marked (RedemptionRepository.redeem): used, not used, or seen. */
enum class CardUsageMark {
    /**
     * MARK_SEEN is a mark of its own, apart from the used/unused pair.
     */
    MARK_USED,
    MARK_UNUSED,
    MARK_SEEN,
}
