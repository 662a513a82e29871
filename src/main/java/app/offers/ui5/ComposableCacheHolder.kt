package app.offers.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared empty composable lambda, used as a slot that draws nothing.
 */
object ComposableCacheHolder {
    /**
     * A single shared instance keeps the lambda identity stable, so slots given it do not see a
     * new value on each composition.
     */
    val emptyLambda: ComposableLambda = composableLambdaInstance(1508293216, false, EmptyContentLambda)

    private object EmptyContentLambda : Function2<Composer, Int, kotlin.Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // Draws nothing; only honours a skip request.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }
}
