package app.dailyreward2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Singleton holder for cached composable content.
 */
internal object CachedComposableHolder {

    /**
     * Cached composable instance.
     * Uses a ComposableLambda with the stable key -1058965887.
     */
    val COMPOSABLE_CONTENT: ComposableLambda = composableLambdaInstance(
        key = -1058965887,
        tracked = false,
        block = ConditionalContentLambda
    )

    /**
     * Empty content that only skips to the group end while the composer is skipping.
     */
    private object ConditionalContentLambda : (Composer, Int) -> Unit {
        // A mask of 0xb equal to 2 means no parameter changed, so skipping is allowed only then;
        // otherwise the lambda emits nothing either way.
        override fun invoke(composer: Composer, changed: Int) {
            // Both checks are needed: skipToGroupEnd must only be called while the composer
            // reports skipping.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }
}
