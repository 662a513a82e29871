/*
 * Holds two composable lambdas that each emit an empty Box and nothing else.
 */
package club.valnonix.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable

internal object OfferComposables {
    val emptyContent =
        @Composable
        {
            Box {}
        }

    val placeholderContent =
        @Composable {
            Box {}
        }
}
