/*
 * Downloads a scan intro video and its haptic data through ScanRepository and saves both as files
 * in the repository's scan assets directory. The video is fetched and written first, and the
 * haptics are fetched only if that write succeeds. Each step reduces its outcome to a Boolean, and
 * write failures that carry an exception go to the repository's error handler.
 */
package app.scan3

import app.coroutines2.writeSerialized
import app.coroutines2.writeSource
import app.environment.DataState
import app.pendingresult.Result
import app.scan2.ScanRepository
import app.scan2.downloadScanIntroVideoFile
import com.eldatra.core.effects.FetchHapticFeedback
import java.io.File

class ScanIntroVideoAssetDownloader(private val scanRepository: ScanRepository) {

    /**
     * Returns true only when both files were written. A false video step skips the haptic download
     * entirely.
     */
    suspend fun execute(): Boolean {
        val downloadVideoResult = downloadAndSaveScanIntroVideoFile()
        return if (downloadVideoResult) {
            downloadAndSaveScanIntroHapticFile()
        } else {
            false
        }
    }

    private suspend fun downloadAndSaveScanIntroVideoFile(): Boolean {
        val result = scanRepository.downloadScanIntroVideoFile()
        // Any other result state yields false, with nothing sent to the error handler.
        return if (result is DataState.StatusState.WithDataState) {
            val scanIntroAssetFile =
                File(
                    scanRepository.scanAssetsDir.path,
                    "scan-intro-video.mp4",
                )
            val writeSourceResult = writeSource(scanIntroAssetFile, result.data.source(), false)
            if (writeSourceResult is Result.Failure) {
                // A failure with a null exception is not reported but still returns false.
                writeSourceResult.exception?.let { scanRepository.errorHandlingUtils.handleError(it, null) }
            }
            writeSourceResult is Result.Success
        } else {
            false
        }
    }

    private suspend fun downloadAndSaveScanIntroHapticFile(): Boolean {
        val result = scanRepository.downloadScanIntroHaptics()
        return if (result is DataState.StatusState.WithDataState) {
            val scanIntroHapticFile =
                File(
                    scanRepository.scanAssetsDir.path,
                    "scan-intro-haptic.json",
                )

            // The haptic data is wrapped in FetchHapticFeedback and serialized, whereas the video
            // is streamed from its source.
            val writeFetchHapticFeedbackResult =
                scanIntroHapticFile.writeSerialized(
                    FetchHapticFeedback(result.data),
                )

            if (writeFetchHapticFeedbackResult is Result.Failure) {
                writeFetchHapticFeedbackResult.exception?.let {
                    scanRepository.errorHandlingUtils.handleError(it, null)
                }
            }

            writeFetchHapticFeedbackResult is Result.Success
        } else {
            false
        }
    }
}
