/*
 * Shows the photo-update menu and reacts to the picker state held by PhotoMenuViewModel. The
 * current menuScope value goes to ImagePickerEffect with a callback, and the menu gets its actions
 * and labels from the same view model.
 */
package app.account.settings

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.automation.ui.UpdatePhotoMenu
import app.me.navigation.CameraPermissionAction
import app.me.navigation.NavigateUpReference
import app.me.viewmodels.ImagePickerState
import app.me.viewmodels.PhotoMenuViewModel
import app.offers.ui2.SortModeCallback
import app.picker.ImagePickerEffect

@Composable
fun ProfileScreen(
    onClose: NavigateUpReference,
    onShowImagePicker: CameraPermissionAction,
    viewModel: PhotoMenuViewModel = viewModel()
) {
    // Reading .value during composition makes every new menu state recompose this screen and
    // refresh the effect.
    val menuState = viewModel.menuScope.collectAsStateWithLifecycle().value

    ImagePickerEffect(menuState,{
        // Only the gallery state opens the image picker; any other state skips straight to the
        // reset below.
        if(menuState == ImagePickerState.PickFromGalleryState) {
            onShowImagePicker()
        }

        // This reset runs for every state the callback receives, so the view model's menuState is
        // always set back to InitState after handling.
        viewModel.menuState.value = ImagePickerState.InitState
    })

    UpdatePhotoMenu.show(
        action = SortModeCallback(viewModel),
        labels =  viewModel.menuLabels,
        onClose = onClose
    )
}
