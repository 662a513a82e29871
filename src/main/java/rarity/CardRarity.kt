package rarity

/** How rare a social card's theme is. */
enum class CardRarity {
    /**
     * This is the only value, so any CardRarity held is RARE.
     */
    RARE,
}
