package app.corrections.nav

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import app.analytics.FirebaseCrashlyticsFilter
import app.celebrations.ui.ReceiptImagesViewerRoute
import app.corrections3.JalteRoNavViewModel
import app.di3.rememberCrashlyticsFilter
import app.home.bottomnav.BottomSheetNavHost
import com.lanlevan.lanlevan.receiptdetail.data.EditReceiptEntryPoint
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import corrections.routes.CorrectionsRoutes

// This is the Compose Nav implementation for Corrections.
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
@Composable
fun showCorrections(
    receiptId: String,
    entryPoint: EditReceiptEntryPoint,
    quickEditItemId: String?,
    onExitCorrections: () -> Unit,
    onCorrectionsSubmitSuccess: () -> Unit,
    analytics: FirebaseCrashlyticsFilter = rememberCrashlyticsFilter()
) {
    // Starts hidden and skips the half-expanded state, so bottom sheet destinations open either
    // fully expanded or not at all.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val correctionsNavController = rememberNavController()
    val currentBackStackEntry = correctionsNavController.currentBackStackEntryAsState()
    // Keyed on the back stack entry, so the key is rewritten after every navigation or pop rather
    // than once.
    LaunchedEffect(key1 = currentBackStackEntry.value) {
        analytics.setCustomKeyToCloseAfterBackStackPop(
            BACKSTACK_KEY,
            currentBackStackEntry
        )
    }

    // The graph's start destination must match the nested graph's route string exactly, built the
    // same way from the corrections path plus "_nav_graph", or the host cannot find where to
    // start.
    BottomSheetNavHost(
        navController = correctionsNavController,
        startDestination = CorrectionsRoutes.corrections.route.path + "_nav_graph",
        modalBottomSheetState = sheetState
    ) {
        // Nesting every destination under one graph gives them a common parent entry, which the
        // product destination uses to share its view model.
        navigation(
            startDestination = CorrectionsRoutes.corrections.route.toRouteString(),
            route = CorrectionsRoutes.corrections.route.path + "_nav_graph"
        ) {
            composable(
                route = CorrectionsRoutes.corrections.route.toRouteString()
            ) {
                ReceiptDetailDestination(
                    correctionsNavController = correctionsNavController,
                    receiptId = receiptId,
                    entryPoint = entryPoint,
                    quickEditItemId = quickEditItemId,
                    navigateToBottomSheet = {
                        correctionsNavController.navigate(CorrectionsRoutes.item.route.toRouteString())
                    },
                    onExitCorrections = onExitCorrections,
                    onSubmitClicked = {
                        correctionsNavController.navigate(CorrectionsRoutes.submit.route.toRouteString())
                    },
                    onUpdateCategoryClicked = {
                        correctionsNavController.navigate(CorrectionsRoutes.product.route.toRouteString())
                    },
                    onUpdateCategoryInBottomSheetClicked = {
                        correctionsNavController.navigate(CorrectionsRoutes.confirm.route.toRouteString())
                    },
                    onEditClicked = {
                        correctionsNavController.navigate(CorrectionsRoutes.edit.route.toRouteString())
                    }
                )
            }

            composable(
                route = CorrectionsRoutes.submit.route.toRouteString()
            ) {
                EditReceiptScreenDestination(
                    correctionsNavController = correctionsNavController,
                    rewardsActivityFragmentVm = hiltViewModel(),
                    receiptId = receiptId,
                    entryPoint = entryPoint,
                    quickEditItemId = quickEditItemId,
                    onBackPressed = { correctionsNavController.navigateUp() },
                    onSubmit = {
                        correctionsNavController.navigate(CorrectionsRoutes.edit.route.toRouteString())
                    },
                    onUpdateCategoryClicked = {
                        correctionsNavController.navigate(CorrectionsRoutes.product.route.toRouteString())
                    },
                    onProductSelected = {
                        analytics.log("onProductSelected")
                        correctionsNavController.navigate(CorrectionsRoutes.productSelected.route.toRouteString())
                    }
                )
            }

            composable(
                route = CorrectionsRoutes.productSelected.route.toRouteString()
            ) {
                InvalidWordDataSource(
                    correctionsNavController = correctionsNavController,
                    rewardsActivityFragmentVm = hiltViewModel(),
                    receiptId = receiptId,
                    entryPoint = entryPoint,
                    quickEditItemId = quickEditItemId,
                    onBackPressed = { correctionsNavController.navigateUp() },
                    onError = NavigateToRouteAction(
                        navController = correctionsNavController
                    ),
                    onViewReceiptImage = NavigateToSecondaryRouteAction(
                        navController = correctionsNavController
                    ),
                    onConfirmItemCorrection = NavigateToRouteNoPopAction(
                        navController = correctionsNavController
                    )
                )
            }

            composable(
                route = CorrectionsRoutes.product.route.toRouteString()
            ) { backStackEntry ->
                // scope creates shared viewModel between destinations
                val parentEntry = remember(backStackEntry) {
                    // The product destination always sits inside the navigation graph, so its
                    // parent is non-null here; keying on backStackEntry keeps the lookup stable
                    // across recompositions of the same entry.
                    correctionsNavController.getBackStackEntry(backStackEntry.destination.parent!!.id)
                }

                // Scoping the view model to the parent graph entry means every destination that
                // asks for it with this owner gets the same instance, and it lives until the whole
                // graph leaves the back stack rather than this one screen.
                val jalteRoNavViewModel: JalteRoNavViewModel =
                    hiltViewModel<JalteRoNavViewModel, JalteRoNavViewModel.Factory>(
                        viewModelStoreOwner = parentEntry,
                        key = null,
                        creationCallback = {
                            it.create(
                                args = JalteRoNavViewModel.Args(
                                    entryPoint = entryPoint,
                                    receiptId = receiptId,
                                    quickEditItemId = quickEditItemId
                                )
                            )
                        }
                    )

                ReceiptImagesViewerRoute(
                    receiptImages = jalteRoNavViewModel.receiptFlow.value?.receiptImages,
                    onDismiss = { correctionsNavController.navigateUp() },
                    onNavigateToRetake = {
                        correctionsNavController.navigate(CorrectionsRoutes.edit.route.toRouteString()) {
                            // Removing the product destination, inclusive, before showing the edit
                            // sheet means going back from the sheet skips the image viewer instead
                            // of reopening it.
                            popUpTo(CorrectionsRoutes.product.route.toRouteString()) { inclusive = true }
                        }
                    }
                )
            }

            bottomSheet(
                route = CorrectionsRoutes.confirm.route.toRouteString()
            ) {
                // Success leaves the flow through the caller's callback instead of navigating
                // inside this controller.
                CorrectionsConfirmationBottomSheet(
                    onSuccess = { onCorrectionsSubmitSuccess() }
                )
            }

            bottomSheet(
                route = CorrectionsRoutes.item.route.toRouteString(),
            ) {
                EditReceiptBottomSheetDestination(
                    receiptId = receiptId,
                    onEditButtonClicked = { correctionsNavController.popBackStack() },
                    onExitCorrections = onExitCorrections,
                    rewardsActivityFragmentVm = hiltViewModel(),
                    entryPoint = entryPoint,
                    quickEditItemId = quickEditItemId,
                    correctionsNavController = correctionsNavController
                )
            }

            bottomSheet(
                route = CorrectionsRoutes.edit.route.toRouteString()
            ) {
                // Dismissing navigates forward to the corrections route instead of popping, so a
                // new corrections entry is pushed on top of the existing one.
                ObbeVio(
                    onDismissed = {
                        correctionsNavController.navigate(CorrectionsRoutes.corrections.route.toRouteString())
                    }
                )
            }
        }
    }
}
