/*
 * Manages the user's profile photo across a bitmap cache, shared preferences, an event bus and
 * analytics. Loading fetches the bitmap from the cache's URL with Glide, saves it to a file and
 * stores that file's URI under profile_pic_url, and the rounded drawable is built on top of that
 * load. Clearing and uploading both need a user id and act on the repository's boolean result;
 * savePhotoAndTrack, reached from updateProfilePhotoFromUri, ties saving, uploading and analytics
 * together.
 */
package me.profile

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import analytics2.AnalyticsEvent
import androidx.core.content.ContextCompat
import app.cache3.BitmapCache
import app.core.IntTable
import app.events4.SocialProfileDeletedLocallyEvent
import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import app.listeners.ResultListener
import app.logging.Logger2
import app.ui.util.putLong2
import app.ui.util.putString2
import app.ui.util.remove2
import app.user.repository.DefaultUserRepository
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.lanlevan.lanlevan.R
import java.io.FileNotFoundException
import java.util.Date
import kotlinx.coroutines.CoroutineScope

class ProfilePhotoManager(
    private val eventBus: org.greenrobot.eventbus.EventBus,
    private val profileImageRepository: BitmapCache,
    private val userRepository: DefaultUserRepository,
    private val sharedPreferences: SharedPreferences,
    private val applicationContext: Context,
    internal val errorHandlingUtils: ErrorReporter,
    private val analyticsEventHandler: ResultListener,
    private val externalScope: CoroutineScope,
    private val coroutineContextProvider: CoroutineContextProvider
  ) {
  internal var cachedDrawable: Drawable? = null

  /**
   * Always removes the stored URI, clears the cache and drops cachedDrawable first; trackEvent
   * then chooses between only posting the deleted event and a remote delete with analytics.
   */
  suspend fun clearPhoto(trackEvent: Boolean) {
    sharedPreferences.remove2("profile_pic_url")
    profileImageRepository.clear()
    cachedDrawable = null
    if (trackEvent.not()) {
      eventBus.post(SocialProfileDeletedLocallyEvent())
    } else {
      val currentUser = userRepository.getUserId()
      // With no user id the local clearing stands but no event is posted.
      if (currentUser == null) {
        return
      }
      // The deleted event and analytics are only sent when deleteProfileImage() is true; otherwise only a
      // log message is written.
      if (profileImageRepository.deleteProfileImage()) {
        eventBus.post(SocialProfileDeletedLocallyEvent())
        val event = AnalyticsEvent("Profile Picture Deleted")
        analyticsEventHandler.onFinished(event)
        // After a successful delete the photo is loaded again from the profile URL, which writes
        // profile_pic_url back if a bitmap is saved.
        loadPhotoFromCurrentUserProfile(context = applicationContext)
      } else {
        Logger2.log("Failed to delete social profile image uploaded for user $currentUser.}")
      }
    }
  }

  /**
   * Disk cached rounded social image
   */
  suspend fun getRoundedSocialImage(context: Context): Drawable? {
    // Get new image to process
    val localFilePath = loadPhotoFromCurrentUserProfile(context = context)
    // A failed load returns null here, not the fallback icon.
    localFilePath ?: return null

    return try {
      // get() waits for the Glide load; the image is scaled to 24 dp square, circle-cropped and
      // then given 12 dp rounded corners.
      val drawable = Glide.with(context)
        .`as`(Drawable::class.java)
        .load(localFilePath)
        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
        .placeholder(R.drawable.ic_social_nav)
        .error(R.drawable.ic_social_nav)
        .override(IntTable.dpToPx(24), IntTable.dpToPx(24))
        .transform(CircleCrop(), RoundedCorners(IntTable.dpToPx(12)))
        .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        .get()
      // Only a successful load refreshes cachedDrawable; the fallback path leaves it unchanged.
      cachedDrawable = drawable
      drawable
    } catch (e: Exception) {
      errorHandlingUtils.reportError(e, null)
      ContextCompat.getDrawable(context, R.drawable.ic_social_nav)
    }
  }

  suspend fun loadPhotoFromCurrentUserProfile(context: Context): Bitmap? {
    // Glide loads whatever getProfileImageUrl returns, at original size.
    val cachePath = profileImageRepository.getProfileImageUrl()
    return try {
      val bitmap = Glide
        .with(context)
        .asBitmap()
        .load(cachePath)
        .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        .get()

      // If saveToFile returns null the bitmap is still returned but profile_pic_url is left as it
      // was.
      profileImageRepository.saveToFile(bitmap)?.let { localFile ->
        val localFilePath = Uri.fromFile(localFile).toString()
        sharedPreferences.putString2("profile_pic_url", localFilePath)
      }

      bitmap
    } catch (e: Exception) {
      // Failures from get() carry the GlideException as the cause; any other exception is
      // reported.
      val glideException = e.cause
      if (glideException !is GlideException) {
        errorHandlingUtils.reportError(e, null)
      } else {
        val ex = glideException.rootCauses
        // Matches the exact class, so a subclass of FileNotFoundException is reported rather than
        // only logged.
        val fileNotFoundException = ex.firstOrNull { it.javaClass == FileNotFoundException::class.java }

        if (fileNotFoundException != null) {
          Logger2.broadcaster.logThrowableWithMessage(e, "User avatar bitmap failed to load")
        } else {
          errorHandlingUtils.reportError(e, null)
        }
      }
      null
    }
  }

  /**
   * A picked image (the settings screen's photo picker; null when cancelled) becomes the profile photo: the image behind
   * [uri] is decoded and saved, uploaded and tracked (updateProfilePhotoFromUri).
   */
  suspend fun updateProfilePhoto(uri: Uri?) = updateProfilePhotoFromUri(uri, this, applicationContext)

  /**
   * Returns without uploading or logging when there is no user id.
   */
  suspend fun uploadProfilePhoto() {
    val currentUser = userRepository.getUserId()
    if (currentUser == null) {
      return
    }
    // The upload timestamp is only stored when updateProfileImage() returns true.
    if (profileImageRepository.updateProfileImage()) {
      // The stored value is milliseconds since the epoch at the time of the successful upload.
      sharedPreferences.putLong2("last_profile_photo_upload_timestamp", Date().time)
    } else {
      Logger2.log("Failed to upload social profile image uploaded for user $currentUser.")
    }
  }

  internal suspend fun savePhotoAndTrack(bitmap: Bitmap, trackEvent: Boolean) {
    // Nothing is uploaded or tracked when the bitmap could not be saved to a file
    val localFile = profileImageRepository.saveToFile(bitmap) ?: return
    val localFilePath = Uri.fromFile(localFile).toString()
    sharedPreferences.putString2("profile_pic_url", localFilePath)

    // trackEvent gates only the upload; the Updated analytics event is sent whenever the file was
    // saved.
    if (trackEvent) {
      uploadProfilePhoto()
    }

    val event = AnalyticsEvent("Profile Picture Updated")
    analyticsEventHandler.onFinished(event)
  }
}
