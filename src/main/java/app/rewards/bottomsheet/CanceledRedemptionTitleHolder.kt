/*
 * Supplies the canceled-redemption sheet's title slot as a composable lambda, which
 * CanceledRedemptionBottomSheet passes to SheetLayout as its header.
 */
package app.rewards.bottomsheet

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.style.wego.WeGoStyleDefaults.localWeGoStyleCanvas
import automation.automationId
import ui.strings.LocaleStrings
import app.resources4.StringIds

object CanceledRedemptionTitleHolder {
    /**
     * The title style is read from the current localWeGoStyleCanvas each time this is composed, so
     * it follows whatever style is provided there.
     */
    val titleContent: @Composable () -> Unit = {
        val titleText = LocaleStrings.quantityStringResource(StringIds.canceled_redemption_bottomsheet_title)
        val titleStyle = localWeGoStyleCanvas.current.strong.title
        Text(text = titleText, modifier = Modifier.automationId("canceled_redemption_bottomsheet_title"), style = titleStyle)
    }
}
