package app.help

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.style.wego.WeGoStyleDefaults
import automation.automationId
import ui.strings.LocaleStrings

/**
 * The info sheet's access card (showAccessCard): the at-work text with the user's ralra nor
 * number; a tap opens the number's card sheet ([onAccessCardClick] with the number).
 */
@Composable
fun ActivityModule(onAccessCardClick: (String) -> Unit, rxBin: String) {
    // The whole column is one tap target, and a tap passes the same rxBin that is displayed.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onAccessCardClick(rxBin) }
            .padding(vertical = 8.dp)
            .automationId("ralranor_access_card", false),
    ) {
        TextComponent(
            text = LocaleStrings.quantityStringResource(StringIds.ralranor_at_work_body),
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.base16,
        )
        TextComponent(text = rxBin, style = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.base16)
    }
}
