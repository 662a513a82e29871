/*
 * Lazy item content for the default ready state: a banner titled with the stores_near_you string,
 * a subtitle made from the location, and a see-all button, tagged "lidar_default_entry_point" and
 * using one click callback for both banner and button.
 */
package app.retailer.compose

import kotlin.jvm.functions.Function3
import androidx.compose.ui.Modifier
import app.resources4.StringIds
import automation.AutomationIdKt
import androidx.compose.foundation.lazy.LazyItemScope
import ui.strings.LocaleStrings
import retail.ShelfState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

/**
 * Lazy list item showing the "stores near you" card with the formatted location.
 */
class StoresNearYouItemLambda(
    private val modifier: Modifier,
    private val state: ShelfState.Ready.Default,
    onClick: ViewTrackingLambda
) : Function3<Any?, Any?, Any?, Any> {

    private val onClick: () -> Unit = onClick

    override fun invoke(receiver: Any?, composerArg: Any?, changed: Any?): Any {
        val itemScope = receiver as LazyItemScope
        val composer = composerArg as Composer
        val changedFlags = (changed as Number).toInt()
        // Same dirty logic as the permission card: empty 0xe bits take 4 or 2 from
        // composer.L(itemScope), and only 0x5b bits equal to 18 can take the composer.G() path.
        val dirty = if ((changedFlags and 0xe) == 0) {
            changedFlags or (if (composer.L(itemScope)) 4 else 2)
        } else {
            changedFlags
        }
        if ((dirty and 0x5b) == 18 && composer.j()) {
            composer.G()
        } else {
            val rowModifier = itemScope.b(modifier, 1.0f)
            val withId = AutomationIdKt.automationId(rowModifier, "lidar_default_entry_point", false)
            val title = LocaleStrings.quantityStringResource(StringIds.stores_near_you, 0, composer)
            // The looked-up string is used as a format pattern, so its placeholder receives
            // state.locationName.
            val location = LocaleStrings.quantityStringResource(StringIds.nearby_retailer_preceding_location_icon, 0, composer)
            RetailerScreens.renderBanner(
                withId,
                title,
                String.format(location, state.locationName),
                composableLambda(composer, -205832963, SeeAllButtonLambda(onClick as ViewTrackingLambda)),
                onClick,
                composer,
                3072
            )
        }
        return Unit
    }
}
