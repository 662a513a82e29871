/*
 * Holds the fixed list-item content for the correction receipt list as singleton lambdas. Most
 * take a LazyItemScope receiver so they can be handed directly to LazyListScope.item(content =
 * ...). The list builder adds the divider and bottom entries around the receipt rows.
 */
package app.melrelin.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import designtokens.DesignTokensHolder
import receipt.components.MoreItemsLabel
import receipt.ui2.PageHeader

/**
 * Lambda expressions as constants for correction receipt list items
 * */
internal object CorrectionItemLambdas {
    /**
     * Despite its name, this draws a divider line coloured from design tokens rather than leaving
     * empty space.
     */
    val topSpacer: @Composable LazyItemScope.() -> Unit = {
        Divider(
            color = DesignTokensHolder.localDesignTokens.current.stroke.divider()
        )
    }

    /**
     * Adds a full-width blank area 88dp tall at the end of the list.
     */
    val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(88.dp))
    }

    val smallSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(16.dp))
    }

    val placeholder: @Composable LazyItemScope.() -> Unit = {
        PageHeader()
    }

    /**
     * Only the expanded flag reaches MoreItemsLabel. The second argument, a callback, is ignored
     * and never called here, so the caller must handle the expand or collapse click.
     */
    val accordion: @Composable RowScope.(Boolean, () -> Unit) -> Unit = { isExpanded, _ ->
        MoreItemsLabel(isExpanded = isExpanded)
    }
}
