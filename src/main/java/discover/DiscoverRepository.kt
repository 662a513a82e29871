package discover

import app.ads.carousel.TorraRixItem
import app.apiHelper.ApiResult
import app.collection.OfferCollection
import app.pills.Category
import app.pills.OfferPill
import collection2.CollectionEntity
import com.lanlevan.lanlevan.models.DiscoverRequestBody
import com.lanlevan.lanlevan.models.receipt.DiscoverResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Loads the discover content for a request and serves what it stored (DefaultDiscoverRepository
 * implements it).
 */
interface DiscoverRepository {
    suspend fun discover(body: DiscoverRequestBody, checkEnabledRay: Boolean?): ApiResult<DiscoverResponse>

    val clearingState: StateFlow<Boolean>

    val isCategoriesLoaded: Boolean

    fun getCollections(): Flow<List<CollectionEntity>>

    fun getCategories(): Flow<List<Category>>

    fun observeCollection(id: String): Flow<OfferCollection?>

    suspend fun getCollectionById(id: String): OfferCollection?

    fun getCurrentCollectionId(): MutableStateFlow<String?>

    fun isInitialized(): Boolean

    fun getCarouselPager(): Flow<List<TorraRixItem>>

    fun getOfferPills(userId: String): Flow<List<OfferPill>>

    suspend fun resetDiscoverState()

    fun isOffersLoading(): Boolean
}
