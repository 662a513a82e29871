/*
 * Lazy item content for the missing-permission state: it reads two localized strings and renders
 * them as a banner whose click runs onRequestPermission, tagged with the automation id
 * "request_permission_card".
 */
package app.retailer.compose

import kotlin.jvm.functions.Function3
import androidx.compose.ui.Modifier
import app.resources4.StringIds
import automation.AutomationIdKt
import androidx.compose.foundation.lazy.LazyItemScope
import ui.strings.LocaleStrings
import androidx.compose.runtime.Composer

/**
 * Lazy list item showing the "no location permission" card.
 */
class NoPermissionCardLambda(
    private val modifier: Modifier,
    onRequestPermission: ClickTrackingLambda
) : Function3<Any?, Any?, Any?, Any> {

    private val onRequestPermission: () -> Unit = onRequestPermission

    override fun invoke(receiver: Any?, composerArg: Any?, changed: Any?): Any {
        val itemScope = receiver as LazyItemScope
        val composer = composerArg as Composer
        val changedFlags = (changed as Number).toInt()
        // When no bits of 0xe arrive, 4 or 2 is ORed in from composer.L(itemScope); for example,
        // changed 16 with a false result gives dirty 18.
        val dirty = if ((changedFlags and 0xe) == 0) {
            changedFlags or (if (composer.L(itemScope)) 4 else 2)
        } else {
            changedFlags
        }
        // Only dirty values whose 0x5b bits equal 18 take the composer.G() path: 18 can, while 4
        // or 2 (from changed 0) always draw the banner.
        if ((dirty and 0x5b) == 18 && composer.j()) {
            composer.G()
        } else {
            val rowModifier = AutomationIdKt.automationId(itemScope.b(modifier, 1.0f), "request_permission_card", false)
            val title = LocaleStrings.quantityStringResource(StringIds.lidar_no_location_permission_card_title, 0, composer)
            val subtitle = LocaleStrings.quantityStringResource(StringIds.lidar_no_location_permission_card_subtitle, 0, composer)
            RetailerScreens.renderBanner(rowModifier, title, subtitle, null, onRequestPermission, composer, 3072)
        }
        return Unit
    }
}
