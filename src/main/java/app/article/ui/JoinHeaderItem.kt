/*
 * Builds the content lambda for a lazy-list item that draws only an empty vertical gap, sized by
 * the height of the header state's spacer.
 */
package app.article.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import clubs.signup2.ClubsBrandsHeaderListItemState

fun JoinHeaderItem(
    state: ClubsBrandsHeaderListItemState
): @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(state.spacer.height))
}
