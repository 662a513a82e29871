package rewards.model

/** The kind of reward a redemption is for. */
enum class RedemptionType {
    GIFT_CARD,
    SWEEPSTAKE,
    MERCH,
}
