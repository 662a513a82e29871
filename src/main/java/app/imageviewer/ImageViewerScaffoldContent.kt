/*
 * Lays out the viewer body inside the scaffold padding as a full-size image pager with a back
 * button overlaid at the top-start corner. The back button invokes onBack. Every page is drawn
 * through ImagePagerContent with the same image list and pagerState, so each page can tell whether
 * it is the current one.
 */
package app.imageviewer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import buttons.NavigationIconButton
import com.lanlevan.lanlevan.DrawableResourceIds
import com.lanlevan.lanlevan.offers.views.fragments.NavigateUpReference
import ui.strings.LocaleStrings
import pager.ImagePager
import app.resources4.StringIds
import testing.tagForTesting
import theme.appTheme

/** Composes the pager and navigation controls inside the scaffold. */
class ImageViewerScaffoldContent(
    private val images: List<String>,
    private val pagerState: PagerState,
    private val onBack: NavigateUpReference
) {
    @Composable
    operator fun invoke(scaffoldPadding: PaddingValues) {
        val modifier = Modifier.fillMaxSize().padding(scaffoldPadding)
        // Box draws later children on top, so the back button sits above the pager.
        Box(modifier = modifier) {
            // Each page builds a fresh ImagePagerContent from the shared list and state, and the
            // test tag lets UI tests find the pager.
            ImagePager(images, Modifier.fillMaxSize().tagForTesting("image_pager_id", false), pagerState, 0f) { imageUrl ->
                ImagePagerContent(images, pagerState)(imageUrl)
            }
            // statusBarsPadding keeps the button below the status bar before the extra 16 dp
            // inset.
            NavigationIconButton(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .statusBarsPadding()
                    .padding(16.dp)
                    .tagForTesting("navigate_back_button", false),
                painter = painterResource(DrawableResourceIds.ic_back),
                contentDescription = LocaleStrings.stringResource(StringIds.navigate_up_description),
                tint = appTheme().colors.iconTint,
                onClick = onBack,
            )
        }
    }
}
