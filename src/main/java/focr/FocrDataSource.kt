package focr

import app.environment.DataState
import com.eldatra.data.scan.api.models.drararo.DraraRoMetadata
import com.eldatra.data.scan.impl.network.models.focrv3.NetworkFocrMergeImageRequest
import com.eldatra.data.scan.impl.network.models.focrv3.NetworkFocrMergeImageResponse
import com.eldatra.data.scan.impl.network.models.focrv3.NetworkFocrReceiptImageResponse
import com.eldatra.data.scan.impl.network.models.focrv3.NetworkFocrSubmissionRequest

/**
 * The FOCR remote source FocrRemoteDataSource implements (written from its overrides). raw/metadata default to
 * false/null: DefaultFocrRepository leaves them out (manual snaps) or passes only raw = true (auto-snap).
 */
internal interface FocrDataSource {
    /**
     * Default values declared here also apply to calls through implementations. Kotlin overrides
     * inherit them and cannot redeclare them.
     */
    suspend fun processImage(
        receiptId: String,
        image: ByteArray,
        rotation: Int,
        raw: Boolean = false,
        metadata: DraraRoMetadata? = null
    ): DataState<NetworkFocrReceiptImageResponse>

    suspend fun mergeImages(receiptId: String, request: NetworkFocrMergeImageRequest): DataState<NetworkFocrMergeImageResponse>

    /**
     * Success carries no body, so callers only look at the state.
     */
    suspend fun submitReceipt(receiptId: String, request: NetworkFocrSubmissionRequest): DataState<Unit>
}
