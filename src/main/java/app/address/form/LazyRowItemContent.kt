/*
 * Draws one 64dp rounded white cell of the lazy row that launches LaunchedScrollAction for its
 * index when clicked. It first checks whether its index changed to decide on skipping, then
 * renders the caller's content for this index and the pager's current page.
 */
package app.address.form

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

class LazyRowItemContent(
    private val flags: Int,
    private val scope: CoroutineScope,
    private val itemContent: @Composable (Int, Int) -> Unit,
    private val listState: LazyListState,
    private val scrollState: PagerState,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // When the index bits 0x70 are unset, the composer is asked: 32 marks a changed index and
        // 16 an unchanged one. For changed 0 and the same index, changed2 is 16; 16 and 721 is 16,
        // not 144, so the cell still recomposes.
        val changed2 = (if ((changed and 0x70) == 0) {
            changed or (if (composer.changed(index)) 32 else 16)
        } else {
            changed
        })
        // Skips recomposition when the index is unchanged
        if ((changed2 and 721) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
                .background(Color.White, RoundedCornerShape(4.dp))
                .clip(RoundedCornerShape(4.dp))
                .size(64.dp)
                .clickable(
                    role = Role.Button,
                    onClick = LaunchedScrollAction(scope, listState, index, scrollState),
                )

            Box(
                modifier = modifier,
                contentAlignment = Alignment.Center,
            ) {
                // Reading currentPage here ties this cell's recomposition to page changes.
                itemContent(index, scrollState.currentPage)
            }
        }
    }
}
