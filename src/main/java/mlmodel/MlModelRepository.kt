package mlmodel

import android.content.Context
import app.environment.DataState
import app.infra.CoroutineContextProvider
import app.result.NetworkExecutor
import com.lanlevan.lanlevan.scan.models.TfliteModelMetadata
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.File
import java.io.IOException
import java.security.DigestOutputStream
import java.security.MessageDigest
import kotlin.coroutines.CoroutineContext

/**
 * The scan's on-device models: the server's list, each model's file in [modelDirectory] (named by its model id) and
 * the metadata of the models stored, kept in a JSON file beside that folder.
 */
class MlModelRepository(
    context: Context,
    private val api: MlModelApi,
    private val networkExecutor: NetworkExecutor,
    moshi: Moshi,
    private val coroutineContextProvider: CoroutineContextProvider
) {
    private val directory = File(context.filesDir, "ml_models")
    /**
     * The metadata file sits beside the model folder, not inside it.
     */
    private val metadataFile = File(context.filesDir, "ml_models.json")
    private val adapter: JsonAdapter<List<TfliteModelMetadata>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TfliteModelMetadata::class.java))

    /**
     * The folder is created on each call, so it exists whenever a path in it is built.
     */
    fun modelDirectory(): File = directory.apply { mkdirs() }

    fun ioDispatcher(): CoroutineContext = coroutineContextProvider.ioContext

    /** The models stored on the device. */
    fun localModels(): List<TfliteModelMetadata> = synchronized(this) {
        // With no file yet the list is empty; a null parse result also becomes an empty list.
        metadataFile.takeIf { it.exists() }?.let { adapter.fromJson(it.readText()) }.orEmpty()
    }

    suspend fun fetchRemoteModels(): DataState<List<TfliteModelMetadata>> =
        networkExecutor.execute(false) { api.fetchModels() }

    /** Forgets the given models (by id). */
    fun removeLocalModels(models: List<TfliteModelMetadata>) = synchronized(this) {
        val ids = models.map { it.id }.toSet()
        // Only the metadata entries are dropped; ids that are not stored are ignored.
        save(localModels().filterNot { it.id in ids })
    }

    /**
     * Downloads the model's file; it is stored, and its metadata recorded, only when its SHA-256 matches the model's
     * checksum (a model without one is stored as it comes).
     */
    suspend fun downloadModel(model: TfliteModelMetadata): ModelUpdateResult {
        // The remote file's extension is kept: model id "m1" with file "x.tflite" gives
        // "m1.tflite"; with no extension it gives "m1".
        val extension = File(model.modelFile.name).extension
        val target = File(modelDirectory(), if (extension.isEmpty()) model.modelId else "${model.modelId}.$extension")
        // The download goes to a ".part" file first (e.g. "m1.tflite.part"), so a failed download
        // never replaces the stored model.
        val partial = File(modelDirectory(), "${target.name}.part")
        val digest = MessageDigest.getInstance("SHA-256")
        try {
            val response = api.downloadModelFile(model.modelFile.url)
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                return ModelUpdateResult.Failure(mapOf("http_status" to response.code()))
            }
            // The hash is computed while copying, so the file is read only once.
            body.byteStream().use { input -> DigestOutputStream(partial.outputStream(), digest).use { input.copyTo(it) } }
        } catch (e: IOException) {
            // Only IOException is caught; the part file is removed before the failure is returned.
            partial.delete()
            return ModelUpdateResult.Failure(mapOf("error" to e.toString()))
        }
        // This is lower-case hex, two digits per byte: 64 characters for SHA-256.
        val checksum = digest.digest().joinToString("") { "%02x".format(it) }
        // The comparison ignores case, so an upper-case checksum from the server also matches.
        if (model.checksum != null && !model.checksum.equals(checksum, ignoreCase = true)) {
            partial.delete()
            return ModelUpdateResult.Failure(mapOf("expected_checksum" to model.checksum, "checksum" to checksum))
        }
        // The final name is taken only after the checksum check passed; a failed rename leaves no
        // part file behind.
        if (!partial.renameTo(target)) {
            partial.delete()
            return ModelUpdateResult.Failure(mapOf("error" to "could not store ${target.name}"))
        }
        // Any entry with the same id is replaced, so a re-downloaded model is listed once; the
        // lock serialises this with removeLocalModels.
        synchronized(this) { save(localModels().filterNot { it.id == model.id } + model) }
        return ModelUpdateResult.Success
    }

    /**
     * This is called only while the lock is held, by the read-modify-write steps above.
     */
    private fun save(models: List<TfliteModelMetadata>) = metadataFile.writeText(adapter.toJson(models))
}
