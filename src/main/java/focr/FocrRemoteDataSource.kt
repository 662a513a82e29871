/*
 * Sends receipt images and receipt data to remote FOCR endpoints as the FocrDataSource
 * implementation. Each of the three calls switches to the provider's IO context, builds its path
 * by appending the receipt ID to a fixed prefix, and runs the FocrScanApi call through
 * NetworkExecutor.execute with false.
 */
package focr

import app.infra.CoroutineContextProvider
import app.result.NetworkExecutor
import com.eldatra.data.scan.api.models.drararo.DraraRoMetadata
import com.eldatra.data.scan.impl.network.models.focrv3.NetworkFocrMergeImageRequest
import com.eldatra.data.scan.impl.network.models.focrv3.NetworkFocrSubmissionRequest
import scan.network.api.FocrScanApi
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class FocrRemoteDataSource(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val networkCallFactory: NetworkExecutor,
    private val focrService: FocrScanApi
) : FocrDataSource {

    override suspend fun processImage(
        receiptId: String,
        image: ByteArray,
        rotation: Int,
        raw: Boolean,
        metadata: DraraRoMetadata?
    ) = withContext(coroutineContextProvider.ioContext) {
            // The bytes are wrapped unchanged with a JPEG media type, and nothing checks that they
            // really are JPEG.
            val imageBody = image.toRequestBody("image/jpeg".toMediaTypeOrNull())
            // The form field name and the file name are both file.
            val multipart = MultipartBody.Part.createFormData("file", "file", imageBody)

            networkCallFactory.execute(false) {
                // Rotation, raw and a possibly null metadata are passed through unchanged; for
                // receiptId abc the path is focr/submit/v3/raw/abc.
                focrService.uploadReceiptImage(
                    "focr/submit/v3/raw/" + receiptId,
                    "false",
                    60000,
                    multipart,
                    rotation,
                    raw,
                    metadata)
            }
        }

    override suspend fun mergeImages(
        receiptId: String,
        request: NetworkFocrMergeImageRequest,
    ) = withContext(coroutineContextProvider.ioContext) {
            networkCallFactory.execute(false) {
                // For receiptId abc the path is focr/merge/v1/abc.
                focrService.mergeImage("focr/merge/v1/" + receiptId, "false", request)
            }
        }

    override suspend fun submitReceipt(
        receiptId: String,
        request: NetworkFocrSubmissionRequest,
    ) = withContext(coroutineContextProvider.ioContext) {
            networkCallFactory.execute(false) {
                // For receiptId abc the path is focr/submit/v1/receipt/abc.
                focrService.submitFocr("focr/submit/v1/receipt/" + receiptId, "false", request)
            }
        }
}
