/*
 * Full-screen pager for browsing receipt images, one page per URL, under a transparent top bar
 * whose back arrow calls onBack. A single pager state is shared by the pager, every page item and
 * the bottom bar, so all of them see the same current page. The bottom bar shows only when there
 * is more than one page.
 */
package receiptdetail2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.resources4.StringIds
import app.ui.appbar.AppBar
import app.ui.appbar.AppBarStyle
import ui.strings.LocaleStrings

@Composable
fun ReceiptImagesViewerScreen(
    images: List<String>,
    onBack: () -> Unit
) {
    // The page count is read from images.size through the lambda, so an empty list gives zero
    // pages and no images[page] lookup happens.
    val imagePagerState = rememberPagerState(pageCount = { images.size })

    Scaffold(
        topBar = {
            // A transparent bar with only the back arrow (the image viewer's transparent colours).
            AppBar(
                title = {},
                style = AppBarStyle(showBackButton = true, transparent = true),
                backgroundColor = Color.Transparent,
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = LocaleStrings.stringResource(StringIds.back_icon_content_description))
                    }
                },
                actions = {},
            )
        },
        bottomBar = {
            if (imagePagerState.pageCount > 1) {
                Column {
                    ImageViewerBottomBar(pagerState = imagePagerState)
                    // Adds space the height of the system navigation bar below the bottom bar so
                    // it is not drawn underneath it.
                    Spacer(Modifier.navigationBarsPadding())
                }
            }
        }
    ) { scaffoldPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(scaffoldPadding)
        ) {
            // Pages sit edge to edge; each page gets its own URL plus the full list and the shared
            // pager state.
            HorizontalPager(
                state = imagePagerState,
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("image_pager_id"),
                pageSpacing = 0.dp,
            ) { page ->
                ReceiptImageItem(
                    imageUrls = images,
                    pagerState = imagePagerState,
                    imageUrl = images[page],
                )
            }
        }
    }
}
