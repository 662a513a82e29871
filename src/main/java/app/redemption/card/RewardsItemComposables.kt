package app.redemption.card

/**
 * Holds the divider item content as a single shared instance.
 */
object RewardsItemComposables {
    /**
     * The key and ItemContentLambda.INSTANCE stay fixed, so every divider reuses the same content.
     */
    @JvmField
    val dividerItem: g2.a_2 = g2.a_2(
        1192897659,
        false,
        ItemContentLambda.INSTANCE
    )

}
