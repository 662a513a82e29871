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
import app.pendingresult.Url
import app.pointicon.TextComponent
import app.resources4.StringIds
import automation.automationId
import com.lanlevan.lanlevan.R
import ui.strings.stringResource

/**
 * A receipt that is still processing: a back button over the "receipt processing" message (the
 * receipt has no header, store or items yet), with the "view images" action at the top end when
 * the receipt has [images].
 */
@Composable
fun LocalContentProcessing(
    images: List<Url>,
    onBack: () -> Unit,
    onViewImages: () -> Unit,
) {
    // The automationId strings identify elements by id; renaming one changes what a lookup by that
    // id finds.
    Box(modifier = Modifier.fillMaxSize().automationId("receipt_processing_container")) {
        // Back sits at the top start and the view action mirrors it at the top end: 12dp inset,
        // 16dp from the top, 32dp in size.
        IconButton(
            onClick = onBack,
            modifier = Modifier.padding(start = 12.dp, top = 16.dp).size(32.dp).automationId("receipt_processing_back"),
        ) {
            Image(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = stringResource(StringIds.back_icon_content_description),
            )
        }
        // With no images the action is absent, so onViewImages only fires when at least one image
        // exists.
        if (images.isNotEmpty()) {
            IconButton(
                onClick = onViewImages,
                modifier = Modifier.align(Alignment.TopEnd).padding(end = 12.dp, top = 16.dp).size(32.dp)
                    .automationId("receipt_view_action"),
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_image),
                    contentDescription = stringResource(StringIds.receipt_detail_ab_view_image),
                )
            }
        }
        // Centered in the Box, so the message's position doesn't depend on which buttons are
        // shown.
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
