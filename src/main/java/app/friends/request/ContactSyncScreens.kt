/*
 * Builds a bottom sheet that asks the user to sync contacts. The layout is a fixed stack of
 * landing image, header, body text, one action button and a dismiss chip. The single hasPermission
 * flag decides two of these: when it is true the sheet shows settings wording and a button that
 * opens app settings, and when it is false it shows the default wording and a button that requests
 * the contacts permission. Every element reads its text through
 * LocaleStrings.quantityStringResource and gets a test tag that matches its string id name.
 */
package app.friends.request

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.melvibex.ChipWithLabel
import app.pointicon.TextComponent
import app.button.LoadingButton
import com.lanlevan.lanlevan.DrawableResourceIds
import app.resources4.StringIds
import ui.strings.LocaleStrings
import testing.withTestTag
import app.bones2.BonesLocals
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/**
 * Holds no state of its own: the sheet only reflects hasPermission, so the caller must recompose
 * it with the new flag after a permission or settings result for the wording and button to change.
 */
@Composable
fun ContactsPermissionSheet(
    hasPermission: Boolean,
    onLaunchContactsPermission: () -> Unit,
    onLaunchAppSettings: () -> Unit,
    onClose: () -> Unit
) {
    // The bottom-sheet shape from BonesLocals gives the surface the same corners as the sheet it
    // sits in.
    Surface(shape = BonesLocals.shapes.BottomSheet) {
        // spacedBy(24.dp) puts 24dp between each pair of the five children and adds nothing before
        // the first or after the last.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            LandingImage()
            PermissionHeader()
            // The body and the action below are driven by the same flag, so the explanation text
            // always matches the button shown under it.
            PermissionBody(hasPermission)
            PermissionAction(
                hasPermission = hasPermission,
                onLaunchAppSettings = onLaunchAppSettings,
                onLaunchContactsPermission = onLaunchContactsPermission
            )
            MaybeLaterButton(onClose)
        }
    }
}

/**
 * Shows exactly one of two buttons: true gives OpenSettingsButton, which calls
 * onLaunchAppSettings, and false gives SyncContactsButton, which calls onLaunchContactsPermission.
 */
@Composable
fun PermissionAction(
    hasPermission: Boolean,
    onLaunchAppSettings: () -> Unit, onLaunchContactsPermission: () -> Unit
) {
    if (hasPermission) OpenSettingsButton { onLaunchAppSettings() }
    else SyncContactsButton { onLaunchContactsPermission() }
}

@Composable
fun PermissionHeader() {
    TextComponent(
        modifier = Modifier.withTestTag("social_sync_contacts_permission_header", false),
        text = LocaleStrings.quantityStringResource(StringIds.social_sync_contacts_permission_header),
        style = LocalAppTypography.current.standard.title,
    )
}

/**
 * Only the text resource and test tag differ between the two branches, while the style and primary
 * text colour are the same.
 */
@Composable
fun PermissionBody(hasPermission: Boolean) {
    if (hasPermission) {
        TextComponent(
            modifier = Modifier.withTestTag("social_sync_contacts_permission_settings_body", false),
            text = LocaleStrings.quantityStringResource(StringIds.social_sync_contacts_permission_settings_body),
            style = LocalAppTypography.current.base.body,
            color = LocalAppColors.current.text.primary,
        )
    } else {
        TextComponent(
            modifier = Modifier.withTestTag("social_sync_contacts_permission_body", false),
            text = LocaleStrings.quantityStringResource(StringIds.social_sync_contacts_permission_body),
            style = LocalAppTypography.current.base.body,
            color = LocalAppColors.current.text.primary,
        )
    }
}

/**
 * Passes only modifier, text and onClick to LoadingButton, and the click simply forwards to the
 * permission callback.
 */
@Composable
fun SyncContactsButton(
    onLaunchContactsPermission: () -> Unit
) {
    LoadingButton(
        modifier = Modifier.withTestTag("social_sync_contacts_button_sync_contacts_title", false),
        text = LocaleStrings.quantityStringResource(StringIds.social_sync_contacts_button_sync_contacts_title),
        onClick = { onLaunchContactsPermission() }
    )
}

/**
 * Has the same shape as SyncContactsButton but uses the settings title string and its own test
 * tag.
 */
@Composable
fun OpenSettingsButton(
    onLaunchPermissionSettings: () -> Unit
) {
    LoadingButton(
        modifier = Modifier.withTestTag("social_sync_contacts_button_settings_title", false),
        text = LocaleStrings.quantityStringResource(StringIds.social_sync_contacts_button_settings_title),
        onClick = { onLaunchPermissionSettings() }
    )
}

/**
 * The Row with centred arrangement keeps the image horizontally centred at its own size, and the
 * content description comes from a localized string so screen readers can announce it.
 */
@Composable
fun LandingImage() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        Image(
            modifier = Modifier.withTestTag("social_sync_contacts_landing_image", false),
            painter = painterResource(
                DrawableResourceIds.social_search_landing_frame
            ),
            contentDescription = LocaleStrings.quantityStringResource(StringIds.social_sync_contacts_landing_image),
        )
    }
}

/**
 * This is the sheet's only dismissal control: it is a centred chip rather than a full button and
 * calls onClose when tapped.
 */
@Composable
fun MaybeLaterButton(
    onClose: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        ChipWithLabel(
            modifier = Modifier.withTestTag("social_sync_contacts_button_maybe_later_title", false),
            label = LocaleStrings.quantityStringResource(StringIds.social_sync_contacts_button_maybe_later_title),
            onClick = { onClose() }
        )
    }
}
