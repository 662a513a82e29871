/*
 * Holds the composable lambdas for the Me screen's top bar, entry titles and point icon, stored
 * once as properties so callers pass the same lambda instances as slots. The entry titles use the
 * strong entryTitle style and ellipsize after two lines, while accountTitle and myAccountTitle use
 * TextComponent's plain defaults. The top bar reuses accountTitle as its title.
 */
package app.automation.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import app.drawables.DrawableIds
import app.fullscreen.FullscreenHelper
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.style.LocalTextStyles
import app.ui.compose5.TopBarScreen
import app.ui.image.ImageVectorIcon
import ui.strings.LocaleStrings

internal object MeScreenComposables {
    val accountTitle = @Composable {
        TextComponent(LocaleStrings.stringResource(
            StringIds.account_title
        ))
    }

    /**
     * canCollapse = false is passed, so the scroll behavior is not set up to collapse the bar on
     * scroll.
     */
    val topBar = @Composable {
        TopBarScreen(
            scrollBehavior = FullscreenHelper.provide(
                canCollapse = false,
            ),
            title = accountTitle
        )
    }

    val referralEntry: @Composable () -> Unit = {
        TextComponent(
            LocaleStrings.stringResource(StringIds.me_referral_entry_title),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalTextStyles.current.strong.entryTitle
        )
    }

    val referEntry: @Composable () -> Unit = {
        TextComponent(
            LocaleStrings.stringResource(StringIds.me_refer_title),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalTextStyles.current.strong.entryTitle
        )
    }

    /**
     * Only entry wrapped in a vertically centered Row, and the Row holds just the title text.
     */
    val galsaVexEntry: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextComponent(
                LocaleStrings.stringResource(StringIds.me_galsavex_title),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocalTextStyles.current.strong.entryTitle
            )
        }
    }

    val rateAppEntry: @Composable () -> Unit = {
        TextComponent(
            LocaleStrings.stringResource(StringIds.me_rate_app_title),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalTextStyles.current.strong.entryTitle
        )
    }

    val settingsEntry = @Composable {
        TextComponent(
            LocaleStrings.stringResource(StringIds.me_settings_title),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalTextStyles.current.strong.entryTitle
        )
    }

    /**
     * Color.Unspecified is passed as the tint and null as the content description, so the icon
     * gets no tint color or spoken label of its own.
     */
    val pointChip = @Composable {
        ImageVectorIcon(
            painter = painterResource(DrawableIds.point_chip),
            contentDescription = null,
            tint = androidx.compose.ui.graphics.Color.Unspecified,
        )
    }

    /**
     * Uses a string literal instead of a string resource, so this title does not go through
     * LocaleStrings.
     */
    val myAccountTitle: @Composable () -> Unit = {
        TextComponent("My Account")
    }
}
