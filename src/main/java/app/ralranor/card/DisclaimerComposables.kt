/*
 * Builds the disclaimer section from three parts: a list item, a spacer, and a box of localized
 * disclaimer text with links. The list item's title and its two button slots are filled by the
 * usage text lambdas. Link taps are forwarded to onUrlClick with only the URL; the first argument
 * LinkText passes is dropped.
 */
package app.ralranor.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.bones.BonesListItem
import app.bones2.BonesLocals
import com.lanlevan.lanlevan.AppResourceIds
import links.LinkText
import app.resources4.StringIds
import ui.strings.LocaleStrings

@Composable
fun Disclaimer(onUrlClick: (String) -> Unit) {
    BonesListItem(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        title = usageTitleLambda,
        buttonContent = usageItemOneLambda,
        buttonContentTwo = usageItemTwoLambda
    )
    // The function emits the list item, spacer and box as siblings, so the caller's enclosing
    // layout decides how they stack; the spacer uses theme spacing.
    BonesLocals.spacing.spacer()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(BonesLocals.shapes.card)
            .background(Color(0xFFE7E9E8), RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        LinkText(
            text = LocaleStrings.quantityStringResource(StringIds.ralranor_compose_disclaimer),
            style = AppResourceIds.Body2_Grey800,
            modifier = Modifier
                .padding(top = 16.dp, end = 16.dp, bottom = 16.dp, start = 16.dp),
            onLinkClick = { _, url -> onUrlClick(url) }
        )
    }
}
