package app.me.navigation

import androidx.activity.compose.ManagedActivityResultLauncher
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView

// Opens the image picker once the permission request has been answered, whatever the answer.
internal class PermissionResultHandler(
    private val launcher: ManagedActivityResultLauncher<CropImageContractOptions, CropImageView.CropResult>,
) : (Boolean) -> Unit {
    /**
     * The result is ignored, so the picker opens even when the permission is denied.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") granted: Boolean) {
        launchCapture(launcher)
    }
}
