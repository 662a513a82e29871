package app.main.handlers

import com.lanlevan.lanlevan.activities.main.MainActivity

/**
 * A missing preference reads as false, so the media is downloaded until the video is viewed.
 */
suspend fun afterLoginScanIntroVideo(activity: MainActivity) {
    val downloader = activity.scanIntroVideoAssetDownloader
    // Only fetch the intro media while the user has not watched the video yet
    if (!downloader.preferences.sharedPreferences.getBoolean("user_viewed_scan_intro_video", false)) {
        downloader.downloadScanIntroMedia()
    }
}
