package app.ralranor.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

/**
 * The configure-prescription graph's destinations (ShowBottomSheetNavHost): the configure screen
 * for the drug the route carries, and the sheets of its drug, form, dosage and quantity choices
 * (they share the graph's view model).
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.configurePrescriptionDestinations(navController: NavHostController) {
    // Only the configure screen declares route arguments; none of the sheets below do.
    composable(
        route = RalraNorRoute.ConfigurePrescription.INSTANCE.toRouteString(),
        arguments = RalraNorRoute.ConfigurePrescription.INSTANCE.arguments,
    ) { entry ->
        DrugRouteContent(navController, entry)
    }
    bottomSheet(RalraNorRoute.ConfigureDrugBottomSheet.INSTANCE.toRouteString()) { entry ->
        DrugBottomSheet(navController).content(entry)
    }
    // The form sheet's content comes prebuilt from configureBottomSheetContent instead of a lambda
    // written here.
    bottomSheet(RalraNorRoute.ConfigureFormBottomSheet.INSTANCE.toRouteString(), content = configureBottomSheetContent(navController))
    bottomSheet(RalraNorRoute.ConfigureDosageBottomSheet.INSTANCE.toRouteString()) { entry ->
        DosageBottomSheet(navController).content(entry)
    }
    // The quantity sheet draws RalraNorConfigureBottomSheet directly, with no sheet class around
    // it.
    bottomSheet(RalraNorRoute.ConfigureQuantityBottomSheet.INSTANCE.toRouteString()) { entry ->
        RalraNorConfigureBottomSheet(navController, entry)
    }
}
