package com.lanlevan.lanlevan.start

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import backend.LocalBackend
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.scan.models.ModelFile
import com.lanlevan.lanlevan.scan.models.TfliteModelMetadata
import com.lanlevan.lanlevan.scan.workers.MlModelDownloaderWorker
import java.io.File
import java.net.InetAddress
import java.security.MessageDigest
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.tensorflow.lite.DataType

/**
 * The scan model's download worker, run by the app's WorkManager (made by the app's worker factory): it fetches the
 * backend's model list and stores each model's file whose SHA-256 matches the checksum the list gives.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class MlModelDownloadTest {
    @After
    fun stopBackend() = Host.stop()

    private fun sha256(text: String) = sha256(text.toByteArray())
    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    // (the model list names each file by the URL the backend serves it at)
    private fun model(backend: LocalBackend, id: String, checksum: String) = model("${backend.url}ml-models/$id.tflite", id, checksum)
    private fun model(url: String, id: String, checksum: String) = TfliteModelMetadata(id, DataType.UINT8, 320, 320, null, null,
        null, null, 0f, 255f, listOf(1, 6300, 6), null, ModelFile("$id.tflite", url), checksum = checksum)

    /** Runs the download worker once through the app's WorkManager and waits until it has succeeded. */
    private fun runWorker() {
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        val request = OneTimeWorkRequestBuilder<MlModelDownloaderWorker>().build()
        workManager.enqueue(request)
        assertTrue(Host.waitFor { workManager.getWorkInfoById(request.id).get()?.state == WorkInfo.State.SUCCEEDED })
    }

    /** Signs a user in with the backend serving the detector and classifier models, each matching its checksum, and what [more] adds. */
    private fun launchServingTwoModels(more: (LocalBackend) -> Unit = {}) {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            it.mlModels += model(it, "detector", sha256("detector weights"))
            it.mlModels += model(it, "classifier", sha256("classifier weights"))
            it.mlModelFiles["ml-models/detector.tflite"] = "detector weights"
            it.mlModelFiles["ml-models/classifier.tflite"] = "classifier weights"
            more(it)
        }
    }

    @Test
    fun theWorkerStoresTheModelFilesTheBackendServesButOneWhoseChecksumDiffers() {
        launchServingTwoModels {
            it.mlModels += model(it, "truncated", sha256("truncated weights"))
            it.mlModelFiles["ml-models/truncated.tflite"] = "truncated wei"
        }
        runWorker()
        val folder = File(RuntimeEnvironment.getApplication().filesDir, "ml_models")
        assertEquals("detector weights", File(folder, "detector.tflite").readText())
        assertEquals("classifier weights", File(folder, "classifier.tflite").readText())
        // the file that doesn't match its checksum is not stored
        assertFalse(File(folder, "truncated.tflite").exists())
        assertEquals(listOf("detector.tflite", "classifier.tflite").sorted(), folder.list()!!.sorted())
    }

    @Test
    fun aStoredModelWhoseFileIsGoneIsDownloadedAgainAndTheOtherStays() {
        launchServingTwoModels()
        val folder = File(RuntimeEnvironment.getApplication().filesDir, "ml_models")
        // a second run, after the first stored both models and one file was lost, with the backend's list unchanged
        for (run in 1..2) {
            if (run == 2) assertTrue(File(folder, "detector.tflite").delete())
            runWorker()
        }
        assertEquals(listOf("classifier.tflite", "detector.tflite"), folder.list()!!.sorted())
    }

    @Test
    fun aModelFileOfBinaryWeightsIsStoredByteForByte() {
        // the weights are raw bytes, not text; the file is on a file host of its own
        val weights = ByteArray(256) { it.toByte() }
        val files = MockWebServer()
        files.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(Buffer().write(weights))
        }
        files.start(InetAddress.getLoopbackAddress(), 0)
        try {
            val tokens = AuthTokens("user-1", "access-1", "refresh-1")
            Host.launch(tokens) {
                it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
                it.mlModels += model(files.url("models/detector.tflite").toString(), "detector", sha256(weights))
            }
            runWorker()
            val stored = File(RuntimeEnvironment.getApplication().filesDir, "ml_models/detector.tflite")
            assertTrue("the model file is stored", stored.exists())
            assertArrayEquals(weights, stored.readBytes())
        } finally {
            files.shutdown()
        }
    }
}
