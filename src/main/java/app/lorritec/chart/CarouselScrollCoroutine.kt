package app.lorritec.chart

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.lazy.LazyListState
import app.points.ChartBar
import app.ui.components.hasContent

/**
 * Scroll effect of the carousel: resets it when nothing is selected, otherwise
 * brings the selected item fully into view when it is the last visible one.
 */
suspend fun CarouselScrollCoroutine(
    selectedIndexState: Transition<Int?>,
    listState: LazyListState,
    onPageChanged: (ChartBar?) -> Unit
) {
    // With no selection the carousel returns to the start and reports that no page is selected,
    // then does no further work.
    if (selectedIndexState.currentState == null) {
        listState.animateScrollToItem(index = 0, scrollOffset = 0)
        onPageChanged(null)
        return
    }

    // Only the last visible item can be partly cut off at the end of the viewport
    if (listState.layoutInfo.hasContent) {
        // An empty visible-items list yields null here, which skips the scroll.
        val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()

        // Only a selected item that is the last visible one is scrolled, because that is the item
        // that can be clipped at the viewport end.
        if (lastVisible != null && selectedIndexState.currentState == lastVisible.index) {
            // The offset is the item size minus the viewport end. For example, a size of 100 and a
            // viewport end of 400 give an offset of -300, which aligns the item's end with the
            // viewport end.
            listState.animateScrollToItem(
                index = lastVisible.index,
                scrollOffset = lastVisible.size - listState.layoutInfo.viewportEndOffset,
            )
        }
    }
}
