package app.offers3

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

/**
 * The settings screen's "change photo" action: opens the system photo picker (images only) through [launcher], whose
 * result becomes the profile photo (SettingsViewModel.setNewProfilePhoto). [context] is held as the callers hand it; the
 * picker itself needs none.
 *
 * Written (NavHostDestinationContent and SettingsFragment's content call it; it exists nowhere).
 */
class SettingsIntentLauncher(
    private val context: Context,
    private val launcher: ActivityResultLauncher<PickVisualMediaRequest>,
) : () -> Unit {
    override fun invoke() {
        // ImageOnly limits the picker to images; the chosen photo arrives in the callback the
        // launcher was registered with, not here.
        launcher.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
    }
}
