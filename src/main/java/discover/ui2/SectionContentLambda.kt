/*
 * Stateless composable wrapper that only shows EmptyOffersMessage.
 */
package discover.ui2

import androidx.compose.runtime.Composable

// class SectionContentLambda
class SectionContentLambda {
    @Composable
    operator fun invoke() {
        EmptyOffersMessage()
    }
}
