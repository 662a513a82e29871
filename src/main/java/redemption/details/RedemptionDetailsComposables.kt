/*
 * Supplies composable lambdas for a redemption details screen: an empty column-scoped slot and an
 * "all sales are final" notice. The notice puts an image beside a column holding a strong title
 * and a body text, both localized and styled from the compact text styles.
 */
package redemption.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.DrawableResourceIds
import androidx.compose.material3.Text
import ui.strings.LocaleStrings
import app.resources4.StringIds
import app.style.wego.WegoTypography

internal object RedemptionDetailsComposables {

    /**
     * Draws nothing, so placing it in a column adds no content.
     */
    val detailsScreenLambda: @Composable ColumnScope.() -> Unit = { }

    val finalNoticeLambda: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Fills 30% of the maximum width offered to it. The null contentDescription marks the
            // image as decorative for accessibility services.
            Image(
                painter = painterResource(DrawableResourceIds.reward_merch_all_sales_are_final_asset),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(0.3f),
            )
            // End padding keeps the text 16 dp from the row's trailing edge, and the title and
            // body are spaced 4 dp apart.
            Column(
                modifier = Modifier.padding(end = 16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = LocaleStrings.stringResource(StringIds.reward_redeemed_merch_all_sales_final_title),
                    style = WegoTypography.compactTextStyles.strong.title,
                )
                Text(
                    text = LocaleStrings.stringResource(StringIds.reward_redeemed_merch_all_sales_final_body),
                    style = WegoTypography.compactTextStyles.standard.body,
                )
            }
        }
    }
}
