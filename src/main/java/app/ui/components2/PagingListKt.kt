package app.ui.components2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * PagedRoundedList composable displays a paginated, rounded-corner list of items.
 *
 * This composable is responsible for rendering a list of items with rounded corners,
 * a separator between items, and a paging loader at the end. It uses a LazyColumn
 * to render the list.
 *
 * @param items The list of items to display.
 * @param separatorBuilder A lambda that builds the composable for a separator between items.
 * @param pagingLoaderBuilder A lambda that builds the composable for the paging loader.
 * @param itemBuilder A lambda that builds the composable for each item.
 * @param modifier A modifier for this composable.
 * @param onLoadNextPage A function to be called when the end of the list is reached.
 * @param state The state of the list, used to manage scrolling.
 * @param userScrollEnabled Whether the user can scroll the list.
 * @param contentPadding Padding to apply around the list's content.
 * @param spacing The spacing handed on to the list items.
 */
@Composable
fun <T : Any> PagedRoundedList(
    items: List<T>,
    separatorBuilder: @Composable LazyItemScope.(T) -> Unit,
    pagingLoaderBuilder: @Composable LazyItemScope.() -> Unit,
    itemBuilder: @Composable LazyItemScope.(T) -> Unit,
    modifier: Modifier = Modifier,
    onLoadNextPage: () -> Unit = {},
    state: LazyListState = rememberLazyListState(),
    userScrollEnabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    spacing: Dp = 8.dp
) {
    // fillMaxWidth is applied after the caller's modifier, so the list always takes the full
    // width.
    LazyColumn(
        state = state,
        modifier = modifier.fillMaxWidth(),
        contentPadding = contentPadding,
        userScrollEnabled = userScrollEnabled
    ) {
        // Only the dp number is passed on, and it becomes dp again inside
        // buildSeparatedRoundedCornerList.
        buildSeparatedRoundedCornerList(
            items = items,
            itemBuilder = itemBuilder,
            separatorBuilder = separatorBuilder,
            pagingLoaderBuilder = pagingLoaderBuilder,
            onLoadNextPage = onLoadNextPage,
            extraBuilder = null,
            spacing = spacing.value
        )
    }
}

/**
 * spacing and radius are dp numbers: by default 2dp of spacing between cards and an 8dp corner
 * radius.
 */
fun <T : Any> LazyListScope.buildSeparatedRoundedCornerList(
    items: List<T>,
    itemBuilder: @Composable LazyItemScope.(T) -> Unit = {},
    extraBuilder: (@Composable LazyItemScope.() -> Unit)? = null,
    separatorBuilder: @Composable LazyItemScope.(T) -> Unit,
    onLoadNextPage: () -> Unit = {},
    pagingLoaderBuilder: @Composable LazyItemScope.() -> Unit = {},
    cardModifier: Modifier = Modifier,
    spacing: Float = 2f,
    radius: Float = 8f
) {
    // Keys combine the index with hashCode, so equal items or colliding hash codes still get
    // distinct keys.
    itemsIndexed(
        items = items,
        key = { index, item -> "$index:${item.hashCode()}" }
    ) { index, item ->
        RoundedCornerList(
            isFirst = index == 0,
            isLast = index == items.size - 1,
            contentPadding = PaddingValues(vertical = spacing.dp / 2),
            radius = radius.dp,
            modifier = cardModifier
        ) {
            itemBuilder(item)
            // The extra content goes inside the last card, after its item.
            if (index == items.size - 1 && extraBuilder != null) {
                extraBuilder()
            }
        }
        // There is no separator after the last item, and the separator receives the item above it.
        if (index < items.size - 1) {
            separatorBuilder(item)
        } else {
            // Reaching the last item requests the next page.
            LaunchedEffect(items.size) { onLoadNextPage() }
        }
    }
    // The loader is always the final entry, even when items is empty.
    item {
        pagingLoaderBuilder()
    }
}
