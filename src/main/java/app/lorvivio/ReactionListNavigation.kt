/*
 * Acts as a two-argument function whose behaviour is chosen by the integer given at construction,
 * with the target cast to whatever type that mode needs. Callers must pass arguments that match
 * the mode, because the casts throw on a mismatch.
 */
package app.lorvivio

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import app.navigation.MainTabNavigator
import app.resources4.StringIds
import ui.strings.StringResources

// Two behaviours share this class: 0 opens the reaction list, any other value draws the navigate-up icon
class ReactionListNavigation(
    private val target: Any,
    val magicNumber: Int
) : (Any, Any) -> Any {

    override fun invoke(first: Any, second: Any): Any {
        return when (magicNumber) {
            0 -> {
                val activityId = first as String
                val count = (second as Number).toInt()
                val parsed = Uri.parse("fetch://reactionListCompose/$activityId/$count/false")
                (target as NavController).navigate(parsed, MainTabNavigator.slideRightOptions)
                return Unit
            }

            else -> {
                // Here the arguments are the composer and its change flags
                val composer = first as Composer
                // When the flags masked with 0xb equal 2 and the composer is skipping, the group
                // is skipped instead of redrawn.
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Otherwise it draws using the navigate-up description string and the target
                    // State's current color, passed as a Long.
                    r1.f4_2.b(
                        t1.c_2.a(),
                        StringResources.quantityStringResource(StringIds.navigate_up_description, 0, composer),
                        null,
                        (target as State<Color>).value.value.toLong(),
                        composer,
                        0,
                        4
                    )
                }
                Unit
            }
        }
    }
}
