/*
 * Handles the crop contract's outcome. A result with no error passes its content URI and the
 * context to the profile picture state, which saves and tracks the photo. Every error except
 * cancellation ends in a long toast.
 */
package app.me.navigation

import android.content.Context
import android.widget.Toast
import app.profilepicture.ProfilePictureState
import app.resources.R
import com.canhub.cropper.CropException
import com.canhub.cropper.CropImageView

internal class CropResultHandler(
    private val profilePictureState: ProfilePictureState,
    private val context: Context,
) : (CropImageView.CropResult) -> Unit {
    override fun invoke(result: CropImageView.CropResult) {
        val error = result.error
        if (error == null) {
            profilePictureState.savePhotoAndTrack(result.uriContent, context)
        } else if (error !is CropException.Cancellation) {
            // A cancelled crop is ignored silently; any other failure is reported.
            Toast.makeText(context, R.string.update_profile_picture_error, Toast.LENGTH_LONG).show()
        }
    }
}
