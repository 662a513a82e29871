/*
 * Holds column-scoped content and composes it inside a vertically and horizontally centered column
 * when invoked.
 */
package app.rewards.winners

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class LayoutContentSlot(
    private val content:
        @Composable()
        (ColumnScope.() -> Unit),
) {
    /**
     * Content runs with this Column's ColumnScope as receiver, so column-only modifiers work
     * inside it; the 24 dp bottom padding wraps everything.
     */
    @Composable
    operator fun invoke() =
        Column(
            modifier = Modifier.padding(bottom = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) { content() }
}
