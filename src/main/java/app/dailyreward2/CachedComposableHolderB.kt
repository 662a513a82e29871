package app.dailyreward2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Cached composable content holder (variant B).
 *
 * This singleton provides a pre-created composable lambda.
 */
internal object CachedComposableHolderB {

    /**
     * Cached composable instance with a stable key.
     * The key 1377429470 is used for composition tracking.
     */
    val COMPOSABLE_CONTENT: ComposableLambda = composableLambdaInstance(
        key = 1377429470,
        tracked = false,
        block = ConditionalContentLambdaB
    )

    /**
     * Empty content that only skips to the group end while the composer is skipping (variant B).
     */
    private object ConditionalContentLambdaB : (Composer, Int) -> Unit {
        // Masking with 0xb and comparing to 2 checks that nothing changed; only then, and while
        // the composer is skipping, is the empty group skipped.
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }
}
