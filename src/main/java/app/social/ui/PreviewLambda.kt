/*
 * A composable holder that shows only SearchLoadingIndicator.
 */
package app.social.ui

import androidx.compose.runtime.Composable

private class PreviewLambda(private val changedFlags: Int) {
    @Composable
    fun Content() {
        SearchLoadingIndicator()
    }
}
