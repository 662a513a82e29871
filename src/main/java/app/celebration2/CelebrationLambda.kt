/*
 * Each branch casts first, second and the argument to the types it expects, so a CelebrationLambda
 * built for one caseIndex throws ClassCastException if it is given another branch's values.
 * showContent creates case 0 to drive its graphics layer.
 */
package app.celebration2

import app.analyticsevents.MilestoneTappedEvent
import app.auth.navigation.DuplicateMessageScreen
import app.auth.navigation.DuplicateRoute
import app.auth.navigation.OnboardingComposable
import app.auth.navigation.OnboardingViewModelProvider
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.database.migrations.GuardUtils
import app.listeners.ResultListener
import app.rewards.state.MilestoneCardState
import app.types.SizeData
import app.ui.zoom.PagerPageState
import com.lanlevan.lanlevan.auth.fragments.AuthNavigationAction
import graphics.LayerScope
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.ComposableLambda
import navgraph.ComposeScaffold2
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.compose.runtime.State

// Several small lambda bodies share this class; caseIndex selects the body that runs.
class CelebrationLambda(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(argument: Any?): Any? {
        when (caseIndex) {
            // Sets alpha from the state in first and uses the state in second for both scale axes,
            // so scaling stays uniform.
            0 -> {
                val layer = argument as LayerScope
                val progress = ((first as State<*>).value as Number).toFloat()
                layer.setAlpha(progress)
                val progressTest = second as State<*>
                layer.setScaleX((progressTest.value as Number).toFloat())
                layer.setScaleY((progressTest.value as Number).toFloat())
                return Unit
            }
            // Adds two destinations to the graph: the home route as a composable with the
            // onboarding enter transition, and the DuplicateError route as a dialog. Both screens
            // get the NavController from first, and the home screen also gets the
            // AuthNavigationAction from second.
            1 -> {
                val navGraphBuilder = argument as NavGraphBuilder
                val navController = first as NavController
                val navHostController = second as AuthNavigationAction
                val homeRoute = DuplicateRoute.HomeDestination.route
                val androidNavAnim = OnboardingViewModelProvider.enterTransition
                val onboardingComposable = OnboardingComposable(navHostController, navController)
                ComposeScaffold2.composable(navGraphBuilder, homeRoute, null, null, androidNavAnim, null, null, null, ComposableLambda(182869287, true, onboardingComposable), 118)
                val destination = DuplicateRoute.DuplicateError.route
                val helloWorld = DuplicateMessageScreen(navController)
                ComposeScaffold2.dialog(navGraphBuilder, destination, null, null, null, ComposableLambda(-1574410658, true, helloWorld), 14)
                return Unit
            }
            // Reports the tapped card's appId to the callback in first. It then sends the listener
            // in second a MilestoneTappedEvent with fixed "next_up" and "play_tab" values and 0,
            // plus whether promotionPoints is set and the sticker types.
            2 -> {
                val milestoneCard = argument as MilestoneCardState
                (first as Function1<String?, Unit>).invoke(milestoneCard.appId)
                val eventTappedEvent = MilestoneTappedEvent(
                    milestoneCard.appId,
                    milestoneCard.subHeader,
                    milestoneCard.id,
                    milestoneCard.header,
                    "next_up",
                    "play_tab",
                    0,
                    milestoneCard.promotionPoints != null,
                    milestoneCard.stickers.map { it.type },
                )
                (second as ResultListener).onFinished(eventTappedEvent)
                return Unit
            }
            // Shifts the argument index back by the pager's pageOffset, for example 1 - 3 = -2,
            // and passes that with the size of the list in second to GuardUtils.floorMod.
            3 -> {
                return GuardUtils.floorMod((argument as Number).toInt() - (first as PagerPageState).pageOffset, (second as List<*>).size)
            }
            else -> {
                val onSizeChanged = argument as SizeData
                // The low 32 bits of the packed size hold the height in pixels.
                val height = (onSizeChanged.size() and 0xffffffffL).toInt()
                val densitySize = (second as Density).toDp(height)
                (first as Function1<Dp, Unit>).invoke(Dp(densitySize))
                return Unit
            }
        }
    }
}
