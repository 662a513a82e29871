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
import app.corrections3.JalteRoNavViewModel
import app.environment.DataState
import app.di3.CrashlyticsFilterAccessor
import app.home.bottomnav.BottomSheetNavHost
import com.lanlevan.lanlevan.receiptdetail.data.EditReceiptEntryPoint
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import corrections.routes.CorrectionsRoutes
import receiptdetail2.ReceiptImagesViewerScreen

// This is the Compose Nav implementation for Corrections.
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
@Composable
fun showCorrections(
    receiptId: String,
    entryPoint: EditReceiptEntryPoint,
    quickEditItemId: String?,
    onExitCorrections: () -> Unit,
    onCorrectionsSubmitSuccess: () -> Unit,
    analytics: FirebaseCrashlyticsFilter = CrashlyticsFilterAccessor.rememberCrashlyticsFilter()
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
        analytics.setCustomKey(
            BACKSTACK_KEY,
            currentBackStackEntry.value?.destination?.route.toString()
        )
    }

    // The graph's start destination must match the nested graph's route string exactly, built the
    // same way from the corrections path plus "_nav_graph", or the host cannot find where to
    // start.
    BottomSheetNavHost(
        navController = correctionsNavController,
        startDestination = CorrectionsRoutes.corrections.base + "_nav_graph",
        sheetState = sheetState
    ) {
        // Nesting every destination under one graph gives them a common parent entry, which the
        // destinations use to share their view model.
        navigation(
            startDestination = CorrectionsRoutes.corrections.toRouteString(),
            route = CorrectionsRoutes.corrections.base + "_nav_graph"
        ) {
            // The landing's callbacks, in JalteRoLandingRoute's order: confirm exit, exit, edit
            // item, view receipt image, submit success, submit failure. The submit sheet of this
            // graph is not registered: see the README's corrections line.
            val landing = ReceiptDetailDestination(
                correctionsNavController,
                receiptId,
                entryPoint,
                quickEditItemId,
                { correctionsNavController.navigate(CorrectionsRoutes.item.toRouteString()) },
                onExitCorrections,
                NavigateToRouteAction(correctionsNavController),
                NavigateToSecondaryRouteAction(correctionsNavController),
                onCorrectionsSubmitSuccess,
                {}
            )
            composable(
                route = CorrectionsRoutes.corrections.toRouteString()
            ) { backStackEntry ->
                landing(this, backStackEntry)
            }

            // Product selection for the item picked on the landing. Choosing a product opens the
            // item details; no item picked returns to the landing.
            val productSelection = EditReceiptScreenDestination(
                correctionsNavController,
                receiptId,
                entryPoint,
                quickEditItemId,
                { correctionsNavController.navigateUp() },
                { correctionsNavController.navigateUp() },
                NavigateToSecondaryRouteAction(correctionsNavController),
                {
                    analytics.log("onProductSelected")
                    correctionsNavController.navigate(CorrectionsRoutes.productSelected.toRouteString())
                }
            )
            composable(
                route = CorrectionsRoutes.submit.toRouteString()
            ) { backStackEntry ->
                productSelection(this, backStackEntry)
            }

            // Item details of the chosen product: confirming saves the corrected item and returns
            // to the landing.
            val productDetails = EditProductDetailsDestination(
                correctionsNavController,
                receiptId,
                entryPoint,
                quickEditItemId,
                NavigateToRouteNoPopAction(correctionsNavController)
            )
            composable(
                route = CorrectionsRoutes.productSelected.toRouteString()
            ) { backStackEntry ->
                productDetails(this, backStackEntry)
            }

            // The exit confirmation: keep editing closes the sheet, exit leaves the corrections.
            val exitConfirmation = EditReceiptBottomSheetDestination(
                correctionsNavController,
                receiptId,
                entryPoint,
                quickEditItemId,
                NavigateBackReference(correctionsNavController),
                onExitCorrections
            )
            bottomSheet(
                route = CorrectionsRoutes.item.toRouteString()
            ) { backStackEntry ->
                exitConfirmation(this, backStackEntry)
            }

            composable(
                route = CorrectionsRoutes.product.toRouteString()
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

                // The landing offers the images only once the receipt is loaded. (The original's
                // retake action led to a sheet that exists nowhere: dropped, no counterpart.)
                ReceiptImagesViewerScreen(
                    images = (jalteRoNavViewModel.receiptFlow.value as? DataState.StatusState.WithDataState)?.data?.receiptImages.orEmpty(),
                    onBack = { correctionsNavController.navigateUp() }
                )
            }
        }
    }
}

/** Crashlytics key under which the corrections graph's current route is kept. */
private const val BACKSTACK_KEY = "corrections_backstack"
