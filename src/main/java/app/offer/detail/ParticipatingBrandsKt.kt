/*
 * Shows the participating-brands section of an offer detail: a full-width row on the section
 * background with an icon, a localized title and the brand count. The title and the count align by
 * baseline, so their different text styles share one text line. Each of them carries its own
 * automation id for UI tests.
 */
package app.offer.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lanlevan.lanlevan.DrawableResourceIds
import designtokens.DesignTokensHolder
import app.pointicon.TextComponent
import app.style.wego.LocalWeGoStyles
import app.resources4.StringIds
import app.compose.units.textUnitToDp
import app.tokens.LocalBaseTokens
import offertokens.TitleTypeScale
import automation.automationId
import ui.strings.localizedString

@Composable
fun ParticipatingBrands(
    brandCount: Int
) {
    // The column wraps its height around its single row and uses the same 16.dp horizontal padding
    // and section background as BulletedList.
    Column(
        Modifier.fillMaxWidth()
            .background(DesignTokensHolder.current.colors.sectionBackground)
            .padding(horizontal = 16.dp)
            .wrapContentHeight()
    ) {
        Row(Modifier.fillMaxWidth()) {
            // Color.Unspecified leaves the drawable in its own colors. The icon is not
            // baseline-aligned, so its 2.dp top padding moves it down toward the text.
            Icon(
                painter = painterResource(DrawableResourceIds.ic_eligible_brands),
                contentDescription = null,
                modifier = Modifier.padding(top = 2.dp, end = 6.dp).size(textUnitToDp(16.sp)),
                tint = Color.Unspecified
            )
            TextComponent(
                text = localizedString(StringIds.offer_detail_participating_brands_title, 0),
                modifier = Modifier.alignByBaseline().automationId("offer_detail_participating_brands_text", false),
                style = LocalWeGoStyles.current.textStyles.title.copy(
                    fontSize = TitleTypeScale.fontSize,
                    lineHeight = TitleTypeScale.lineHeight
                )
            )
            // The count is brandCount as decimal text, set 6.dp after the title in the accent text
            // color and the standard label style.
            TextComponent(
                text = brandCount.toString(),
                modifier = Modifier.padding(start = 6.dp).alignByBaseline().automationId("offer_detail_participating_brands_count", false),
                color = LocalBaseTokens.current.accentText.color,
                style = LocalWeGoStyles.current.standard.label
            )
        }
    }
}
