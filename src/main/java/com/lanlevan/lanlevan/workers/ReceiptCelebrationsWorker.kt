/*
 * Runs a background sync that refreshes celebrations from the repository and keeps their Lottie,
 * sound and haptics assets on the device. doWork returns early when no sync is needed. Otherwise
 * it fetches the remote list, deletes assets of celebrations that changed or disappeared, clears
 * partly written files, and then downloads whatever is missing. Lottie files are written
 * gzip-compressed and sounds are written raw. Haptics are saved by updating the celebration
 * through the repository. buildSyncRequest builds the one-time request that schedules this worker.
 */
package com.lanlevan.lanlevan.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import extensions.isIncomplete
import extensions.safeDelete
import extensions.urlOrNull
import com.eldatra.celebrations.data.api.models.Celebration
import repositories.CelebrationsRepository
import network.NetworkResult
import com.eldatra.core.effects.FetchHapticFeedback
import java.io.File
import java.io.FileOutputStream
import java.util.zip.GZIPOutputStream
import okhttp3.ResponseBody
import okio.buffer
import okio.sink
import w20.a_2

class ReceiptCelebrationsWorker(
    context: Context,
    params: WorkerParameters,
    private val celebrationsRepository: CelebrationsRepository
    ) : CoroutineWorker(
    context, params
) {
    private val cacheDirectory = celebrationsRepository.getCacheDirectory()

    override suspend fun doWork(): Result {
        // When no sync is required, nothing is fetched and the work still counts as successful.
        if (!celebrationsRepository.isSyncRequired()) return Result.success()

        // The device list is read before fetching so that the comparison below uses the previous
        // state.
        val cachedCelebrations = celebrationsRepository.getCelebrationsOnDevice()
        val result = celebrationsRepository.fetchCelebrations()

        if (!cacheDirectory.exists()) cacheDirectory.mkdirs()

        // The cache directory is already created before this check, so it exists even when the
        // work fails here.
        if (result !is NetworkResult.Completed.Success) return Result.failure()
        val celebrations: List<Celebration> = result.data
        val changedCelebrations = getChangedCelebrations(cachedCelebrations, celebrations)
        changedCelebrations.forEach {
            it.deleteAssets(applicationContext)
            celebrationsRepository.markAssetsDownloaded(it)
        }
        // Both lists are cleaned, which also covers cached celebrations that are no longer in the
        // fetched list.
        clearIncompleteAssets(cachedCelebrations)
        clearIncompleteAssets(celebrations)
        // Each download helper catches its own exceptions, so a failure for one celebration does
        // not stop the rest.
        celebrations.forEach {
            downloadLottie(it)
            downloadSound(it)
            downloadHaptics(it)
        }
        return Result.success()
    }

    private fun clearIncompleteAssets(celebrations: List<Celebration>) {
        celebrations.forEach {
            // If either file is incomplete, all assets of that celebration are deleted, so both
            // are fetched again below.
            if (it.getLottieFile(applicationContext).isIncomplete() || it.getSoundFile(applicationContext).isIncomplete())
                it.deleteAssets(applicationContext)
        }
    }

    private suspend fun downloadHaptics(celebration: Celebration) {
        try {
            // Without a usable URL, haptics are skipped and the celebration is left unchanged.
            val url = celebration.hapticsUrl.urlOrNull() ?: return
            val result = celebrationsRepository.fetchHaptics(url)
            if (result is NetworkResult.Completed.Success) {
                val updatedCelebration = celebration.copy(
                    fetchHaptics = FetchHapticFeedback(result.data)
                )
                celebrationsRepository.updateCelebration(updatedCelebration)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun downloadLottie(celebration: Celebration) {
        try {
            val file = celebration.getLottieFile(applicationContext)
            val url = celebration.lottieUrl.urlOrNull() ?: return
            // An existing file is never fetched again; it is only refreshed after the delete steps
            // in doWork remove it.
            if (file.exists()) return
            file.createNewFile()
            val result = celebrationsRepository.downloadFile(url)
            writeBodyToFile(result.data, file, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun downloadSound(celebration: Celebration) {
        try {
            val file = celebration.getSoundFile(applicationContext)
            val url = celebration.soundUrl.urlOrNull() ?: return
            if (file.exists()) return
            file.createNewFile()
            val result = celebrationsRepository.downloadFile(url)
            writeBodyToFile(result.data, file)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun writeBodyToFile(body: ResponseBody?, file: File, gzip: Boolean = false) {
        try {
            val sink = when(gzip) {
                // Lottie bytes are compressed with gzip on the way to disk.
                true -> GZIPOutputStream(FileOutputStream(file)).sink().buffer()
                false -> file.sink().buffer()
            }
            // use closes both the response source and the file sink after writeAll has copied the
            // whole body.
            body?.source()?.use { source -> sink.use { it.writeAll(source) } }
            a_2.a.a("File saved: ${file.name}")
        } catch (e: Exception) {
            a_2.a.a("File save failed for file: ${file.name}")
            // Removing the failed file stops the next run's exists check from skipping it.
            file.safeDelete()
        }
    }

    companion object {
        fun buildSyncRequest(): OneTimeWorkRequest {
            val constraints = Constraints.Builder()
                .c(true)
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // The worker is only scheduled once the constraints above are met, including a
            // connected network.
            return OneTimeWorkRequestBuilder<ReceiptCelebrationsWorker>()
                .setConstraints(constraints)
                .build()
        }

        // Old celebrations that are missing from the new list or whose counterpart there has changed.
        fun getChangedCelebrations(oldList: List<Celebration>, newList: List<Celebration>) : List<Celebration> {
            // For example, with old [A at 1, B at 1] and new [A at 2], A is returned because it
            // changed and B because it is missing. Items that appear only in the new list are
            // never returned. If ids repeat in the new list, the last one wins.
            val newById = newList.associateBy { it.id }
            return oldList.filter {
                val match = newById[it.id]
                it.lastModified != match?.lastModified || !newById.containsKey(it.id)
            }
        }
    }
}
