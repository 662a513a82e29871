/*
 * After login, reconciles the saved profile photo with its upload record in the profile photo
 * manager's shared preferences. A saved URL that is not empty and has no recorded upload time
 * triggers a sync. An empty or missing URL triggers a restore. A URL that already has a recorded
 * upload leaves everything as it is.
 */
package app.main.handlers

import com.lanlevan.lanlevan.activities.main.MainActivity
import java.util.Date

suspend fun afterLoginProfilePhotoCheck(activity: MainActivity) {
    val profilePhotoManager = activity.profilePhotoManager
    val applicationContext = activity.applicationContext
    val preferences = profilePhotoManager.sharedPreferences
    val profilePicUrl = preferences.getString("profile_pic_url", "")
    if (profilePicUrl != null && profilePicUrl.length > 0) {
        val uploadTimestamp = preferences.getLong("last_profile_photo_upload_timestamp", 0L)
        // 0 is the default when no upload time was ever stored, so it becomes null, meaning "never
        // uploaded".
        val lastUpload = if (uploadTimestamp != 0L) Date(uploadTimestamp) else null
        if (lastUpload == null) {
            val currentUrl = preferences.getString("profile_pic_url", "")
            if (currentUrl != null && currentUrl.length > 0) {
                profilePhotoManager.syncProfilePhoto()
            }
        }
    } else {
        profilePhotoManager.restoreProfilePhoto(applicationContext)
    }
}
