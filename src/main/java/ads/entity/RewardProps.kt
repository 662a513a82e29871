package ads.entity

/** The kind of reward a video ad gives. */
enum class RewardProps {
    /**
     * Offer is the single constant, so no other reward kind can be represented.
     */
    Offer,
}
