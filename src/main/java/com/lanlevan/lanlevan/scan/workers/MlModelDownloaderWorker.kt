package com.lanlevan.lanlevan.scan.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.lanlevan.lanlevan.scan.models.TfliteModelMetadata
import app.infra.ErrorReporter as ErrorHandlingUtils
import java.io.File
import kotlinx.coroutines.withContext
import mlmodel.MlModelRepository
import mlmodel.ModelUpdateResult
import storage.listChildFiles
import storage.removeFile
import sync.RemoteContentSyncHelper
import timber.log.Timber
import transforms.dataOrNull

/**
 * Work Manager to handle the ML model download and update management.
 */
class MlModelDownloaderWorker(
    context: Context,
    params: WorkerParameters,
    private val mlModelRepository: MlModelRepository,
    private val errorEventHandler: ErrorHandlingUtils,
    private val remoteContentSyncHelper: RemoteContentSyncHelper
) : CoroutineWorker(context, params) {
    /**
     * Entry point for the worker job to fetch, download and audit the models.
     */
    override suspend fun doWork(): Result {
        val localModels: List<TfliteModelMetadata> = mlModelRepository.localModels()
        val remoteModels: List<TfliteModelMetadata> = dataOrNull(mlModelRepository.fetchRemoteModels())
            ?: return Result.failure()
        val removedLocalModels = remoteContentSyncHelper.getDiffList(remoteModels, localModels)
        mlModelRepository.removeLocalModels(removedLocalModels)
        // Remote-removed models are dropped here, so the later redownload never restores them.
        val knownLocalModels = localModels - removedLocalModels
        val localModelsMap = localModels.associateBy(TfliteModelMetadata::id)
        val modelsToUpdate: List<TfliteModelMetadata> = remoteModels.filter {
            val remoteModelId = it.id
            // A remote model is updated when no local entry shares its id or the checksums differ.
            !(it.checksum == localModelsMap[remoteModelId]?.checksum && localModelsMap.containsKey(remoteModelId))
        }
        val modelFileNames = listChildFiles(mlModelRepository.modelDirectory()).map { f -> f.nameWithoutExtension }.toSet()
        // Keeps known models whose file is missing from the directory, so these are downloaded again.
        val missingLocalModels = knownLocalModels
            .filter { it.modelId !in modelFileNames }

        // clear the model directory of files that belong to no known model, stopping at the first
        // file that cannot be removed
        val deprecatedModels: List<File> = listChildFiles(mlModelRepository.modelDirectory())
            .filter { f -> knownLocalModels.none { it.modelId == f.nameWithoutExtension } }
        // all stops at the first file whose removal returns false, leaving the rest in place.
        deprecatedModels.all { removeFile(it) }
        // distinct prevents downloading a model twice when it is both missing and changed
        // remotely.
        val triageList = (missingLocalModels + modelsToUpdate).distinct()
        // download every model in the triage list and report failed updates
        triageList.forEach {
            when (
                val updateResult = withContext(mlModelRepository.ioDispatcher()) {
                    mlModelRepository.downloadModel(it)
                }
            ) {
                is ModelUpdateResult.Failure -> {
                    // A failed download is reported but does not stop the loop or fail the worker.
                    errorEventHandler.reportError(
                        exception = Exception("failed to successfully complete an update for ${it.modelId}"),
                        extraInformation = updateResult.details.mapValues { entry -> entry.toString() } + ("model_id" to it.modelId)
                    )
                    Timber.d("model: ${it.modelId}: ${updateResult.details}")
                }
                else -> {}
            }
        }
        // Success is returned even when some downloads failed; only a missing remote list yields
        // failure.
        return Result.success()
    }
}
