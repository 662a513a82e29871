/*
 * Holds two shared composable lambdas built once when the object initializes: one runs
 * EmptyContentLambda and the other ToolbarContentLambda, each with its own fixed key.
 */
package app.social.ui

object ComposableSingletons {
    @JvmField
    val lambda1: androidx.compose.runtime.internal.ComposableLambda

    @JvmField
    val lambda2: androidx.compose.runtime.internal.ComposableLambda

    /**
     * Both are created here with tracking turned off, and every reader of lambda1 or lambda2 gets
     * these same instances.
     */
    init {
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaImpl(
            1357051220,
            false,
            EmptyContentLambda
        )

        lambda2 = androidx.compose.runtime.internal.ComposableLambdaImpl(
            1871406280,
            false,
            ToolbarContentLambda
        )
    }
}
