package app.rewards.model2

/**
 * Selectable option with an id, a point price and a discount in points. (Kotlin form of
 * RewardOption.java, whose getters its Kotlin implementers override as properties.)
 */
interface RewardOption {
    val id: String
    /**
     * discountPoints is carried beside points and is not subtracted here.
     */
    val points: Int
    val discountPoints: Int
}
