/*
 * Turns remote corrections calls into catalog, product and nudge states for callers. Each method
 * runs one call object through the data source's networkCallFactory.execute, passing true as the
 * first argument, and then checks whether the returned DataState carries data. A WithDataState is
 * mapped into display items or nudge DTOs, and any other state becomes an error or failure value.
 * The methods share only the injected data source and need no call order.
 */
package corrections

import app.environment.DataState
import app.shopping.NudgeDto
import app.shopping.NudgeRequestDto
import app.shopping.ProductDisplayItem
import com.eldatra.corrections.data.impl.models.NetworkFidoProduct
import com.eldatra.corrections.data.impl.models.NetworkNudgeRequest
import com.eldatra.corrections.data.impl.models.NudgeOfferSearchResponse
import com.eldatra.corrections.data.impl.models.RawBrandsResponse
import com.eldatra.corrections.data.impl.models.RewardProductResponse
import corrections.network.CorrectionsRemoteDataSource
import corrections.network.ItemByBarcodeCoroutine
import corrections.network.ItemByBarcodeLegacyCoroutine
import corrections.network.NudgesCoroutine
import corrections.network.ReceiptBrandsCoroutine
import corrections.remote.CorrectionsApi
import productcatalog.CatalogState
import productcatalog.NudgeState
import productcatalog.ProductDisplayResult

internal class DefaultCorrectionsRepository(
    private val correctionsRemoteDataSource: CorrectionsRemoteDataSource
) : CorrectionsApi {

    /**
     * Each partner brand becomes a display item that uses its barcode as both id and barcode, its
     * logo as the image and its name as the description.
     */
    override suspend fun getReceiptBrands(emailId: String): CatalogState {
        return when (val state = correctionsRemoteDataSource.networkCallFactory.execute(
            true,
            { ReceiptBrandsCoroutine(correctionsRemoteDataSource, emailId)() }
        )) {
            is DataState.StatusState.WithDataState -> {
                val data: RawBrandsResponse = state.data
                // A null partnerBrands list gives CatalogState.Error, but an empty list still gives
                // CatalogStateSuccess with no items.
                data.partnerBrands?.map { brand ->
                    ProductDisplayItem(
                        id = brand.barcode,
                        barcode = brand.barcode,
                        imageUrl = brand.logoUrl,
                        description = brand.name
                    )
                }?.let { dtoList ->
                    CatalogState.Success(dtoList)
                } ?: CatalogState.Error
            }
            else -> CatalogState.Error
        }
    }

    /**
     * enableLookup2Api picks the endpoint. True runs ItemByBarcodeCoroutine and reads a
     * NetworkFidoProduct; false runs ItemByBarcodeLegacyCoroutine and reads a
     * RewardProductResponse. Both branches build the same ProductDisplayItem, so callers see one
     * result type whichever endpoint answered.
     */
    override suspend fun getProduct(enableLookup2Api: Boolean, barcode: String): ProductDisplayResult {
        return if (enableLookup2Api) {
            // A state without data becomes ProductDisplayResult.Error carrying that state's
            // message, in both branches.
            when (val productState = correctionsRemoteDataSource.networkCallFactory.execute(
                true,
                { ItemByBarcodeCoroutine(correctionsRemoteDataSource, barcode, false)() }
            )) {
                is DataState.StatusState.WithDataState -> {
                    // Here the item id comes from fido, but in the legacy branch it comes from id;
                    // barcode, imageUrl and description map the same way in both.
                    val product: NetworkFidoProduct = productState.data
                    ProductDisplayResult.Success(
                        ProductDisplayItem(
                            product.fido,
                            product.barcode,
                            product.imageUrl,
                            product.description
                        )
                    )
                }
                else -> ProductDisplayResult.Error(productState.message)
            }
        } else {
            when (val productState = correctionsRemoteDataSource.networkCallFactory.execute(
                true,
                { ItemByBarcodeLegacyCoroutine(correctionsRemoteDataSource, barcode, false)() }
            )) {
                is DataState.StatusState.WithDataState -> {
                    val product: RewardProductResponse = productState.data
                    ProductDisplayResult.Success(
                        ProductDisplayItem(
                            product.id,
                            product.barcode,
                            product.imageUrl,
                            product.description
                        )
                    )
                }
                else -> ProductDisplayResult.Error(productState.message)
            }
        }
    }

    override suspend fun getNudges(requestDto: NudgeRequestDto, isEnabled: Boolean): NudgeState {
        // The DTO is copied field by field into the network request in constructor order:
        // storeName, userId, receiptId, isDigital, items.
        val request = NetworkNudgeRequest(
            requestDto.storeName,
            requestDto.userId,
            requestDto.receiptId,
            requestDto.isDigital,
            requestDto.items
        )

        return when (val state = correctionsRemoteDataSource.networkCallFactory.execute(
            true,
            { NudgesCoroutine(correctionsRemoteDataSource, request)() }
        )) {
            is DataState.StatusState.WithDataState -> {
                val data: NudgeOfferSearchResponse = state.data
                // Order matters. An empty list gives SuccessWithoutNudges even when isEnabled is
                // false. A non-empty list with isEnabled false gives SuccessWithNudges with no
                // payload. Only an enabled, non-empty result is mapped to NudgeDto values (itemId,
                // brandId, logoUrl). For example, two nudges with isEnabled false give
                // SuccessWithNudges.
                when {
                    data.nudges.isEmpty() -> NudgeState.SuccessWithoutNudges
                    !isEnabled -> NudgeState.SuccessWithNudges
                    else -> NudgeState.SuccessWithNudgeData(
                        data.nudges.map { NudgeDto(it.itemId, it.brandId, it.logoUrl) }
                    )
                }
            }
            else -> NudgeState.Failure
        }
    }
}
