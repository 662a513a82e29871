/*
 * Provides two decorative 60 dp icons for a successful redemption, one for a gift card and one for
 * a sweepstake ticket.
 */
package app.redemption2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import automation.automationId
import com.lanlevan.lanlevan.DrawableResourceIds

internal object RedemptionIcons {
    val giftCardIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(DrawableResourceIds.gift_card_present),
            modifier = Modifier
                .size(60.dp)
                .automationId("successful_redemption_image"),
            contentDescription = null
        )
    }
    /**
     * Uses the same automation id as the gift card icon, so either icon is found under one id. A
     * null contentDescription marks the image as decorative.
     */
    val sweepstakeTicketIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(DrawableResourceIds.sweepstake_ticket),
            modifier = Modifier
                .size(60.dp)
                .automationId("successful_redemption_image"),
            contentDescription = null
        )
    }
}
