/*
 * Wraps a full-width spacer as the content lambda of a lazy-list item, with its height taken from
 * the header state's spacerHeight().
 */
package app.article.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import clubs.ui.cta.ClubsHeaderState

private class ClubsSpacerItem(private val state: ClubsHeaderState) : @Composable LazyItemScope.() -> Unit {
    /**
     * The scope receiver is not used, and spacerHeight() is called on every composition of the
     * item.
     */
    @Composable
    override fun invoke(scope: LazyItemScope): Unit = Spacer(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(state.spacerHeight()),
    )
}
