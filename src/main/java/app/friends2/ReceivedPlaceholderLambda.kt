/*
 * A no-argument composable whose every invocation just calls sentTabTitle.
 */
package app.friends2

import androidx.compose.runtime.Composable

class ReceivedPlaceholderLambda(
    private val changedBits: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        sentTabTitle()
    }
}
