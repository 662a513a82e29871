/*
 * Wraps a remote OCR data source behind FocrRepository and turns its network responses into domain
 * models. Each method forwards the auth token and payload, then uses mapResult with mapSuccess to
 * convert only the success payload. processImage and processDraraRoImage share one mapping and
 * differ only in the arguments sent and the ImageSource tag. mergeImages sends per-image unmerged
 * data keyed by sequence and returns merged backend data. submitReceipt sends merged backend data
 * together with the user's store edit.
 */
package focr

import app.environment.DataState
import app.ralrovex.FocrMergeImageResponse
import app.ralrovex.FocrReceiptImageResponse
import app.ralrovex.ImageSource
import app.ralrovex.UnmergedFocrImage
import app.network4.mapResult
import app.repository.FocrRepository
import resultmapping.mapSuccess
import com.eldatra.data.scan.impl.network.models.focrv3.NetworkFocrMergeImageRequest
import com.eldatra.data.scan.impl.network.models.focrv3.NetworkFocrSubmissionRequest
import com.eldatra.data.scan.impl.network.models.focrv3.NetworkUserEdits

/**
 * The remote data source is the only state held, and every call goes through it.
 */
class DefaultFocrRepository internal constructor(
    private val focrRemoteDataSource: FocrRemoteDataSource
) : FocrRepository {

    /**
     * imageIndex is passed to the data source unchanged, and the result is always tagged
     * UserSnapMode.
     */
    override suspend fun processImage(
        authToken: String,
        imageBytes: ByteArray,
        imageIndex: Int
    ): DataState<FocrReceiptImageResponse> = focrRemoteDataSource
        .processImage(
            authToken,
            imageBytes,
            imageIndex
        )
        .mapResult {
            // Store, total, date and unmergedBackendData are copied as they are; only imageSource
            // is set here, and it comes from which method was called.
            it.mapSuccess { networkFocrReceiptImageResponse ->
                FocrReceiptImageResponse(
                    foundStore = networkFocrReceiptImageResponse.foundStore,
                    foundTotal = networkFocrReceiptImageResponse.foundTotal,
                    foundReceiptDate = networkFocrReceiptImageResponse.foundReceiptDate,
                    unmergedBackendData = networkFocrReceiptImageResponse.unmergedBackendData,
                    imageSource = ImageSource.UserSnapMode.INSTANCE
                )
            }
        }

    /**
     * The index is fixed at 0 and true is passed as a fourth argument, so every call is treated as
     * a single first image.
     */
    override suspend fun processDraraRoImage(
        authToken: String,
        imageBytes: ByteArray
    ): DataState<FocrReceiptImageResponse> = focrRemoteDataSource
        .processImage(
            authToken,
            imageBytes,
            0,
            true
        )
        .mapResult {
            // Tagged DraraRoV2Mode; the mapping is otherwise identical to processImage, so
            // changes to either should be mirrored.
            it.mapSuccess { networkFocrReceiptImageResponse ->
                FocrReceiptImageResponse(
                    foundStore = networkFocrReceiptImageResponse.foundStore,
                    foundTotal = networkFocrReceiptImageResponse.foundTotal,
                    foundReceiptDate = networkFocrReceiptImageResponse.foundReceiptDate,
                    unmergedBackendData = networkFocrReceiptImageResponse.unmergedBackendData,
                    imageSource = ImageSource.DraraRoV2Mode.INSTANCE
                )
            }
        }

    /**
     * associate keys the map by sequence, and a later entry replaces an earlier one with the same
     * key. For example, images with sequences 1, 2 and 1 produce a two-entry map in which key 1
     * holds the third image's data. An empty list sends an empty map.
     */
    override suspend fun mergeImages(
        authToken: String,
        unmergedFocrImages: List<UnmergedFocrImage>
    ): DataState<FocrMergeImageResponse> = focrRemoteDataSource
        .mergeImages(
            authToken,
            NetworkFocrMergeImageRequest(
                unmergedFocrImages
                    .associate { unmergedFocrImage ->
                        unmergedFocrImage.sequence to unmergedFocrImage.unmergedData
                    }
            )
        ).mapResult { networkFocrMergeImageResponse ->
            networkFocrMergeImageResponse.mapSuccess { networkFocrReceiptImageResponseDataState ->
                FocrMergeImageResponse(
                    shouldPromptStoreNameConfirmation =
                        networkFocrReceiptImageResponseDataState.shouldPromptStoreNameConfirmation,
                    storeName = networkFocrReceiptImageResponseDataState.storeName,
                    mergedBackendData = networkFocrReceiptImageResponseDataState.mergedBackendData
                )
            }
        }

    /**
     * Submits the merged receipt (focr/submit/v1/receipt/{receiptId}); userSetStore is the store
     * name the user confirmed on the missing-merchant prompt, null when none was asked.
     */
    suspend fun submitReceipt(
        receiptId: String,
        mergedBackendData: String,
        userSetStore: String?
    ) = focrRemoteDataSource.submitReceipt(
        receiptId,
        NetworkFocrSubmissionRequest(mergedBackendData, NetworkUserEdits(userSetStore))
    )
}
