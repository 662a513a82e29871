/*
 * Lays out one search result as a padded list item inside a full-width box aligned to the top
 * start. The overline shows BrandName for the result, the title shows the result's title and the
 * caption shows its subtitle. Both texts fill the width, align to the start and end in an ellipsis
 * when they overflow. They use different colour tokens and the style's body and caption text
 * styles.
 */
package app.boost.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.bones.BonesListItem
import app.search2.PlayResultDetail
import app.text.Text
import designtokens.DesignTokensHolder
import app.style.wego.WeGoStyleDefaults

@Composable
private fun PlayResultDetailColumn(result: PlayResultDetail) {
    // wrapContentHeight lets the box take the list item's height, which holds at most two title
    // lines plus one caption line.
    Box(
        Modifier.fillMaxWidth().wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        // The padding sits on the list item, so the box itself stays edge to edge.
        BonesListItem(
            modifier = Modifier
                .padding(12.dp),
            overline = {
                BrandName(result)
            },
            title = {
                Text(
                    text = result.title,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = DesignTokensHolder.designTokens.text.b,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = WeGoStyleDefaults.current.standard.body
                )
            },
            caption = {
                Text(
                    text = result.subtitle,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = DesignTokensHolder.designTokens.text.a,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = WeGoStyleDefaults.current.standard.caption
                )
            }
        )
    }
}
