/*
 * Groups a SummaryItem prize with a list of SecondaryPrizeWinner entries, compared by value.
 */
package app.rewards.model2

class SecondaryPrizeSection(
    @JvmField
    val prize: SummaryItem,
    @JvmField
    val winners: List<SecondaryPrizeWinner>,
) {
    override fun toString(): String =
        "SecondaryPrizeSection(prize=$prize, winners=$winners)"

    /**
     * Prize hash times 31 plus the list hash; for example, 4 and 10 give 134.
     */
    override fun hashCode(): Int {
        val result = prize.hashCode()
        return (result * 31) + winners.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecondaryPrizeSection) return false
        if (prize != other.prize) return false
        if (winners != other.winners) return false
        return true
    }
}
