/*
 * Profile header content that shows a theme-colored loading spinner, centered in a full-width Box
 * padded 16dp, only while the header's indicator is visible; otherwise it composes nothing.
 */
package app.social.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

final class ProfileHeaderContent(
    val headerState: ProfileHeaderState.Content
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip only when the masked change bits report no change and the composer permits
        // skipping.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (headerState.indicator.visible) {
            val modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
            Box(modifier) {
                // Spinner color is read from the current AppTheme through the composer.
                LoadingIndicator(
                    Modifier.align(Alignment.Center),
                    AppTheme.of(composer).spinner.color,
                    composer,
                    0,
                    0
                )
            }
        }
    }
}
