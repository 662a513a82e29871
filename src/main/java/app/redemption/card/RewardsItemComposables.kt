/*
 * Holds the divider row as one untracked ComposableLambdaImpl around ItemContentLambda.INSTANCE,
 * shared by every section break.
 */
package app.redemption.card

object RewardsItemComposables {
    @JvmField
    val dividerItem: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.ComposableLambdaImpl(
        1192897659,
        false,
        ItemContentLambda.INSTANCE
    )

}
