/*
 * Turns a search response into the list of UI items the results screen shows. Every entry in
 * searchRequest.results goes through concurrentMap, and a when on its result kind picks the
 * matching Remote*Data builder. Kinds with no branch yield null and are dropped by filterNotNull.
 * Brand cards come from BuildRemoteResultUiDataUseCase.buildBrandCardResult, offer cards load
 * their list state on the offer use case's default context, and shop cards build a merchant
 * deeplink on the main context. Each card's data source is looked up in searchRequest.dataSources
 * by the result's type.
 */
package app.search.usecases

import android.net.Uri
import app.coroutines2.concurrentMap
import app.flow.state.OfferImpression
import app.offers.list.MapOfferIdToListItemStateInvoke
import app.shop.launch.LaunchSource
import impressions.ImpressionSource
import app.search2.BrandGridSearchResult
import app.search2.BrandSearchResult
import app.search2.DividerSearchResult
import app.search2.HeaderSearchResult
import app.search2.OfferSearchResult
import app.search2.PlaySearchResult
import app.search2.SearchResponse
import app.search2.SearchResult
import app.search2.ShopSearchResult
import app.search3.RemoteBrandCardData
import app.search3.RemoteBrandGridData
import app.search3.RemoteDividerData
import app.search3.RemoteHeaderData
import app.search3.RemoteOfferCardData
import app.search3.RemotePlayCardData
import app.search3.RemoteShopCardData
import app.search3.SearchItem
import app.shop.deeplink.BuildMerchantDeeplink
import com.eldatra.search.data.api.models.DataSource
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlinx.coroutines.CoroutineScope as OfferReactionCoroutineScope

/**
 * Binds one SearchResponse to the use case and scope it is mapped with. The scope is a plain
 * kotlinx CoroutineScope imported under an alias, and it is handed to the offer mapping as its
 * input.
 */
class BuildRemoteResultUiDataCoroutine(
    private val useCase: BuildRemoteResultUiDataUseCase,
    private val searchRequest: SearchResponse,
    private val scope: OfferReactionCoroutineScope,
) {
    /**
     * Each call rebuilds every card, including fresh offer state and merchant deeplinks; nothing
     * is kept between calls.
     */
    suspend operator fun invoke(): List<SearchItem> {
        // Map.getValue throws NoSuchElementException when dataSources has no entry for a result's
        // type. Brand, play, offer and grid results therefore need a matching entry, while shop
        // results fall back to a default.
        return concurrentMap(searchRequest.results) { searchResult: SearchResult ->
            when (searchResult) {
                is BrandSearchResult -> useCase.buildBrandCardResult(
                    brandSearch = searchResult,
                    dataSource = searchRequest.dataSources.getValue(searchResult.type),
                )

                is PlaySearchResult -> RemotePlayCardData(
                    data = searchResult.resultDetail,
                    type = searchResult.type,
                    dataSource = searchRequest.dataSources.getValue(searchResult.type),
                    deepLink = searchResult.deepLink,
                    impressionKeyPrefix = searchResult.impressionTag,
                    additionalBottomPadding = searchResult.additionalBottomPadding,
                )

                is OfferSearchResult -> {
                    // Looked up once and shared by the card and both impression functions below,
                    // so all analytics for this offer carry the same data source.
                    val dataSource = searchRequest.dataSources.getValue(searchResult.type)
                    // The offer's list-item state is computed on the default context of the offer
                    // use case's own context provider, not on the caller's context.
                    val offer = withContext(useCase.mapToOfferListItemState.coroutineContextProvider.defaultContext()) {
                        MapOfferIdToListItemStateInvoke(
                            useCase = useCase.mapToOfferListItemState,
                            offerId = searchResult.resultDetail.id,
                            input = scope,
                        ).invoke()
                    }
                    // The trailing lambda receives the position the list reports for this card and
                    // builds its impression setup. For position 3 and impressionTag "offers", the
                    // key string is "3_offers".
                    RemoteOfferCardData(
                        data = offer,
                        score = searchResult.score,
                        type = searchResult.type,
                        dataSource = dataSource,
                        deepLink = searchResult.deepLink,
                        impressionKeyPrefix = searchResult.impressionTag,
                        additionalBottomPadding = searchResult.additionalBottomPadding,
                    ) { positionForImpression: Int ->
                        val resultId = ResultIdFunction(
                            resultId = "$positionForImpression" + "_" + searchResult.impressionTag,
                        )
                        // ResultIdFunction ignores all five arguments, so every impression key for
                        // this card is the same position-tag string, whatever the index, offer,
                        // source, sort or tag. Impressions go through
                        // OfferImpressionSearchFunction and clicks through
                        // OfferImpressionFallbackFunction, both reported as BRAND_SEARCH.
                        OfferImpression(
                            impressionKey = { index, offer, source, sort, tag -> resultId(index, offer, source, sort, tag).toString() },
                            impressionEvent = OfferImpressionSearchFunction(
                                useCase = useCase,
                                dataSource = dataSource,
                            ),
                            impressionClickEvent = OfferImpressionFallbackFunction(
                                useCase = useCase,
                                dataSource = dataSource,
                            ),
                            impressionSource = ImpressionSource.BRAND_SEARCH,
                        )
                    }
                }

                is BrandGridSearchResult -> {
                    // Each brand inside the grid is built concurrently and looks up its data
                    // source by its own type, not by the grid's type.
                    val brands = concurrentMap(searchResult.resultDetail.brands) {

                        // The cast holds because buildBrandCardResult builds a
                        // RemoteBrandCardData; any other SearchItem would throw ClassCastException
                        // here.
                        useCase.buildBrandCardResult(
                            brandSearch = it,
                            dataSource = searchRequest.dataSources.getValue(it.type),
                        ) as RemoteBrandCardData
                    }
                    // The grid itself still needs a dataSources entry for its own type, besides
                    // the entries for its brands.
                    RemoteBrandGridData(
                        brands = brands,
                        dataSource = searchRequest.dataSources.getValue(searchResult.type),
                        type = searchResult.type,
                        deepLink = searchResult.deepLink,
                        impressionKeyPrefix = searchResult.impressionTag,
                        additionalBottomPadding = searchResult.additionalBottomPadding,
                    )
                }

                is ShopSearchResult -> {
                    // Shop results are the only kind that tolerates a missing dataSources entry;
                    // they default to DataSource("ALGORITHM").
                    val dataSource = searchRequest.dataSources.getOrDefault(
                        key = searchResult.type,
                        defaultValue = DataSource("ALGORITHM"),
                    )
                    // The value of this run block is the built merchant deeplink. So the outer
                    // launchSource holds a deeplink that becomes the card's deepLink, while the
                    // inner launchSource is the LaunchSource fallback.
                    val launchSource = Uri.parse(searchResult.deepLink).run {
                        // Null when the deeplink has no subAction parameter; it is passed on
                        // unchanged as the encoded deeplink.
                        val subAction = getQueryParameter(
                            "subAction",
                        )
                        // Uppercasing with Locale.ROOT keeps the enum lookup independent of the
                        // device language. A missing parameter falls to LaunchSource.SEARCH, and
                        // so does a name with no matching constant, such as "abc" becoming "ABC".
                        val launchSource = getQueryParameter("subActionValue")
                            ?.uppercase(Locale.ROOT)
                            ?.run {
                                // valueOf throws IllegalArgumentException for unknown names;
                                // catching it turns that into null so the elvis default applies.
                                try {
                                    LaunchSource.valueOf(this)
                                } catch (e: IllegalArgumentException) {
                                    null
                                }
                            } ?: LaunchSource.SEARCH

                        // Building the merchant deeplink runs on the main context of the deeplink
                        // manager's own provider.
                        withContext(useCase.shopDeeplinkManager.coroutineContextProvider.mainContext()) {
                            BuildMerchantDeeplink(
                                encodedDeeplink = subAction,
                                manager = useCase.shopDeeplinkManager,
                                fallbackHandler = launchSource,
                            )
                                .buildMerchantDeeplink()
                        }
                    }
                    // Unlike the other cards, deepLink here is the rebuilt merchant deeplink
                    // rather than searchResult.deepLink.
                    RemoteShopCardData(
                        impressionKeyPrefix = searchResult.impressionTag,
                        type = searchResult.type,
                        dataSource = dataSource,
                        deepLink = launchSource,
                        additionalBottomPadding = searchResult.additionalBottomPadding,
                        data = searchResult.resultDetail,
                    )
                }

                is DividerSearchResult -> {
                    // Divider and header items carry DataSource.INVALID and take their tag from
                    // their own impressionTag.
                    RemoteDividerData(
                        impressionKeyPrefix = searchResult.impressionTag,
                        type = searchResult.type,
                        dataSource = DataSource.INVALID,
                        deepLink = searchResult.deepLink,
                        additionalBottomPadding = searchResult.additionalBottomPadding,
                    )
                }

                is HeaderSearchResult -> {
                    // Header text comes from searchResult.result, not from a resultDetail as with
                    // the other kinds.
                    RemoteHeaderData(
                        data = searchResult.result,
                        impressionKeyPrefix = searchResult.impressionTag,
                        type = searchResult.type,
                        dataSource = DataSource.INVALID,
                        deepLink = searchResult.deepLink,
                        additionalBottomPadding = searchResult.additionalBottomPadding,
                    )
                }

                // SearchResult is an open interface: a result of another kind has no card.
                else -> null
            }
        }.filterNotNull()
    }
}
