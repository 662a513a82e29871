/*
 * Stacks up to three optional composable slots in a Column, spaced 16dp apart and centred by
 * default. The second slot runs under a centred titleLarge text style. The third runs under a
 * centred bodyMedium style in the app's secondary text colour. A null slot emits nothing, so with
 * spacedBy no gap is added for it.
 */
package app.boost.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import app.theme.LocalAppColors

object TabBar {

    @Composable
    fun renderTabs(
        modifier: Modifier = Modifier,
        verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(16.dp),
        horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
        firstTab: (@Composable () -> Unit)?,
        secondTab: (@Composable () -> Unit)? = null,
        thirdTab: (@Composable () -> Unit)? = null
    ) = Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        content = {
            firstTab?.invoke()
            ProvideTextStyle(MaterialTheme.typography.titleLarge.copy(textAlign = TextAlign.Center)) {
                // ProvideTextStyle merges into the current LocalTextStyle. Only text that reads
                // that local, such as Material Text, picks up titleLarge and centre alignment.
                secondTab?.invoke()
            }
            ProvideTextStyle(
                MaterialTheme.typography.bodyMedium.copy(
                    color = LocalAppColors.current.text.secondary(),
                    textAlign = TextAlign.Center
                )
            ) {
                // The secondary colour comes from whatever LocalAppColors provides at this point
                // in composition, so a different provider above TabBar changes it.
                thirdTab?.invoke()
            }
        }
    )
}
