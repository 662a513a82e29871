/*
 * Composable body for a collapsible header scaffold: a full-width box placed below the status bar
 * that holds a rounded back button, which calls onBackClick when tapped.
 */
package collection.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.testing.withTestTag
import app.ui.theme.AppTheme

internal class CollapsibleHeaderLambda(
private val onBackClick: Function0<Unit>, private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, i: Int) {
        // i is the changed mask Compose passes in; when it reports no changes and the composer is
        // skipping, the previous output is kept.
        if ((i and 0b1011) == 0b0010 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            Box(Modifier.fillMaxWidth().statusBarsPadding()) {
                // The modifiers apply in order. Padding comes first, so the 12dp start and 8dp top
                // offsets stay outside the themed rounded background. The background then fills
                // the 32dp size, and the test tag lets UI tests find the button.
                IconButton(
                        onClick = onBackClick,
                        modifier = Modifier
                                .padding(start = 12.dp, top = 8.dp)
                                .background(AppTheme.colors.backButton.background, AppTheme.shapes.rounded)
                                .size(32.dp)
                                .withTestTag("collapsible_header_scaffold_back_button", false),
                        content = HeaderComposables.backIcon
                )
            }
        }
    }
}
