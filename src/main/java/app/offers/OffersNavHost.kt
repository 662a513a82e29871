/*
 * Runs the offer details flow as a stack of Compose destinations inside a bottom-sheet nav host
 * that starts at the landing sheet. Moves within the flow go through a locally remembered Compose
 * controller, while moves out of it go through the fragment NavController passed in. Values travel
 * as route arguments defined in NavArgKeys and are read back in the destination content by string
 * key, so each key literal there must match its definition. The landing content receives the
 * outbound callbacks, while the retailer, video and error sheets only pop or navigate up on the
 * Compose controller.
 */
package app.offers

import androidx.activity.compose.BackHandler
import navutils.toBuilder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.net.toUri
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.auth.SignInLambda
import app.bones2.BonesLocals
import app.di3.NavigationHelperLocal
import app.home.bottomnav.BottomSheetNavHost
import app.navigation.AppLinkTarget
import app.navigation.MainTabNavigator
import app.navigation.route.NavRoute
import app.types.PlayViewModel
import com.google.accompanist.navigation.material.bottomSheet
import app.ui.effects.SystemBarEffect
import app.ui.error.ErrorBottomSheet
import app.ui.system.OfferDetailScreen
import app.ui.system.VideoSheetEffect
import app.ui.util.NavigationHelper
import callbacks.VideoPlayerScreen
import collection.ui.TextCallback
import com.eldatra.data.receipt.api.models.RewardReceipt
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.R
import offerdetail.OfferDetailArgs

/**
 * Has no fields of its own. All state lives in the composition that calls show, and in the
 * controllers it remembers or is given.
 */
object OffersNavHost {

    /**
     * Builds the sheet graph, with callbacks that close over args, the helper and both
     * controllers. The offer id sent to the retailer sheet is args.challengeId, or an empty string
     * when it is null, while the receipt action gets challengeId unchanged. The provider callback
     * first switches the main tab to me_fragment and then opens the GO_TO_PROVIDER path plus a
     * slash and the given segment, so segment "abc" ends in "/abc". Discover uses slide-left
     * options with an inclusive pop up to discover_fragment. That clears the existing
     * discover_fragment entry and everything above it before the new one is added.
     */
    @JvmStatic
    @Composable
    fun show(
        args: OfferDetailArgs,
        fragmentNavController: NavController,
        offerDetailsNav: Boolean,
        onboardingListener: MainTabNavigator?
    ) {
        // The navigator is always taken from the composition local, not from the parameter
        val helper = NavigationHelperLocal.getNavigationHelper()
        // Find root start destination for nav graph
        val rootStartDestination = BottomSheetType.OfferDetailsLandingSheet.toRouteString()
        // This controller is remembered, so the same instance and its back stack of sheets survive
        // recomposition. The sheet-to-sheet callbacks, the video and retailer pop callbacks and
        // the error sheet all navigate on it. fragmentNavController is used only for the landing
        // sheet's back action and for destinations outside this flow.
        val composeNavController: NavHostController = rememberNavController()
        BottomSheetNavHost(
            navController = composeNavController,
            startDestination = rootStartDestination,
            builder = {
                // Callbacks passed to the landing sheet content
                val popBackStack: () -> Unit = {
                    fragmentNavController.popBackStack()
                }
                val sendOfferId: () -> Unit = {
                    val routeType = BottomSheetType.OfferDetailsRetailersSheet
                    val offerId = args.challengeId ?: ""
                    val route = NavRoute.Builder(routeType, routeType.toRouteString())
                        .withArgument(NavArgKeys.offerIdArg, offerId)
                        .build()
                    composeNavController.navigate(route)
                }
                val sendVideoId: (String) -> Unit = { videoId ->
                    val routeType = BottomSheetType.OfferVideoAdsSheet
                    val route = NavRoute.Builder(routeType, routeType.toRouteString())
                        .withArgument(NavArgKeys.videoIdArg, videoId)
                        .build()
                    composeNavController.navigate(route)
                }
                val navigateToReceipts: (Array<RewardReceipt>) -> Unit = { receipts ->
                    val action = NavGraphMainDirections.actions.toHelpCenterReceiptSelectionAction(
                            receipts,
                            args.challengeId
                        )
                    val options = MainTabNavigator.slideRightOptions
                    fragmentNavController.navigate(action, options)
                }
                val navigateToProvider: (String) -> Unit = { pelmedorPath ->
                    helper.selectTab(R.id.me_fragment)
                    val action = NavGraphMainDirections.actions.galsavexAction(
                        "${AppLinkTarget.GO_TO_PROVIDER.path}/$pelmedorPath"
                    )
                    val options = MainTabNavigator.slideRightOptions
                    fragmentNavController.navigate(action, options)
                }
                val navigateToDiscover: () -> Unit = {
                    val action = NavGraphMainDirections.actions.discoverAction(true)
                    val options = MainTabNavigator.slideLeftOptions.toBuilder()
                        .setPopUpTo(R.id.discover_fragment, true).build()
                    fragmentNavController.navigate(action, options)
                }
                val navigateToReactionList: (String, Int) -> Unit = { id: String, reactions: Int ->
                    val options = MainTabNavigator.slideRightOptions
                    fragmentNavController.navigate("fetch://reactionListCompose/$id/$reactions/true".toUri(), options)
                }
                val navigateToBrand: (String) -> Unit = { id: String ->
                    val action = NavGraphMainDirections.actions.discoverBrandDetailAction(brandId = id)
                    val options = MainTabNavigator.slideRightOptions
                    NavigationHelper.navigateSafe(fragmentNavController, action, options)

                }
                val sendErrorMessage: (String) -> Unit = { message: String ->
                    val routeType = BottomSheetType.GenericErrorSheet
                    val route = NavRoute.Builder(routeType, routeType.toRouteString())
                        .withArgument(NavArgKeys.errorMessageArg, message)
                        .build()
                    composeNavController.navigate(route)
                }
                // Invoke composable route for details
                val offerDetailsRoute = CollectionRouteContent(
                    params = args,
                    popBackStack = popBackStack,
                    sendOfferId = sendOfferId,
                    sendVideoId = sendVideoId,
                    navigateToProvider = navigateToProvider,
                    navigateToReceipts = navigateToReceipts,
                    navigateToDiscover = navigateToDiscover,
                    navigateToReactionList = navigateToReactionList,
                    navigateToBrand = navigateToBrand,
                    sendErrorMessage = sendErrorMessage
                )
                composable(
                    route = BottomSheetType.OfferDetailsLandingSheet.toRouteString(),
                    enterTransition = EnterSlideTransition,
                    exitTransition = ExitSlideTransition,
                    content = offerDetailsRoute
                )
                // Invoke composable route for offer retailer
                val popBackStackCallback: () -> Unit = {composeNavController.popBackStack()}
                val offerDetailRouteContent = OfferDetailRouteContent(popBackStackCallback)
                composable(
                    route = BottomSheetType.OfferDetailsRetailersSheet.toRouteString(),
                    content = offerDetailRouteContent
                )
                // Invoke VideoRoute linked to nav graph
                val popBackStackNav: () -> Unit = {composeNavController.popBackStack()}
                composable(
                    route = BottomSheetType.OfferVideoAdsSheet.toRouteString(),
                    enterTransition = FadeInTransition,
                    exitTransition = SlideInTransition,
                    popEnterTransition = FadeOutTransition,
                    popExitTransition = SlideOutTransition,
                    content = { backStackEntry: NavBackStackEntry ->
                        val videoId = backStackEntry.arguments?.getString("videoId") ?: ""
                        SystemBarEffect(
                            statusBarColor = BonesLocals.theme.colors.black,
                            navigationBarColor = BonesLocals.theme.colors.black,
                            darkStatusBarIcons = false,
                            darkNavigationBarIcons = false
                        )
                        VideoSheetEffect()
                        val errorHandler = remember(popBackStackNav) {
                            // This line runs inside the video sheet, which first sets the status
                            // and navigation bars to the theme's black with light icons. The
                            // wrapper is kept across recompositions and rebuilt only when a
                            // different popBackStackNav instance is captured.
                            SignInLambda(popBackStackNav, 1)
                        }
                        val popBack = remember(popBackStackNav) {
                            // Like errorHandler, this is keyed on popBackStackNav, so every
                            // callback given to VideoPlayerScreen ends up popping the Compose back
                            // stack.
                            TextCallback(popBackStackNav, 1)
                        }
                        VideoPlayerScreen(
                            videoId = videoId,
                            onErrorUpdated = errorHandler,
                            onNavigateBack = popBack,
                            onShowError = popBackStackNav,
                            onRetailerSelected = popBackStackNav
                        )
                    }
                )

                bottomSheet(
                    route = BottomSheetType.GenericErrorSheet.toRouteString(),
                    arguments = BottomSheetType.GenericErrorSheet.arguments,
                    content = { backstack: NavBackStackEntry ->
                        val errorMessage = backstack.arguments?.getString("error_message")
                        OfferDetailScreen()
                        BackHandler(onBack = PlayViewModel(composeNavController, 1))
                        ErrorBottomSheet(
                            message = errorMessage,
                            callBack = { composeNavController.navigateUp() },
                            cancelCallBack = { composeNavController.navigateUp() }
                        )
                    }
                )
            }
        )
    }
}
