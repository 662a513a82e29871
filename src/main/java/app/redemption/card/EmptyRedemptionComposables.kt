package app.redemption.card

/**
 * Shared content blocks for the empty redemption list: image, title and subtitle.
 */
object EmptyRedemptionComposables {
    @JvmField
    val emptyImage: g2.a_2 = g2.a_2(
        -1352574989, false,
        EmptyImageLambda.INSTANCE
    )
    /**
     * Each entry has a fixed distinct key so the three blocks never share remembered state.
     */
    @JvmField
    val emptyTitle: g2.a_2 = g2.a_2(
        -590693678, false,
        EmptyTitleLambda.INSTANCE
    )
    @JvmField
    val emptySubtitle: g2.a_2 = g2.a_2(
        171187633, false,
        EmptySubtitleLambda.INSTANCE
    )
}
