/*
 * Renders LoadingBottomSheet with the stored modifier each time the object is invoked as a
 * composable.
 */
package app.cynenex

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PlaceholderUpdater(
    val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        LoadingBottomSheet(modifier)
    }
}
