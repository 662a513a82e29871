package app.splash2

import android.content.SharedPreferences
import app.analytics.events4.StartupEvent
import app.listeners.ResultListener
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.ColdStartVideoMinDownloadPercentage
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.IsColdLaunchVideoEnabled
import kotlinx.coroutines.flow.first
import localization.FetchLocalizationManager
import playback.analytics.VideoViewOutcome
import remoteconfig.GetIntSuspend
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import kotlin.time.Duration.Companion.milliseconds

class ColdStartVideoManager(
    private val localizationManager: FetchLocalizationManager,
    private val sharedPreferences: SharedPreferences,
    override val remoteConfig: RemoteConfig,
    internal val analyticsRecorder: ResultListener
) : RemoteConfigProvider {

    /**
     * Starts as NOT_VIEWED on every construction; the saved preference is never read back here.
     */
    internal var videoStatus: VideoViewOutcome = VideoViewOutcome.NOT_VIEWED

    fun setVideoStatus(value: VideoViewOutcome) {
        // The status is written to preferences before the in-memory field is updated; apply()
        // commits to disk asynchronously, so a read right after may not yet see it on disk.
        sharedPreferences.edit().putString(SHARED_PREF_KEY_VIDEO_STATUS, value.name).apply()
        videoStatus = value
    }

    /**
     * Waits for remote config data to sync, then determines if the video should play.
     * @param downloadProgress the percentage of the video downloaded
     * @param isFirstLaunch whether this is the device's first launch
     * @param remainingDuration the maximum wait time in milliseconds
     * @return true if the video should play, false otherwise
     */
    suspend fun shouldPlayVideo(
        downloadProgress: Int,
        isFirstLaunch: Boolean,
        remainingDuration: Long
    ): Boolean {

        // Wait for remote config data to sync with timeout
        val remotelyEnabledColdStartVideoDownloadPercent =
            remoteConfig.waitForSync(remainingDuration.milliseconds) { GetIntSuspend(remoteConfig, ColdStartVideoMinDownloadPercentage)() }

        // Read the latest remote config values
        val remoteValue = remoteConfig.preferencesFlow.first().getIntOrNull(IsColdLaunchVideoEnabled)
        // The analytics event fires only when the enabled flag actually came from remote config,
        // not when the default is used.
        if (remoteValue != null) {
            analyticsRecorder.onFinished(StartupEvent.MappedEvent("remote_config_loaded_for_cold_start", emptyMap(), null))
        }
        // When the flag is absent from remote config, the local default decides whether the video
        // can play.
        val value = remoteValue ?: IsColdLaunchVideoEnabled.getDefaultValue()

        // Check control flag
        return isFirstLaunch && downloadProgress >= remotelyEnabledColdStartVideoDownloadPercent && value == 1
    }

    /**
     * The preference key is private, so only this class writes the stored video status.
     */
    private companion object {
        const val SHARED_PREF_KEY_VIDEO_STATUS = "csv_video_status"
    }
}
