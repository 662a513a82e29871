/*
 * Holds a composable slot for animated content that shows one line of secondary-colored text. The
 * Boolean state passed in decides which of two string resources the line shows.
 */
package app.boost.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.style.wego.LocalWeGoStyleCanvas
import designtokens.LocalDesignTokens
import ui.strings.stringResource

/**
 * The Boolean is the animated content's target state. True picks point_boost_excludes and false
 * picks point_boost_exclusions_apply, so flipping the state swaps between the two strings.
 */
private val contentSlot: @Composable AnimatedContentScope.(Boolean) -> Unit = {
    TextComponent(
        text = stringResource(
            if (it) StringIds.point_boost_excludes else StringIds.point_boost_exclusions_apply
        ),
        modifier = Modifier.padding(start = 6.dp, end = 8.dp),
        color = LocalDesignTokens.current.text.secondary(),
        style = LocalWeGoStyleCanvas.current.regular.medium
    )
}
