/*
 * Shared composable lambdas held as object properties, so each call site reuses one instance
 * instead of creating a new one.
 */
package social.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import designtokens.DesignTokensHolder

object RecentActivityLambdas {

    /**
     * Used as a lazy list item: draws a 4dp divider in the theme's divider colour, pushed down by
     * 24dp of top padding.
     */
    val itemLambda: @Composable LazyItemScope.() -> Unit = {
        val tokens  = DesignTokensHolder.current
        val modifier = Modifier
            .padding(top = 24.dp)
        Divider(
            modifier    = modifier,
            color       = tokens.stroke.divider,
            thickness   = 4.dp,
        )
    }

    /**
     * Draws nothing; it fills slots that require a composable.
     */
    val emptyLambda: @Composable () -> Unit = { }

}
