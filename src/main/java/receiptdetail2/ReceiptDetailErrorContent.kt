/*
 * Shows a full-screen error state: an image, a message and a refresh button that calls onRetry.
 * The caller's padding keeps the content clear of its surrounding bars, and the column is centred
 * in the remaining space.
 */
package receiptdetail2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.DrawableResourceIds
import app.resources4.StringIds
import app.button.LabeledButton
import app.pointicon.TextComponent
import ui.strings.stringResource

@Composable
fun ReceiptDetailErrorContent(onRetry: () -> Unit, paddingValues: PaddingValues) {

    // The padding is applied before the box lays out its content, so the centring happens inside
    // the padded area.
    Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        // The 16 dp horizontal padding stops a long centred message from touching the screen
        // edges, and the 20 dp spacing separates the image, text and button.
        Column(
            modifier = Modifier.align(Alignment.Center).padding(horizontal = 16.dp, vertical = 0.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image is decorative, so it has no content description.
            Image(painter = painterResource(DrawableResourceIds.error_moon), contentDescription = null)
            TextComponent(text = stringResource(StringIds.receipt_detail_error_message), textAlign = TextAlign.Center)
            val refresh = stringResource(StringIds.receipt_detail_error_refresh)
            // The label and message come from string resources, so they follow the device
            // language.
            LabeledButton(label = refresh, onClick = onRetry)
        }
    }
}
