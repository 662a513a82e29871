/*
 * Implements SearchRepository by running remote searches and turning the network response into
 * domain SearchResponse objects, while also holding placeholder and loading state in memory.
 * search builds a SearchResultsCoroutine for the query and mode and invokes it. On success it
 * wraps the converted body with its HTTP status. Placeholder strings live in a MutableStateFlow
 * that starts empty. updatePlaceholders fills it only while it is empty and records the count in
 * the local data source, and clearPlaceholders resets both. The loading flag and the loading
 * StateFlow are separate, and nothing here links them.
 */
package search.repository

import app.environment.DataState
import app.pendingresult.HexColor
import app.network4.mapResult
import app.search.datasource.SearchResultsCoroutine
import app.search.repository.SearchRepository
import app.search.datasource.SearchRemoteDataSource
import app.search.mapper.SearchResultMapper
import app.search2.BrandGridResultDetail
import app.search2.BrandGridSearchResult
import searchresult.SearchResultType as CardType
import app.search2.DividerSearchResult
import app.search2.HeaderResultDetail
import app.search2.HeaderSearchResult
import app.search2.OfferResultDetail
import app.search2.OfferSearchResult
import app.search2.PlayResultDetail
import app.search2.PlaySearchResult
import app.search2.SearchMode
import app.search2.SearchResponse
import app.search2.ShopMerchant
import app.search2.ShopResultDetail
import app.search2.ShopSearchResult
import com.eldatra.search.data.api.models.DataSource
import com.eldatra.search.data.impl.network.models.NetworkBrandGridSearchResult
import com.eldatra.search.data.impl.network.models.NetworkBrandSearchResult
import com.eldatra.search.data.impl.network.models.NetworkDividerSearchResult
import com.eldatra.search.data.impl.network.models.NetworkHeaderSearchResult
import com.eldatra.search.data.impl.network.models.NetworkOfferSearchResult
import com.eldatra.search.data.impl.network.models.NetworkPlaySearchResult
import com.eldatra.search.data.impl.network.models.NetworkSearchResponse
import com.eldatra.search.data.impl.network.models.NetworkShopSearchResult
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import search.SearchLocalDataSource

internal class DefaultSearchRepository(
  private val remoteDataSource: SearchRemoteDataSource,
  private val localDataSource: SearchLocalDataSource,
) : SearchRepository {
  /**
   * Starts as an empty list, not null. Empty means new placeholders can be taken. Null, once set
   * by updatePlaceholders, makes every later update keep null until clearPlaceholders resets it.
   */
  private val placeholders = MutableStateFlow<List<String>?>(emptyList())

  /**
   * Handed out mutably through getLoadingState; this class never writes it, unlike the plain
   * loading field.
   */
  private val loadingState = MutableStateFlow(false)
  /**
   * Read once at construction from the local data source and returned unchanged by getDataSources.
   */
  private val dataSources = localDataSource.searchFlow

  /**
   * A plain var read by isLoading and written only by setLoading; unlike loadingState, its changes
   * cannot be collected.
   */
  private var loading = false

  override fun setLoading(value: Boolean) {
    loading = value
  }

  override fun isLoading(): Boolean = loading

  override fun getPlaceholders(): MutableStateFlow<List<String>?> = placeholders

  override fun getLoadingState(): MutableStateFlow<Boolean> = loadingState

  /**
   * Builds a fresh SearchResultsCoroutine on each call. In the mapResult lambda the success's HTTP
   * status is kept and its network body is converted by toSearchResponse.
   */
  override suspend fun search(query: String, searchMode: SearchMode):
    DataState<SearchResponse> =
      SearchResultsCoroutine(remoteDataSource, searchMode, query)().mapResult { success ->
        DataState.StatusState.WithDataState(success.httpStatus, toSearchResponse(success.data))
      }

  override fun getDataSources() = dataSources

  override suspend fun updatePlaceholders(placeholders1: List<String>?) {
    // A non-empty current list is kept; an empty one is replaced by the new placeholders
    // (saving their count) or by null when those are empty. A null on either side gives null.
    placeholders.update { value ->
      if (placeholders1 == null || value == null) {
        null
      } else if (value.isEmpty()) {
        // Example: with the current value [] and new ["a","b"], count 2 is stored and the flow
        // becomes ["a","b"]; a later call with ["c"] leaves ["a","b"].
        if (placeholders1.isNotEmpty()) {
          val length = placeholders1.size
          // Runs inside update's compare-and-set loop, so if concurrent updates force a retry,
          // this call can happen more than once.
          localDataSource.setPlaceholderCount(length)
          placeholders1
        } else {
          // An empty new list moves the state to null, and null sticks until clearPlaceholders
          // runs.
          null
        }
      } else {
        value
      }
    }
  }

  /**
   * Resetting to the empty list reopens the flow for updatePlaceholders before the locally stored
   * placeholder data is cleared.
   */
  override suspend fun clearPlaceholders() {
    placeholders.value = emptyList()
    localDataSource.clearPlaceholders()
  }

  /**
   * Converts the network model field by field. Null dataSources, flags and results become empty
   * collections, and a null enableFeedback becomes false. Brand results, and each brand inside a
   * brand grid, go through SearchResultMapper.toBrandSearchResult. Every other result type builds
   * its domain object here and maps its type with SearchResultMapper.toCardType. These types turn
   * a null additionalBottomPadding into 0, so a null padding arrives as 0. The offer result keeps
   * only its detail id plus score. Shop results copy the primary merchant's categories into an
   * immutable list.
   */
  private fun toSearchResponse(networkResponse: NetworkSearchResponse) =
    SearchResponse(
      dataSources = networkResponse.dataSources?.mapKeys { (key, _) ->
        // valueOf throws if the client's CardType has no entry with this name
        CardType.valueOf(key.name)
      }?.mapValues { (_, source) ->
        DataSource(
          name = source.name,
          version = source.version,
        )
      } ?: emptyMap(),
      enableFeedback = networkResponse.enableFeedback ?: false,
      flags = networkResponse.flags ?: emptyMap(),
      resultsCount = networkResponse.resultsCount,
      results = networkResponse.results?.map { response ->
        when (response) {
          is NetworkBrandSearchResult -> SearchResultMapper.toBrandSearchResult(response)
          is NetworkPlaySearchResult -> PlaySearchResult(
            resultDetail = response.resultDetail.let { detail ->
              PlayResultDetail(
                highlightColor = HexColor(detail.highlightColor),
                imageUrl = detail.imageUrl,
                points = detail.points,
                subtitle = detail.subtitle,
                title = detail.title,
              )
            },
            additionalBottomPadding = response.additionalBottomPadding ?: 0,
            type = SearchResultMapper.toCardType(networkType = response.type),
            deepLink = response.deepLink,
          )
          is NetworkOfferSearchResult -> OfferSearchResult(
            resultDetail = OfferResultDetail(id = response.resultDetail.id),
            score = response.score,
            type = SearchResultMapper.toCardType(
              networkType = response.type,
            ),
            deepLink = response.deepLink,
            additionalBottomPadding = response.additionalBottomPadding ?: 0,
          )
          is NetworkBrandGridSearchResult -> BrandGridSearchResult(
            resultDetail = BrandGridResultDetail(
              brands = response.result.brands.map { brand ->
                SearchResultMapper.toBrandSearchResult(brand)
              },
            ),
            type = SearchResultMapper.toCardType(response.type),
            deepLink = response.deepLink,
            additionalBottomPadding = response.additionalBottomPadding ?: 0,
          )
          is NetworkDividerSearchResult -> DividerSearchResult(
            type = SearchResultMapper.toCardType(response.type),
            deepLink = response.deepLink,
            additionalBottomPadding = response.additionalBottomPadding ?: 0,
          )
          is NetworkHeaderSearchResult -> HeaderSearchResult(
            result = HeaderResultDetail(
              title = response.result.title,
            ),
            type = SearchResultMapper.toCardType(response.type),
            deepLink = response.deepLink,
            additionalBottomPadding = response.additionalBottomPadding ?: 0,
          )
          is NetworkShopSearchResult -> ShopSearchResult(
            type = SearchResultMapper.toCardType(response.type),
            deepLink = response.deepLink,
            additionalBottomPadding = response.additionalBottomPadding ?: 0,
            resultDetail = ShopResultDetail(
              imageUrl = response.resultDetail.imageUrl,
              title = response.resultDetail.title,
              subTitle = response.resultDetail.subTitle,
              primaryMerchant = ShopMerchant(
                id = response.resultDetail.primaryMerchant.id,
                name = response.resultDetail.primaryMerchant.name,
                iconUrl = response.resultDetail.primaryMerchant.iconUrl,
                awardDisplayText = response.resultDetail.primaryMerchant.awardDisplayText,
                strikethroughDisplayText = response.resultDetail.primaryMerchant.strikethroughDisplayText,
                categories = response.resultDetail.primaryMerchant.categories.toImmutableList(),
              ),
            ),
          )
        }
      } ?: emptyList(),
    )
}
