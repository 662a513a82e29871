package app.imageviewer

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import com.lanlevan.lanlevan.offers.views.fragments.NavigateUpReference
import screen.ScreenEffect

/** Full-screen image viewer with swipe paging, a page indicator and a visible back button. */
@Composable
fun ImageViewerScreen(
    images: List<String>,
    onBack: NavigateUpReference
) {
    ScreenEffect()
    // The page count is read from the lambda, so it follows the size of images on each read.
    val pagerState = rememberPagerState { images.size }
    Scaffold(
        bottomBar = { ImageViewerLambda(0, pagerState).Content() },
    ) { scaffoldPadding -> ImageViewerScaffoldContent(images, pagerState, onBack).invoke(scaffoldPadding) }
}
