/*
 * Keeps the three empty-state pieces (image, title, subtitle) as ComposableLambdaImpl wrappers
 * around their shared stateless bodies, so callers reuse one wrapper each instead of building new
 * lambdas.
 */
package app.redemption.card

object EmptyRedemptionComposables {
    /**
     * The integer is the wrapper's group key and must stay distinct from the others; tracking is
     * off because the wrapped bodies capture no values.
     */
    @JvmField
    val emptyImage: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.ComposableLambdaImpl(
        -1352574989, false,
        EmptyImageLambda.INSTANCE
    )
    @JvmField
    val emptyTitle: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.ComposableLambdaImpl(
        -590693678, false,
        EmptyTitleLambda.INSTANCE
    )
    @JvmField
    val emptySubtitle: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.ComposableLambdaImpl(
        171187633, false,
        EmptySubtitleLambda.INSTANCE
    )
}
