package rewards.model

/**
 * The kind of a reward, stored by name in the rewards table.
 */
enum class RewardType {
    GiftCard,
    Sweepstake,
    Merch,
}
