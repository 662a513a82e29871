/*
 * Turns a picked content URI into a saved, uploaded profile photo: the image is decoded through
 * the content resolver and handed to savePhotoAndTrack.
 */
package me.profile

import android.graphics.BitmapFactory
import android.net.Uri
import android.content.Context

/**
 * Decodes the image behind [uri] and saves it as the profile photo.
 */
internal suspend fun updateProfilePhotoFromUri(uri: Uri?, manager: ProfilePhotoManager, context: Context) {
  uri ?: return

  val bitmap = try {
    val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
    val decodedBitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor?.fileDescriptor)
    parcelFileDescriptor?.close()
    decodedBitmap
  } catch (e: Exception) {
    // Any open or decode failure is reported and leaves bitmap null, so nothing is saved.
    manager.errorHandlingUtils.reportError(e, null)
    null
  }

  bitmap?.let { nonNullBitmap ->
    manager.savePhotoAndTrack(bitmap = nonNullBitmap, trackEvent = true)
  }
}
