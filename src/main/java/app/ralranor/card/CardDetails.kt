package app.ralranor.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.style.wego.WeGoStyleDefaults
import automation.automationId
import com.lanlevan.lanlevan.DrawableResourceIds
import ui.strings.LocaleStrings

/** The card's start: the logo above the card's header text (CardContentLambda). */
@Composable
internal fun LogoAndInfo() {
    Column(Modifier.padding(end = 16.dp)) {
        // tint = Color.Unspecified keeps the logo's own colours instead of the content colour tint
        // that Icon applies otherwise.
        Icon(
            painter = painterResource(DrawableResourceIds.ic_good_rx_large_logo),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = Color.Unspecified,
        )
        TextComponent(
            text = LocaleStrings.quantityStringResource(StringIds.good_rx_card_header),
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.small14,
        )
    }
}

/** The card's details: the number the pharmacy asks for, under its label (CardContentLambda). */
@Composable
internal fun BinDetails(rxBin: String) {
    Column {
        TextComponent(
            text = LocaleStrings.quantityStringResource(StringIds.ralranor_bin),
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.small14,
        )
        // The automation id lets UI tests find the number. The number uses the stronger base16
        // style, set against the label's small14.
        TextComponent(
            text = rxBin,
            modifier = Modifier.automationId("ralranor_number_id", false),
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.base16,
        )
    }
}
