/*
 * Draws the FAQ row of the shop entry screen: a localized label followed by a text button with an
 * info icon that runs the supplied screen action. The row is skipped when the composer reports no
 * change.
 */
package app.addtohome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.design.R as DesignR
import ui.strings.LocaleStrings
import app.referral.ui.ScreenActionRef
import app.resources.R
import designtokens.DesignTokensHolder
import app.theme.typography.TypographyDefaults
import app.ui.buttons.TextButton
import app.pointicon.TextComponent

class ShopEntryFaqItem(
    val onClick: ScreenActionRef,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Mask 0x51 keeps bits 0, 4 and 6. Only the value 16 allows a skip, so changed = 16 skips
        // while the composer is skipping, and 17 or 80 draws the row.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The row spans the full width with 36dp above it and 16dp on each side. It puts 8dp
            // between the label and the button and centers both vertically.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 36.dp)
                        .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label uses the theme's standard body style and the primary text color from
                // the design tokens.
                TextComponent(
                    text = LocaleStrings.stringResource(R.string.shop_entry_faq),
                    textStyle = TypographyDefaults.LocalTypography.current.standard.body,
                    color = DesignTokensHolder.designTokensLazy.current.text.primary(),
                )
                // The same onClick reference is passed on every composition.
                TextButton(
                    text = LocaleStrings.stringResource(R.string.shop_entry_faq_button_label),
                    icon = DesignR.drawable.info_stroke,
                    onClick = onClick,
                )
            }
        }
    }
}
