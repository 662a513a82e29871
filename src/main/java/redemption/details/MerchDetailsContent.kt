/*
 * Shows the order details of a redeemed shirt: a heading, then the shirt's department and size,
 * each filled into a localized template with String.format. The single composable reads the
 * variant from the merch state and draws nothing for a variant that is not a shirt.
 */
package redemption.details

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.apparel.Gender
import app.text.AppText
import app.resources4.StringIds
import app.rewards.model2.MerchRedemptionShirtVariant
import app.style.wego.WegoTypography
import colors.LocalColors
import rewards.redemption2.RedemptionState.ActiveState.Merch as MerchState
import ui.strings.LocaleStrings

@Composable
public fun MerchDetailsContent(redemption: MerchState) {
    val variant = redemption.variant
    // Only shirt variants carry a department and a size, so for any other variant this composable
    // emits no UI at all.
    if (variant is MerchRedemptionShirtVariant) {
        val gender = variant.department
        // The department is matched against the type values of Gender; anything other than MEN or
        // UNISEX, including an unexpected value, falls through to the women text.
        val departmentText = if (gender == Gender.MEN.type) {
            LocaleStrings.stringResource(StringIds.reward_merch_mens_text)
        } else if (gender == Gender.UNISEX.type) {
            LocaleStrings.stringResource(StringIds.reward_merch_unisex_text)
        } else {
            LocaleStrings.stringResource(StringIds.reward_merch_women_text)
        }
        AppText(
            text = LocaleStrings.stringResource(StringIds.reward_redeemed_merch_order_info_label),
            modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
            color = LocalColors.current.text.primary,
            style = WegoTypography.compactTextStyles.strong.medium20
        )
        AppText(
            text = String.format(
                LocaleStrings.stringResource(StringIds.reward_redeemed_merch_department_text),
                departmentText
            ),
            style = WegoTypography.compactTextStyles.standard.medium20
        )
        AppText(
            text = String.format(
                LocaleStrings.stringResource(StringIds.reward_redeemed_merch_size_text),
                variant.size
            ),
            modifier = Modifier.padding(bottom = 16.dp),
            style = WegoTypography.compactTextStyles.standard.medium20
        )
    }
}
