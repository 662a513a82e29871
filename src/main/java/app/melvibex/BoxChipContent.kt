/*
 * Lets a no-argument composable be called with a RowScope, which goes unused.
 */
package app.melvibex

import androidx.compose.runtime.Composable

private class BoxChipContent(private val content: @Composable () -> Unit) {
	@Composable
	operator fun invoke(scope: androidx.compose.foundation.layout.RowScope) {
		content()
	}
}
