/*
 * Shows the terms and conditions text as a link text whose link taps go to a UrlNavigator through
 * a remembered UrlClickHandler. It is skipped when the 81 mask check shows no change.
 */
package app.addtohome

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.strings.LocaleStrings
import app.navigation.graph.UrlNavigator
import app.resources.R
import designtokens.DesignTokensHolder
import app.theme.typography.TypographyDefaults
import app.bones2.BonesDimens
import autosize.LinkText

class TermsAndConditionsItem(
    val onTermsClick: UrlNavigator,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // This is the same test as the 0x51 check in the other items, written in negated form: it
        // draws unless changed masked by 81 equals 16 and the composer is skipping.
        if ((changed and 81) != 16 || !composer.skipping) {
            // The bottom padding is 24dp plus BonesDimens.minWidth, so it grows with that
            // dimension.
            val modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 16.dp,
                        bottom = 24.dp + BonesDimens.minWidth,
                    )
                    .padding(horizontal = 16.dp)
            val text = LocaleStrings.stringResource(R.string.shop_entry_terms_and_conditions_2)
            // A copy of the body style carries the primary text color, so the shared typography is
            // left untouched.
            val textStyle =
                TypographyDefaults.LocalTypography.current.standard.body.copy(
                    color = DesignTokensHolder.designTokensLazy.current.text.primary(),
                )
            // The handler is rebuilt only when a different onTermsClick instance arrives, so the
            // same navigator keeps the same handler across recompositions.
            val onLinkClick = remember(onTermsClick) { UrlClickHandler(onTermsClick) }
            LinkText(
                text = text,
                modifier = modifier,
                style = textStyle,
                onLinkClick = onLinkClick,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
