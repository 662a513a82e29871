/*
 * Keeps local celebration assets in step with a remote source. It fetches the celebration list and
 * haptic patterns, downloads raw content into temporary files and moves them into place, and
 * deletes each celebration's lottie and sound files before removing its database row. Database
 * contents reach observers through the DAO flow, while other events go out through a separate
 * shared flow. Every file sits under one directory and is named by celebration id, a label and an
 * optional .tmp suffix.
 */
package app.repos.continuations

import app.listeners.ResultListener
import analytics2.AnalyticsEvent
import android.content.Context
import com.eldatra.celebrations.data.api.models.Celebration
import app.celebrations.dao.CelebrationDao
import receiptdetail.celebrations.CelebrationsDataStore
import app.celebration.CelebrationEvent
import app.coroutines2.deleteFileIfExists
import app.coroutines2.writeSource
import app.infra.CoroutineContextProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.logging.Logger2
import app.celebrations.network.CelebrationsRemoteDataSource
import app.pendingresult.Result
import app.environment.DataState.StatusState
import app.celebrations.network.getCelebrationHaptics
import app.celebrations.network.getCelebrationsList
import app.celebrations.network.getRawContent
import util.getUriPath
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.StandardCopyOption

class CelebrationsRepository internal constructor(applicationContext: Context,
                                         val celebrationsDao: CelebrationDao,
                                         val celebrationsDataStore: CelebrationsDataStore,
                                         val coroutineContextProvider: CoroutineContextProvider,
                                         val analyticsEventHandler: ResultListener,
                                         internal val celebrationsRemoteDataSource: CelebrationsRemoteDataSource
) {

    /**
     * Root for every path built by getCelebrationFile; creating a File object here does not create
     * the directory on disk.
     */
    val celebrationsDirectory = File(applicationContext.filesDir, "receipt_celebrations")

    /**
     * Created with no replay and no buffer, so emit suspends until every current subscriber has
     * taken the event, and an event emitted with no subscribers is lost.
     */
    val celebrationEvents = MutableSharedFlow<CelebrationEvent>()
    val celebrationEventsFlow = celebrationEvents.asSharedFlow()

    var celebrations: Flow<List<Celebration>> = celebrationsDao.observeCelebrations()

    suspend fun downloadToFile(
        remoteUrl: String,
        file: File,
        onSuccess: Boolean
    ): Boolean {
        // Any state other than WithDataState returns false without touching the file.
        return when (val result = celebrationsRemoteDataSource.getRawContent(remoteUrl)) {
            is StatusState.WithDataState -> {
                // onSuccess is passed straight to writeSource, and only a Result.Success counts as
                // a completed write.
                file.writeSource(result.data.source(), onSuccess) is Result.Success
            }

            else -> false
        }
    }

    suspend fun deleteCelebrationAndFile(celebration: Celebration): Boolean {
        val celebrationId = celebration.id

        val lottieDeleted = getCelebrationFile(celebrationId, "-lottie", false).deleteFileIfExists()
        val lottieTemp = getCelebrationFile(celebrationId, "-lottie", true)
        val lottieTempDeleted = lottieTemp.deleteFileIfExists()
        val soundDeleted = getCelebrationFile(celebrationId, "-sound", false).deleteFileIfExists()
        val soundTemp = getCelebrationFile(celebrationId, "-sound", true)
        val soundTempDeleted = soundTemp.deleteFileIfExists()

        // A temp file may be absent without failing the check, but the final lottie and sound
        // files must each report a successful delete from deleteFileIfExists.
        val deleted = (lottieTempDeleted || !lottieTemp.exists()) &&
                (soundTempDeleted || !soundTemp.exists()) &&
                lottieDeleted &&
                soundDeleted

        // The row is deleted from the database only after every file is gone, so a failed delete
        // leaves it untouched and a later pass can retry.
        if (deleted) {
            celebrationsDao.deleteCelebration(celebration)
        }

        return deleted
    }

    suspend fun updateFile(
        tempFile: File,
        remoteUrl: String,
        targetFile: File,
        onSuccess: Boolean
    ): Boolean {
        // The download goes to the temp path first, so a failed download never touches targetFile.
        val success: Boolean = downloadToFile(remoteUrl, tempFile, onSuccess)
        return if (success) {
            try {
                // With ATOMIC_MOVE, a reader of targetFile sees either the old file or the whole
                // new one, never a partial download. If the move throws, for example with
                // AtomicMoveNotSupportedException, false is returned and the temp file stays where
                // it is.
                Files.move(tempFile.toPath(), targetFile.toPath(), StandardCopyOption.ATOMIC_MOVE)
                true
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
    }

    val celebrationsDirectoryPath = celebrationsDirectory.path

    /**
     * For id "42", label "-lottie" and tempFile true, this gives
     * <celebrationsDirectory>/42-lottie.tmp; with tempFile false it gives 42-lottie.
     */
    fun getCelebrationFile(celebrationId: String, label: String, tempFile: Boolean): File =
        Paths.get(celebrationsDirectoryPath, "$celebrationId$label${if (tempFile) ".tmp" else ""}")
            .toFile()

    suspend fun getUpdatedHaptics(celebration: Celebration): List<Pair<Long, Int>>? {
        // If getUriPath gives null, the result is null, with no request made and no analytics
        // event sent.
        val hapticsPath = celebration.androidHapticUrl.getUriPath() ?: return null
        return when (val result =
            celebrationsRemoteDataSource.getCelebrationHaptics(hapticsPath)) {
            is StatusState.WithDataState -> result.data
            else -> {
                // Only a failed haptics request is reported, and the event carries the celebration
                // id and the path that was requested.
                analyticsEventHandler.onFinished(
                    AnalyticsEvent(
                        "celebrations_update_failed_haptics_response",
                        mapOf(
                            "celebration_id" to celebration.id,
                            "haptics_url" to hapticsPath
                        )
                    )
                )
                null
            }
        }
    }

    suspend fun getRemoteCelebrations(): List<Celebration>? {
        // Null means the request returned no data, which callers can tell apart from an empty
        // remote list.
        return when (val result = celebrationsRemoteDataSource.getCelebrationsList()) {
            is StatusState.WithDataState -> result.data
            else -> null
        }
    }

    suspend fun deleteCelebrations(celebrations: ArrayList<Celebration>) {
        celebrations.forEach { validCelebration ->
            try {
                deleteCelebrationAndFile(validCelebration)
            } catch (e: Exception) {
                Logger2.log("Failed to fully delete ${validCelebration.id}")
            }
        }
    }

    suspend fun emitEvent(event: CelebrationEvent) {
        celebrationEvents.emit(event)
    }
}
