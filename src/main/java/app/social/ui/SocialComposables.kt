/*
 * Holds four composable lambda instances, each built once when the object initialises. Each wraps
 * one of the package's lambda values under its own fixed key, with tracked set to false.
 */
package app.social.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object SocialComposables {
    @JvmField
    val progressPlaceholder: ComposableLambda = composableLambdaInstance(
        key = -326730083,
        tracked = false,
        block = ProgressPlaceholderLambda
    )

    @JvmField
    val emptyPlaceholder: ComposableLambda = composableLambdaInstance(
        key = -90560260,
        tracked = false,
        block = EmptyPlaceholderLambda
    )

    @JvmField
    val emptyStateImagePlaceholder: ComposableLambda = composableLambdaInstance(
        key = 2121196949,
        tracked = false,
        block = EmptyStateImageLambda
    )

    @JvmField
    val emptyStateTitlePlaceholder: ComposableLambda = composableLambdaInstance(
        key = 938179414,
        tracked = false,
        block = EmptyStateTitleLambda
    )
}
