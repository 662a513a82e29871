/*
 * Holds shared composable lambdas: two placeholder shapes drawn in theme placeholder colors, and a
 * pass-through content slot.
 */
package app.boost.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.impression.SearchResultImpressionState
import app.theme.LocalAppColors

object SearchComposables {
    /**
     * Rounded 8dp rectangle in the primary placeholder color. sizeIn caps only its width at 115dp,
     * so its size otherwise follows its parent's constraints.
     */
    val spacerContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier.Companion.sizeIn(maxWidth = 115.dp)
                .background(LocalAppColors.current.placeholder.primary, RoundedCornerShape(8.dp))
        )
    }

    /**
     * Fills all the space it is given with a circle in the secondary placeholder color.
     */
    val dividerContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier.Companion.fillMaxSize()
                .background(LocalAppColors.current.placeholder.secondary, CircleShape)
        )
    }

    // Shows the content as is, without any wrapper around it.
    val paddedContentSlot: @Composable (SearchResultImpressionState, @Composable () -> Unit) -> Unit =
        { _, content -> content() }
}
