/*
 * Holds six captured values and a branch number, and when invoked either rebuilds an about-form
 * state holder from a saved list or registers two navigation destinations on a graph builder.
 * Branch 0 is the restore half of the pair whose save half is StateSaver, so the list order read
 * here must match the order that class writes. The other branch adds a full screen and a bottom
 * sheet, each keyed by the route string and argument list of a route object. Every cast depends on
 * the captured values sitting in the positions the branch expects, and a mismatch throws
 * ClassCastException.
 */
package app.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.clubs.ClubsRouter
import app.dailyreward.DailyRewardLorriTecCtaViewModel
import app.lorvivio.ActivityItemBottomSheetContent
import app.lorvivio.LorriTecNavComposable
import app.lorvivio.LorriTecSheet.CyneNexBottomSheet
import app.lorvivio.LorriTecSheet.LorviVio
import lorvivio.LorriTecViewModel
import app.signup.validation.UserCreationValidationManager
import app.ui.state2.TextFieldState
import com.google.accompanist.navigation.material.bottomSheet
import kotlinx.coroutines.CoroutineScope
import receiptdetail.navigation.ReceiptDetailNavigator

class NavHostLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val switching_field: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        when (switching_field) {
            0 -> {
                // Restores the flags written by StateSaver
                val saveable = p0 as List<*>
                // Index 0 holds the gender-selection flag and index 1 the birthday-focus flag, so
                // a saved list of [true, false] restores a holder that has requested gender
                // selection but not birthday focus.
                val hasRequestedGenderSelection = saveable[0] as Boolean
                val requestBirthdayFocus = saveable[1] as Boolean
                return OnboardingAboutStateHolder(
                    first as TextFieldState,
                    second as TextFieldState,
                    third as UserCreationValidationManager,
                    fourth as (String) -> Unit,
                    fifth as CoroutineScope,
                    sixth as () -> Unit,
                    hasRequestedGenderSelection,
                    requestBirthdayFocus,
                )
            }
            else -> {
                val navGraphBuilder = p0 as NavGraphBuilder
                val lorriTec = LorviVio
                val lorriTecRoute = lorriTec.toRouteString()
                // The captured values are passed here out of their stored order, with fourth and
                // fifth ahead of third, so whoever builds this lambda must place them to match
                // this call.
                val lorriTecContent = LorriTecNavComposable(
                    first as LorriTecViewModel,
                    second as DailyRewardLorriTecCtaViewModel,
                    fourth as ea.p_2,
                    fifth as ReceiptDetailNavigator,
                    third as NavController,
                    sixth as ClubsRouter,
                )
                navGraphBuilder.composable(
                    route = lorriTecRoute,
                    arguments = lorriTec.arguments,
                    content = composableLambdaInstance(-156825681, true, lorriTecContent)
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                val navController = third as NavController
                // The bottom sheet content receives a bound reference to navigateUp on the same
                // controller the screen above was given.
                val navigateUp = navController::navigateUp
                val cyneNex = CyneNexBottomSheet
                val cyneNexRoute = cyneNex.toRouteString()
                val activityItemContent = ActivityItemBottomSheetContent(navigateUp)
                navGraphBuilder.bottomSheet(
                    route = cyneNexRoute,
                    arguments = cyneNex.arguments,
                    content = composableLambdaInstance(-1380781632, true, activityItemContent)
                        as @Composable ColumnScope.(NavBackStackEntry) -> Unit,
                )
                return Unit
            }
        }
    }
}
