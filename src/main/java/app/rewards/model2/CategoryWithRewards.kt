/*
 * Pairs a RewardCategory with its list of RewardImageItem entries, comparing both by value.
 */
package app.rewards.model2

class CategoryWithRewards(
    @JvmField
    val category: RewardCategory,
    @JvmField
    val rewards: List<RewardImageItem>,
) {
    override fun toString(): String =
        "CategoryWithRewards(category=$category, rewards=$rewards)"

    /**
     * Category hash times 31 plus the list hash; List equality and hashing follow element order,
     * so reordering the rewards breaks equality and usually changes the hash.
     */
    override fun hashCode(): Int {
        val result = category.hashCode()
        return (result * 31) + rewards.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryWithRewards) return false
        if (category != other.category) return false
        if (rewards != other.rewards) return false
        return true
    }
}
