/*
 * Background work that brings locally stored receipt celebrations in line with the remote list and
 * downloads their assets. It first asks the data store whether an update is due, then fetches the
 * remote list. It removes local celebrations absent remotely and clears zero-length files from the
 * celebrations directory. Finally it runs `updateCelebrationContinuation` for every celebration
 * that changed remotely or lacks local assets.
 */
package com.lanlevan.lanlevan.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.repos.continuations.CelebrationsRepository
import app.repos.continuations.UiEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.coroutines2.deleteFileIfExists
import receipt.celebration.getCelebrationsMissingAssets
import receipt.celebration.getLocalCelebrations
import receipt.celebration.updateCelebrationContinuation
import receiptdetail.celebrations.ShouldUpdateCelebrationsLambda
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import org.greenrobot.eventbus.EventBus

class ReceiptCelebrationsUpdateWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val celebrationsRepository: CelebrationsRepository,
    private val eventBus: EventBus
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val celebrationsDataStore = celebrationsRepository.celebrationsDataStore
        val shouldUpdateCelebration =
            withContext(celebrationsDataStore.coroutineContextProvider.io()) {
            celebrationsDataStore.ShouldUpdateCelebrationsLambda()
        }
        // Only an explicit false skips the work; true, and null if the result is nullable,
        // continue.
        if (shouldUpdateCelebration == false) {
            return Result.success()
        }

        val localCelebrationList = celebrationsRepository.getLocalCelebrations()

        // A null remote list fails the work before anything local is deleted.
        val remoteCelebrationList = celebrationsRepository.getRemoteCelebrations()
            ?: return Result.failure()

        // Delete
        val deleteCelebrationIds =
            localCelebrationList.filter { celebration -> remoteCelebrationList.none { it.id == celebration.id } }
        // Worked example: with local A(t1) and B(t1) and remote B(t2) and C(t1), only A is
        // deleted.
        celebrationsRepository.deleteCelebrations(ArrayList(deleteCelebrationIds))

        val updatedLocalCelebrationList = localCelebrationList - deleteCelebrationIds

        // Update
        val updateCelebrationIds =
            remoteCelebrationList.filter { celebration -> (localCelebrationList.find { it.id == celebration.id }?.lastModified != celebration.lastModified) || localCelebrationList.none { it.id == celebration.id } }

        // Computed from the list after deletions, so deleted celebrations are not re-downloaded.
        val celebrationsMissingAssets = celebrationsRepository.getCelebrationsMissingAssets(updatedLocalCelebrationList)

        val celebrationsDirectory = celebrationsRepository.celebrationsDirectory
        if (celebrationsDirectory.exists() && celebrationsDirectory.isDirectory) {
            // Empty files are removed before downloading so they can be fetched again.
            celebrationsDirectory.walk().filter { it.exists() && it.isFile && (it.length() == 0L) }.forEach { file ->
                file.deleteFileIfExists()
            }
        }

        (celebrationsMissingAssets + updateCelebrationIds).distinct().forEach { id ->
            val updateCelebrationDownloadState = withContext(celebrationsRepository.coroutineContextProvider.io()) {
                celebrationsRepository.updateCelebrationContinuation(id)
            }
            if (updateCelebrationDownloadState is UiEvent.ErrorEvent) {
                // A download error is posted to the EventBus. The loop continues and the work
                // still ends in success.
                eventBus.post(updateCelebrationDownloadState.event)
            }

            // Suspends between items so cancellation of the work can take effect before the next
            // download.
            yield()
        }

        return Result.success()
    }

}
