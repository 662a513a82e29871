/*
 * Serves as a no-argument click callback that chooses between asking for the camera permission and
 * starting image capture. It reads the accompanist permission status on every call instead of
 * caching it.
 */
package app.me.navigation

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted

// Asks for the camera permission first; once granted, opens the image picker.
@OptIn(ExperimentalPermissionsApi::class)
internal class CameraPermissionAction(
    private val permissionState: PermissionState,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val imagePickerLauncher: ManagedActivityResultLauncher<CropImageContractOptions, CropImageView.CropResult>,
) : () -> Unit {
    override fun invoke() {
        if (!permissionState.status.isGranted) {
            // Only the permission request starts here; this call does not open the picker
            // afterwards.
            permissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            launchCapture(imagePickerLauncher)
        }
    }
}
