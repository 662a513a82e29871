package clubs.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.brandimage.NetworkImage
import app.error3.ErrorContentProvider
import app.ui2.parseHexColor
import clubs.landing.ClubsBrandsViewModel
import clubs.landing.reload
import clubs.signup2.ClubsBrandGridItemState
import clubs.signup2.ClubsBrandsListItemState
import clubs.signup2.ClubsBrandsScreenState
import kotlinx.coroutines.launch
import ui.error.ErrorScreen

/**
 * The Clubs all-brands screen (ClubsBrandsFragment): the page's title, then its header rows and brand grids in the
 * order the page gives. A tile tap reports the brand's id; a connection error retries, any other error goes back.
 * onDismissClick (the fragment's keyboard dismiss) has no dialog or field to close here and is not called.
 * Written from its pieces in app/article/ui, another version's: AppBarTitleContent (the toolbar title),
 * BrandNameItemLambda (a header in its hex colour), DividerItemLambda (the item's spacing below it), the grid rows.
 */
@Composable
fun ClubsContent(
    viewModel: ClubsBrandsViewModel,
    onBackClick: () -> Unit,
    onBrandClick: (String) -> Unit,
    onDismissClick: () -> Unit,
) {
    // Lifecycle-aware collection, so state stops updating while the screen is below STARTED.
    val state by viewModel.uiScope.collectAsStateWithLifecycle()
    // The title stays blank until the state is Success.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text((state as? ClubsBrandsScreenState.Success)?.toolbarTitleText.orEmpty()) },
                navigationIcon = {
                    IconButton(onClick = onBackClick) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
                },
            )
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // Bound to a local val so the smart cast to Success holds inside its branch.
            when (val current = state) {
                ClubsBrandsScreenState.LoadingState -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                // On a connection error the button reloads in the view model's scope and the
                // screen stays open.
                ClubsBrandsScreenState.BrandsErrorState.NoConnectionError -> ErrorScreen(
                    errorContentProvider = ErrorContentProvider.connectionError,
                    onBack = { viewModel.viewModelScope.launch { viewModel.reload() } },
                )
                // Any other error leaves the screen instead of retrying.
                ClubsBrandsScreenState.BrandsErrorState.UnknownError -> ErrorScreen(
                    errorContentProvider = ErrorContentProvider.genericError,
                    onBack = onBackClick,
                )
                is ClubsBrandsScreenState.Success -> LazyColumn(Modifier.fillMaxSize()) {
                    // Rows appear in the order the page gives, so headers and grids may
                    // interleave.
                    items(current.clubsBrandsListItems) { item ->
                        when (item) {
                            is ClubsBrandsListItemState.ClubsBrandsHeaderListItemState -> {
                                // The header text is drawn in the colour the page sends as a hex
                                // string.
                                Text(
                                    text = item.state.title.text,
                                    color = parseHexColor(item.state.title.color),
                                    style = MaterialTheme.typography.h6,
                                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                                )
                                // spacing is a number of dp left empty below the header.
                                Spacer(Modifier.height(item.state.spacing.dp))
                            }
                            is ClubsBrandsListItemState.ClubsBrandsGridListItemsState -> {
                                // Spacing below a grid comes from the grid item itself, not from
                                // its tiles.
                                BrandGrid(item.items, onBrandClick)
                                Spacer(Modifier.height(item.spacing.dp))
                            }
                        }
                    }
                }
            }
        }
    }
}

/** Brand tiles, two to a row (the span of the tree's ClubsBrandsGridItems). */
@Composable
private fun BrandGrid(items: List<ClubsBrandGridItemState>, onBrandClick: (String) -> Unit) {
    // chunked(2) splits the tiles into rows: five tiles give rows of 2, 2 and 1.
    items.chunked(2).forEach { row ->
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each tile takes an equal share of the row and is square. A tap reports the brand id.
            row.forEach { tile ->
                Box(
                    Modifier.weight(1f).aspectRatio(1f).clickable { onBrandClick(tile.analytics.brandId) },
                    contentAlignment = Alignment.Center,
                ) {
                    // Shows the logo when a URL exists, otherwise the brand name as text; a null
                    // name shows blank.
                    tile.logoUrl?.let { NetworkImage(modifier = Modifier.fillMaxSize(), url = it, contentDescription = tile.analytics.brandName) }
                        ?: Text(tile.analytics.brandName.orEmpty())
                }
            }
            // An unfilled last row keeps the tiles at half the width.
            repeat(2 - row.size) { Spacer(Modifier.weight(1f)) }
        }
    }
}
