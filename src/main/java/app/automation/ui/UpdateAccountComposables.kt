/*
 * Collects the composable slots used by the update account form as lambdas stored in an object, so
 * each one is built once and the same instance is reused wherever it is passed. Most of them show
 * one localized label or hint through TextComponent, resolving the string at each composition. The
 * first one draws a success check icon for the linking snackbar, sized, tinted from the theme and
 * tagged for automation.
 */
package app.automation.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.material.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import automation.automationId
import com.lanlevan.lanlevan.DrawableResourceIds
import ui.strings.LocaleStrings
import app.resources4.StringIds
import app.pointicon.TextComponent
import theme.AppTheme

object UpdateAccountComposables {
    /**
     * The description is null, so accessibility services treat the icon as decorative; the size is
     * fixed at 24dp, and the tint comes from the theme's success color.
     */
    val automationLinkingIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(DrawableResourceIds.ic_check),
            contentDescription = null,
            modifier = automationId(
                Modifier.size(24.dp),
                "automation_linking_snackbar_leading_icon",
                false,
            ),
            tint = AppTheme.colorScheme.icons.successTint,
        )
    }

    /**
     * Hint text shown with the birthday field.
     */
    val birthdayHint: @Composable () -> Unit = {
        TextComponent(LocaleStrings.stringResource(StringIds.enter_birthday_MDY_hint))
    }

    val
    zipCodeHint: @Composable () -> Unit = {
        TextComponent(LocaleStrings.stringResource(StringIds.zip_code_hint))
    }

    val stateLabel: @Composable () -> Unit = {
        TextComponent(LocaleStrings.stringResource(StringIds.lbl_state_caps))
    }

    val lastNameLabel: @Composable () -> Unit = {
        TextComponent(LocaleStrings.stringResource(StringIds.lbl_last_name_caps))
    }

    /**
     * Hint shown when more than one city fits the entered value, as its string id name states.
     */
    val multipleCitiesHint: @Composable () -> Unit = {
        TextComponent(LocaleStrings.stringResource(StringIds.dp_offers_multiple_cities_match_hint))
    }

    val firstNameLabel: @Composable () -> Unit = {
        TextComponent(LocaleStrings.stringResource(StringIds.lbl_first_name_caps))
    }

    val emailLabel: @Composable () -> Unit = {
        TextComponent(LocaleStrings.stringResource(StringIds.lbl_email_caps))
    }

    val updateAccountTitle: @Composable () -> Unit = {
        TextComponent(LocaleStrings.stringResource(StringIds.update_account))
    }

    val genderLabel: @Composable () -> Unit = {
        TextComponent(LocaleStrings.stringResource(StringIds.lbl_gender_caps))
    }
}
