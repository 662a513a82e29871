package app.social.ui

object ComposableSingletons {
    /**
     * Exposed as static fields so callers share one instance instead of allocating lambdas each
     * composition.
     */
    @JvmField
    val lambda1: g2.a_2

    @JvmField
    val lambda2: g2.a_2

    init {
        lambda1 = g2.a_2(
            1357051220,
            false,
            EmptyContentLambda
        )

        lambda2 = g2.a_2(
            1871406280,
            false,
            ToolbarContentLambda
        )
    }
}
