/*
 * Registers the update-me screens on a navigation graph builder: the main, details and edit
 * destinations plus the profile picture graph. Each screen's content receives the bottom-sheet
 * controller, and the main and details screens also receive the outer controller. The camera
 * permission state and both launchers are bundled into one image-picker action, which is handed to
 * the profile picture graph.
 */
package app.me.navigation

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.entrance.UpdateMeEntrance
import app.events4.UiEvent
import app.websocket.events2.FeatureFlags
import app.me.routes.UpdateMeRoutes
import app.session.UserSession
import app.user.UserDataRepository
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

@OptIn(ExperimentalPermissionsApi::class)
fun NavGraphBuilder.updateMeNavGraph(
    uiEvent: UiEvent,
    userSession: UserSession,
    featureFlags: FeatureFlags,
    repository: UserDataRepository,
    navigationSource: UpdateMeEntrance?,
    navController: NavController,
    bottomSheetNavController: NavHostController,
    cameraPermissionState: PermissionState,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    cropLauncher: ManagedActivityResultLauncher<CropImageContractOptions, CropImageView.CropResult>,
) {
    composable(route = UpdateMeRoutes.Main.route) {
        UpdateMeMainContent(userSession, bottomSheetNavController, navController, uiEvent, repository, featureFlags)
    }

    // Details and edit take their argument lists from their route objects, so each route string
    // has to match the arguments declared beside it.
    composable(route = UpdateMeRoutes.Details.route, arguments = UpdateMeRoutes.Details.arguments) {
        UpdateMeDetailsContent(bottomSheetNavController, navController)
    }

    // The picker action is created once, when the graph is built, and it checks the permission
    // status each time it is invoked.
    profilePictureGraph(
        navController = bottomSheetNavController,
        onShowImagePicker = CameraPermissionAction(cameraPermissionState, permissionLauncher, cropLauncher),
    )

    composable(route = UpdateMeRoutes.Edit.route, arguments = UpdateMeRoutes.Edit.arguments) {
        UpdateMeEditContent(bottomSheetNavController)
    }
}
