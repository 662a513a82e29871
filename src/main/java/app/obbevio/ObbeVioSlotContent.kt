/*
 * Lays out one guide page as a full-size column that scrolls vertically: a full-width image, then
 * a title and a subtitle read from the page's string resources. Colors and text styles come from
 * DesignTokens.current and WeGoStyle.current, and each element carries an automation id.
 */
package app.obbevio

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import automation.automationId
import components.Text
import strings.stringResource
import designtokens.DesignTokens
import tutorial.ScanTutorialPage
import typography.WeGoStyle

/**
 * Renders one page of the scan guide.
 *
 * @param page Localized content resources for the tutorial page.
 * @param modifier Modifier applied to the page layout.
 */
@Composable
fun ObbeVioPage(
    page: ScanTutorialPage,
    modifier: Modifier = Modifier,
) {
    // Vertical scrolling keeps the title and subtitle reachable when the content is taller than
    // the pager page.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null content description marks the image as decorative for accessibility services.
        Image(
            painterResource(page.image),
            null,
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .automationId("in_app_guide_page_img", false),
        )

        // The 42 dp top gap separates the title from the image. The title has no bottom padding
        // because the subtitle's own 16 dp supplies that gap.
        Text(
            modifier = Modifier
                .padding(start = 16.dp, top = 42.dp, end = 16.dp)
                .automationId("in_app_guide_page_title", false),
            text = stringResource(page.titleRes),
            color = DesignTokens.current.text.titleColor,
            style = WeGoStyle.current.strong.serifPageTitle,
        )

        Text(
            modifier = Modifier
                .padding(16.dp)
                .automationId("in_app_guide_page_subtitle", false),
            text = stringResource(page.subtitleRes),
            color = DesignTokens.current.text.subtitleColor,
            style = WeGoStyle.current.regular.body,
        )
    }
}
