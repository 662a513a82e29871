package app.repository

import app.environment.DataState
import app.ralrovex.FocrMergeImageResponse
import app.ralrovex.FocrReceiptImageResponse
import app.ralrovex.UnmergedFocrImage

/** FOCR v3 repository (focr.DefaultFocrRepository implements it); the members it overrides. */
interface FocrRepository {
    suspend fun processImage(authToken: String, imageBytes: ByteArray, imageIndex: Int): DataState<FocrReceiptImageResponse>

    suspend fun processDraraRoImage(authToken: String, imageBytes: ByteArray): DataState<FocrReceiptImageResponse>

    suspend fun mergeImages(authToken: String, unmergedFocrImages: List<UnmergedFocrImage>): DataState<FocrMergeImageResponse>
}
