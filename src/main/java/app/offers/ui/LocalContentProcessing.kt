package app.offers.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.pointicon.TextComponent
import app.resources4.StringIds
import automation.automationId
import com.lanlevan.lanlevan.R
import ui.strings.stringResource

/**
 * A receipt that is still processing: a back button over the "receipt processing" message (the
 * receipt has no header, store or items yet). The original also took the receipt's images and a
 * "view images" action for the images viewer, a destination that is not part of the page.
 */
@Composable
fun LocalContentProcessing(
    onBack: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize().automationId("receipt_processing_container")) {
        IconButton(
            onClick = onBack,
            modifier = Modifier.padding(start = 12.dp, top = 16.dp).size(32.dp).automationId("receipt_processing_back"),
        ) {
            Image(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = stringResource(StringIds.back_icon_content_description),
            )
        }
        Column(
            modifier = Modifier.align(Alignment.Center).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TextComponent(
                text = stringResource(R.string.receipt_processing),
                modifier = Modifier.automationId("tv_receipt_processing"),
                textAlign = TextAlign.Center,
            )
        }
    }
}
