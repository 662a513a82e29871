/*
 * Renders a personal-record image loaded from a URL. The trophy drawable is the placeholder and
 * the shared errorPlaceholder is the else-content. A tap is forwarded through a ReceiptClickAction
 * built from the listener, navigation hint and title.
 */
package app.social.reactions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import automation.AutomationIdKt
import brandimage.NetworkImageWithFallback
import com.lanlevan.lanlevan.DrawableResourceIds
import navigation.NavigationHint
import app.offerdetail.ReceiptClickAction
import app.social.SocialActionListener

@Composable
public fun PersonalRecordImage(
    modifier: Modifier,
    url: String,
    navigationHint: NavigationHint?,
    title: String?,
    clickHandler: SocialActionListener
) {
    // The automation id wraps the clickable chain, and because the id is a fixed string, every
    // instance of this image carries the same automation id.
    NetworkImageWithFallback(modifier = AutomationIdKt.automationId(modifier.clickable(onClick = ReceiptClickAction(2, clickHandler, navigationHint, title)), "social_card_image_id", false), url = url, placeholder = DrawableResourceIds.ic_personal_record_trophy, alignment = Alignment.CenterStart, elseContent = errorPlaceholder)
}
