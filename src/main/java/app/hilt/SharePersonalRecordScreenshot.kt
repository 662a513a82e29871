/*
 * Extension on PersonalRecordFragment that saves a screenshot through the fragment's shareHelper
 * and offers it to other apps. It sets the saver's cache, directory and file name, saves the
 * bitmap, and wraps the file in a FileProvider content URI. It then builds a PNG share chooser,
 * grants URI access to each matching activity and starts the chooser. If saveBitmap returns null,
 * nothing is shared.
 */
package app.hilt

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import com.lanlevan.lanlevan.social.views.fragments.PersonalRecordFragment
import fetch.activity.FetchActivity

/** Shares the PR screenshot via the [activity] */
internal suspend fun PersonalRecordFragment.sharePersonalRecordScreenshot(
    activity: FetchActivity,
    screenshotBitmap: Bitmap
) {

    val useCache = true
    shareHelper.imageSaver.useExternalCache = useCache
    shareHelper.imageSaver.directoryName = "PersonalRecord"
    shareHelper.imageSaver.fileName = "PR_Screenshot.png"

    shareHelper.imageSaver.saveBitmap(screenshotBitmap)?.apply {

        deleteOnExit()

        val imageUri =
            FileProvider.getUriForFile(activity, "com.lanlevan.lanlevan.hop.provider", this)

        val intent = ShareCompat.IntentBuilder.from(activity).apply {
            addStream(imageUri)
            setType("image/png")
        }.createChooserIntent().apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        val resInfoList = activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

        // Each app that can handle the chooser gets read and write access to the URI so it can
        // open the file.
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            activity.grantUriPermission(
                packageName,
                imageUri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }

        shareHelper.startShareActivity(intent, activity)
    }
}
