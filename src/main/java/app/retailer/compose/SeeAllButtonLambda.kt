/*
 * Content slot for the location banner: draws an outlined button labelled with the lidar_see_all
 * string, padded 16 dp at the end, that runs onSeeAllClick; the receiver is not used.
 */
package app.retailer.compose

import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.button.ButtonKt
import app.resources4.StringIds
import ui.strings.LocaleStrings
import androidx.compose.runtime.Composer

/**
 * Location card content: the "see all" button.
 */
class SeeAllButtonLambda(
    onSeeAllClick: ViewTrackingLambda
) : Function3<Any?, Any?, Any?, Any> {

    private val onSeeAllClick: () -> Unit = onSeeAllClick

    override fun invoke(receiver: Any?, composerArg: Any?, changed: Any?): Any {
        val composer = composerArg as Composer
        val changedFlags = (changed as Number).toInt()
        // Only flags whose 0x51 bits are exactly 16 reach the composer.j() check: 16 may take the
        // composer.G() path, while 17 or 80 always draw the button.
        if ((changedFlags and 0x51) == 16 && composer.j()) {
            composer.G()
        } else {
            ButtonKt.OutlinedLabeledButton(
                384,
                120,
                Modifier.padding(end = 16.dp),
                null,
                LocaleStrings.quantityStringResource(StringIds.lidar_see_all, 0, composer),
                onSeeAllClick,
                null,
                composer,
                false,
                false
            )
        }
        return Unit
    }
}
