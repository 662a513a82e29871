/*
 * Plays the scan intro video and keeps a haptic waveform in step with playback, then moves the
 * screen state to a finished or error stage. On construction the view model creates the player and
 * reads a cached waveform from the scan assets directory. It then launches the player set-up
 * coroutine. The player listener drives what follows: the end of playback finishes the intro, an
 * error is reported and sets the error state, and play or pause starts or cancels the waveform.
 * finishIntro is reached either at the end of playback or after the start timeout, and the player
 * is released in onCleared.
 */
package app.scan.viewmodels

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.coroutines2.deleteFileIfExists
import app.listeners.ResultListener
import app.haptic.HapticController
import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import app.environment.DataState
import app.media.ExoPlayerUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.scan.ScanIntroVideoEvent
import app.scan.state.ScanStatus
import com.eldatra.core.effects.FetchHapticFeedback
import com.lanlevan.lanlevan.models.receipt.ReceiptSubmissionResponse
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import kotlin.io.FileWalkDirection
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import localization.FetchLocalizationManager
import app.scan2.ScanRepository

@SuppressLint("StaticFieldLeak")
class ScanIntroVideoViewModel
@AssistedInject
constructor(
  @Assisted internal val receipt: ReceiptSubmissionResponse,
  internal val analyticsEventHandler: ResultListener,
  private val hapticFeedbackManager: HapticController,
  private val fetchLocalizationManager: FetchLocalizationManager,
  private val scanRepository: ScanRepository,
  internal val coroutineContextProvider: CoroutineContextProvider,
  private val sharedPreferences: SharedPreferences,
  private val errorHandlingUtils: ErrorReporter,
  exoPlayerUtils: ExoPlayerUtils,
) : ViewModel() {

  // Every use goes through ?., so with no player awaitPlaybackStart reads "not playing" and ends
  // the intro as a timeout.
  internal val exoPlayer: ExoPlayer? = exoPlayerUtils.createExoPlayer()
  // ScanStatus's five stages, in order: loading, playing, paused, finished, error.
  private val _uiState = MutableStateFlow<ScanStatus>(ScanStatus.FirstStage.INSTANCE)
  val uiState = _uiState

  // Properties initialize in declaration order, so this is read before the init block launches the
  // player set-up. While it is null, no waveform plays.
  internal var feedback: FetchHapticFeedback? = readHapticFeedback()
  internal val playerListener =
    object : Player.Listener {
      override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
          // Only STATE_ENDED counts as a completed viewing; other states are ignored.
          finishIntro(isFinished = true)
        }
      }

      override fun onPlayerError(error: PlaybackException) {
        // report the playback failure and switch to the error state
        val receiptId = receipt.id
        // With a null player, each position is sent as the string "null".
        errorHandlingUtils.reportError(
          exception = error,
          extraInformation =
            mapOf(
              "receiptId" to receiptId,
              "currentPlaybackPositionMs" to exoPlayer?.currentPosition.toString(),
              "playbackBufferedPositionMs" to exoPlayer?.bufferedPosition.toString(),
              "bufferedPercentage" to exoPlayer?.bufferedPercentage.toString(),
            ),
        )
        _uiState.value = ScanStatus.FifthStage.INSTANCE
      }

      override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (!isPlaying) {
          // If the video is paused, stop the haptic vibration.
          hapticFeedbackManager.cancelVibration()
          return
        }

        // The waveform restarts every time playback resumes.
        feedback?.let(hapticFeedbackManager::playWaveform)
      }
    }

  init {
    // The player set-up piece (InitializeExoPlayerCoroutine): media item, listener, prepare, then the start timeout.
    viewModelScope.launch { InitializeExoPlayerCoroutine(this@ScanIntroVideoViewModel).run(this) }
  }

  // An error is reported both when the asset file is absent and when it cannot be read.
  private fun readHapticFeedback(): FetchHapticFeedback? {
    var feedback: FetchHapticFeedback? = null

    val cachedFile = scanRepository.getScanAssetFile("scan-intro-haptic.json")

    if (cachedFile != null) {
      feedback = readFeedbackFile(cachedFile)
    }

    if (feedback == null) {
      scanRepository.errorHandlingUtils.reportError(
        Exception("Failed to read file as FetchHapticFeedback."),
        null,
      )
    }

    return feedback
  }

  // runCatching turns any I/O or deserialization exception into null, and as? turns an object of
  // another type into null.
  private fun readFeedbackFile(file: File): FetchHapticFeedback? =
    file.runCatching {
      FileInputStream(this).use { stream ->
        ObjectInputStream(stream).use { it.readObject() as? FetchHapticFeedback }
      }
    }.getOrNull()

  // Any result other than data, such as an error state, yields null.
  internal suspend fun loadHapticFeedback(): FetchHapticFeedback? {
    val result =
      scanRepository.networkCallFactory.execute(true) { scanRepository.contentService.fetchCsvHaptics() }
    return if (result is DataState.StatusState.WithDataState<List<Pair<Long, Int>>>) {
      FetchHapticFeedback(result.data)
    } else {
      null
    }
  }

  // The player gets TIMEOUT_MS (3 seconds) to start; if it is still not playing after that, the
  // intro ends as a timeout.
  internal suspend fun awaitPlaybackStart() {
    delay(TIMEOUT_MS)

    // if still not playing, timed-out
    val isPlaying = exoPlayer?.isPlaying ?: false
    if (!isPlaying) {
      finishIntro(isFinished = false)
    }
  }

  // The file check runs on the default context. For a language of en, the fallback playlist name
  // ends in _en_.m3u8.
  internal suspend fun getMediaItem(): MediaItem =
    withContext(coroutineContextProvider.defaultContext()) {
      val cachedFile = scanRepository.getScanAssetFile("scan-intro-video.mp4")
      if (cachedFile != null) {
        // use MP4 file if already installed
        return@withContext MediaItem.fromUri(Uri.fromFile(cachedFile))
      }
      // otherwise use m3u8 playlist from CDN
      val url =
        "https://cdn.shopapp.example/scan-intro-video/scan_intro_video_[LOCALE]_.m3u8".replace(
          "[LOCALE]",
          fetchLocalizationManager.resolvedLanguage,
        )
      // The explicit HLS MIME type tells the player how to load the playlist, whatever the URL
      // looks like.
      return@withContext MediaItem.Builder()
        .setUri(url)
        .setMimeType(APPLICATION_MIME_TYPE_MPEG)
        .build()
    }

  // Both exit paths share this step; only the analytics event differs, and the timeout event also
  // carries the device model.
  private fun finishIntro(isFinished: Boolean) {
    if (isFinished) {
      analyticsEventHandler.onFinished(ScanIntroVideoEvent.PlaybackFinishedAnalyticEvent(receipt))
    } else {
      analyticsEventHandler.onFinished(
        ScanIntroVideoEvent.PlaybackTimeoutAnalyticEvent(receipt, Build.MODEL),
      )
    }

    // advance to camera view
    sharedPreferences.edit { putBoolean("user_viewed_scan_intro_video", true) }
    // A top-down walk yields the directory itself first and then every entry below it.
    // deleteFileIfExists is called on each one.
    scanRepository.scanAssetsDir.walk(FileWalkDirection.TOP_DOWN).forEach {
      it.deleteFileIfExists()
    }
    // The state is set last, after the flag is stored and the assets are cleaned up.
    _uiState.value = ScanStatus.FourthStage.INSTANCE
  }

  override fun onCleared() {
    exoPlayer?.apply {
      // The listener is removed before release.
      removeListener(playerListener)
      release()
    }
  }

  companion object {
    val ONE_SECOND = 1.seconds
    internal val TIMEOUT_MS = 3.seconds

    private const val APPLICATION_MIME_TYPE_MPEG = "application/x-mpegURL"
  }

  // Only the receipt is supplied at creation; the other constructor parameters are injected.
  @AssistedFactory
  interface ScanIntroViewModelFactory {

    fun create(receipt: ReceiptSubmissionResponse): ScanIntroVideoViewModel
  }
}
