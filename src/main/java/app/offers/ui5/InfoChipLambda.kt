/*
 * Draws an info chip's label inside a row unless Compose lets it skip. The theme's body typography
 * is read from LocalAppTheme on each draw.
 */
package app.offers.ui5

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import textui.StyledText
import theme.AppTheme
import theme.LocalAppTheme

/**
 * Content of an info chip: the label drawn with the theme's text style.
 */
class InfoChipLambda(
    private val label: String,
    private val changedFlags: Int
) : Function3<RowScope, Composer, Int, kotlin.Unit> {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // 0x51 keeps bits 0, 4 and 6. Changed values of 16 or 48 mask to 16 and skip while the
        // composer is skipping, but 17 keeps the force bit and draws.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.g_2.j(
                Modifier,
                0f,
                1f,
                0f,
                0f,
                13
            )
            val textStyle = (composer.consume(LocalAppTheme) as AppTheme).typography.body
            // This uses the captured flags, not the incoming changed value. Kotlin evaluates it
            // left to right as (changedFlags and 0xe) or 48, so 0x7 gives 6 and then 54.
            val i1 = changedFlags and 0xe or 48
            StyledText(
                label,
                modifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                i1,
                0,
                65532
            )
        }
    }
}
