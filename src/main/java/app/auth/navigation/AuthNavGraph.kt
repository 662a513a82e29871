package app.auth.navigation

import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import androidx.compose.material.ExperimentalMaterialApi
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.lanlevan.lanlevan.auth.fragments.NavigateToMainActivityAction

/**
 * One class serves two unrelated lambdas, chosen by kind; first and second are cast to a
 * different type in each branch, so a kind paired with the wrong fields fails with
 * ClassCastException at invoke time.
 */
@OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalMaterialApi::class)
class AuthNavGraph(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val navGraphBuilder = arg as NavGraphBuilder
                val navController = first as NavHostController
                val onSubmit = PhoneSubmitAction(navController)
                val onHelp = NavigateToTerms(navController)
                val onContactSupport = NavigateToPrivacy(navController)
                val onError = ErrorMessageHandler2(navController)
                val navigateUp: () -> Unit = navController::navigateUp
                // The phone number entry screen is registered directly on the builder, outside the
                // nested verify graph below.
                val phoneEntryContent = PhoneVerificationScreen3(navigateUp, onSubmit, onHelp, onContactSupport, onError)
                navGraphBuilder.composable(
                    route = PhoneAuthRoute.PhoneNumberEntry.instance.route,
                    enterTransition = OnboardingViewModelProvider.enterTransition,
                ) { entry -> phoneEntryContent(this, entry) }

                // The nested graph starts at the base route of PhoneNumberVerify and takes its
                // arguments from the graph route, so the start screen can read them from the graph
                // entry.
                val graphRoute = PhoneAuthRoute.VerifyPhoneGraph.instance
                navGraphBuilder.navigation(
                    route = graphRoute.route,
                    startDestination = PhoneAuthRoute.PhoneNumberVerify.instance.route,
                    arguments = graphRoute.arguments,
                ) { NavGraphBuilderLambda(0, navController, second as NavigateToMainActivityAction)(this) }

                // The three error destinations differ only in route and content; all three
                // dismiss through navigateUp, the number-not-allowed sheet shows its message.
                val genericErrorContent = BottomSheetContent(navigateUp)
                navGraphBuilder.bottomSheet(PhoneAuthRoute.GenericErrorRoute.instance.route) { entry -> genericErrorContent(this, entry) }
                val noConnectionContent = BottomSheetContent3(navigateUp, 1)
                navGraphBuilder.bottomSheet(PhoneAuthRoute.NoConnectionErrorRoute.instance.route) { entry -> noConnectionContent(this, entry) }
                val numberNotAllowedContent = CustomErrorBottomSheetContent(navigateUp)
                navGraphBuilder.bottomSheet(PhoneAuthRoute.NumberNotAllowedRoute.instance.route, PhoneAuthRoute.NumberNotAllowedRoute.instance.arguments) { entry -> numberNotAllowedContent(this, entry) }
                return Unit
            }
            // (A third kind, material's ModalBottomSheet accessibility lambda merged in here by R8, is
            // library code that no caller of this class uses; it is not kept.)
            else -> {
                // Index mode: the element at the given index of the list in second is passed with
                // its index to the function in first. An index out of range throws.
                val index = (arg as Number).toInt()
                @Suppress("UNCHECKED_CAST")
                return (first as (Int, Any?) -> Any?)(index, (second as List<*>)[index])
            }
        }
    }
}
