/*
 * Draws the empty-state image at a size read from a dimension resource. The image is tagged with
 * an automation id so tests can find it, and it carries a localized content description.
 */
package app.social.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import automation.automationId
import com.lanlevan.lanlevan.R as AppR
import dimens.R as DimensR
import strings.R
import text.localizedString

/**
 * Image hands contentDescription to accessibility services. Without it, screen readers would not
 * announce the picture.
 */
val EmptyStateImageLambda: @Composable () -> Unit = {
    Image(
        modifier = Modifier
            .size(dimensionResource(DimensR.dimen.social_empty_state_image_size))
            .automationId("search_page_empty_icon", false),
        painter = painterResource(AppR.drawable.ic_social_no_friends_empty_state),
        contentDescription = localizedString(R.string.social_sync_contacts_landing_image, 0)
    )
}
