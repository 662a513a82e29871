/*
 * Lays out the receipt detail app bar: a back button or a placeholder on the left, then, pushed to
 * the end by a weighted spacer, an optional view-image action and an optional edit action topped
 * with a notification indicator. Nothing is drawn inside the bar unless editFeatureEnabled is
 * true. The back and view-image actions both go through AppBarBackButton, which uses the same 32
 * dp button size and tint as the edit button in CorrectReceiptPageCard. No state is kept here, and
 * each press goes to a callback from the caller.
 */
package app.offers.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.bones2.themeSpacers
import mo.automation
import app.ui.compose3.NotificationIndicator
import ui.strings.localizedString
import app.pendingresult.FeedState
import app.ui.buttons.TintedIconButton

/**
 * Centers the edit button in a Box. The notification indicator is placed later in the same Box, so
 * it draws over the button's top-end corner.
 */
@Composable
fun CorrectReceiptPageCard(
    receiptNotification: FeedState,
    onEditPressed: () -> Unit,
) {
    Box(modifier = g1.x2_2.c(Modifier), contentAlignment = Alignment.Center) {
        TintedIconButton(
            modifier = Modifier
                .automation("go_to_correct_receipt_page_button", false)
                .size(32.dp),
            tint = Color(0xCC1F2226),
            iconModifier = Modifier.size(20.dp),
            painter = painterResource(ko.R.drawable.edit),
            contentDescription = localizedString(
                app.resources4.R.string.edit_receipt_action,
                0
            ),
            onClick = onEditPressed,
        )
        NotificationIndicator(
            receiptNotification,
            Modifier.align(Alignment.TopEnd),
            Color(0xFFFECF88),
            8,
        )
    }
}

@Composable
fun ReceiptDetailAppBar(
    notificationState: FeedState,
    editReceiptEnabled: Boolean,
    imageAvailable: Boolean,
    backEnabled: Boolean,
    editFeatureEnabled: Boolean,
    modifier: Modifier,
    onBackPressed: () -> Unit,
    onViewImagesPressed: () -> Unit,
    onEditPressed: () -> Unit,
) {
    val localModifier = modifier
        .padding(top = 8.dp)
        .automation("app_bar", false)
    Row(modifier = localModifier) {

        // When this flag is false the Row stays empty, whatever the other flags are.
        if (editFeatureEnabled) {
            // Back button can be pressed
            if (backEnabled) {
                AppBarBackButton(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .automation("appbar_back_btn", false),
                    icon = painterResource(ko.R.drawable.chevron_left),
                    text = localizedString(
                        app.resources4.R.string.navigate_up_description,
                        0
                    ),
                    onClick = onBackPressed
                )
            } else {
                // Stands in for the back button so the bar stays at least 32 dp tall. It is 16 dp
                // narrower than the padded button it replaces.
                Spacer(Modifier.size(32.dp))
            }
            // Takes the remaining width so the actions sit at the end of the bar
            Spacer(Modifier.weight(1F))
            Row(modifier = Modifier.padding(end = 16.dp)) {
                if (imageAvailable) {
                    AppBarBackButton(
                        modifier = Modifier.automation("receipt_view_action", false),
                        icon = painterResource(ko.R.drawable.photo),
                        text = localizedString(
                            app.resources4.R.string.receipt_detail_ab_view_image,
                            0
                        ),
                        onClick = onViewImagesPressed,
                    )
                }
                // The theme spacer is added only together with the edit button, so no gap is left
                // after the view-image action when editing is off.
                if (editReceiptEnabled) {
                    themeSpacers().Small(0)
                    CorrectReceiptPageCard(
                        receiptNotification = notificationState,
                        onEditPressed = onEditPressed,
                    )
                }
            }
        }
    }
}

/**
 * The outer modifier goes through g1.x2_2.c and then gets a 32 dp size. modifier2 applies only to
 * the icon and is sized by iconSize, which is 20 dp unless the caller passes another value.
 */
@Composable
fun AppBarBackButton(
    modifier: Modifier,
    modifier2: Modifier = Modifier,
    text: String,
    iconSize: Dp = 20.dp,
    icon: Painter,
    onClick: () -> Unit,
) {
    TintedIconButton(
        modifier = g1.x2_2.c(modifier).size(32.dp),
        painter = icon,
        contentDescription = text,
        tint = Color(0xCC1F2226),
        iconModifier = modifier2.size(iconSize),
        onClick = onClick,
    )
}
