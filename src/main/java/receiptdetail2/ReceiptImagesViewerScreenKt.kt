package receiptdetail2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fullscreen.ImageViewerDefaults
import app.ui.appbar.AppBar

@Composable
fun ReceiptImagesViewerScreen(
    images: List<String>,
    onBack: () -> Unit
) {
    // The page count lambda reads images.size on each call, so a longer list changes the page
    // count.
    val imagePagerState = rememberPagerState(pageCount = { images.size })

    Scaffold(
        topBar = {
            AppBar(
                title = {},
                colors = ImageViewerDefaults.appBarColors(isTransparent = true),
                onNavigationClick = onBack
            )
        },
        bottomBar = {
            if (imagePagerState.pageCount > 1) {
                ImageViewerBottomBar(pagerState = imagePagerState)
                spacing().NavigationBarSpacer()
            }
        }
    ) { scaffoldPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(scaffoldPadding)
        ) {
            // Zero spacing between pages; the test tag lets UI tests find the pager.
            images.HorizontalPager(
                Modifier
                    .fillMaxSize()
                    .testTag("image_pager_id"),
                imagePagerState,
                0.dp
            ) {
                ReceiptImageItem(
                    images = images,
                    pagerState = imagePagerState
                )
            }
        }
    }
}
