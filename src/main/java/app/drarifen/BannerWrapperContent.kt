/*
 * Holds the flags and handlers that ChromeSheetContent needs, so the sheet can be passed around as
 * a no-argument composable and drawn by calling the object. Invoking it forwards the seven stored
 * values, each under its own parameter name.
 */
package app.drarifen

import androidx.compose.runtime.Composable
import phoneverification.ui.ToggleActionReference
import app.social.friends.ActionCallback
import app.social.friends.ClickActionHandler
import app.redemption.card.RewardsClickAction

class BannerWrapperContent(
    val maybeSandwichVisible: Boolean,
    val shouldCheckChannel: Boolean,
    val shouldHaveDelay: Boolean,
    val watchButtonClick: RewardsClickAction,
    val clickHandler: ActionCallback,
    val errorHandler: ClickActionHandler,
    val eventHandler: ToggleActionReference,
    val changed: Int
) {
    @Composable
    operator fun invoke() {
        ChromeSheetContent(
            maybeSandwichVisible = maybeSandwichVisible,
            shouldCheckChannel = shouldCheckChannel,
            shouldHaveDelay = shouldHaveDelay,
            watchButtonClick = watchButtonClick,
            clickHandler = clickHandler,
            errorHandler = errorHandler,
            eventHandler = eventHandler
        )
    }
}
