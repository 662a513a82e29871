package app.search.usecases

import android.net.Uri
import app.coroutines2.concurrentMap
import app.flow.state.OfferImpression
import app.launch.LaunchSource
import app.offers.list.MapOfferIdToListItemStateInvoke
import impressions.ImpressionSource
import app.scope.OfferReactionCoroutineScope
import app.search2.BrandGridSearchResult
import app.search2.BrandSearchResult
import app.search2.DividerSearchResult
import app.search2.HeaderSearchResult
import app.search2.OfferSearchResult
import app.search2.PlaySearchResult
import app.search2.SearchResponse
import app.search2.ShopSearchResult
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

class BuildRemoteResultUiDataCoroutine(
    private val useCase: BuildRemoteResultUiDataUseCase,
    private val searchRequest: SearchResponse,
    private val scope: OfferReactionCoroutineScope,
) {
    suspend operator fun invoke(): List<SearchItem> {
        // Results are mapped concurrently. The order of the returned list follows the order of the
        // results as long as concurrentMap keeps input order.
        return searchRequest.results.concurrentMap { searchResult ->
            when (searchResult) {
                is BrandSearchResult -> useCase.buildBrandCardResult(
                    brandSearch = searchResult,
                    dataSource = searchRequest.dataSources.getValue(searchResult.type),
                )

                is PlaySearchResult -> RemotePlayCardData(
                    playCard = searchResult.resultDetail,
                    type = searchResult.type,
                    dataSource = searchRequest.dataSources.getValue(searchResult.type),
                    deepLink = searchResult.deepLink,
                    impressionTag = searchResult.impressionTag,
                    additionalBottomPadding = searchResult.additionalBottomPadding,
                )

                is OfferSearchResult -> {
                    val dataSource = searchRequest.dataSources.getValue(searchResult.type)
                    // Offer list state is resolved on the default context, away from the caller's
                    // dispatcher.
                    val offer = withContext(useCase.mapToOfferListItemState.coroutineContextProvider.defaultContext()) {
                        MapOfferIdToListItemStateInvoke(
                            state = useCase.mapToOfferListItemState,
                            offerId = searchResult.resultDetail.offerId,
                            scope = scope,
                        ).invoke()
                    }
                    RemoteOfferCardData(
                        offer = offer,
                        score = searchResult.score,
                        type = searchResult.type,
                        dataSource = dataSource,
                        deepLink = searchResult.deepLink,
                        impressionTag = searchResult.impressionTag,
                        additionalBottomPadding = searchResult.additionalBottomPadding,
                    ) { positionForImpression ->
                        OfferImpression(
                            resultId = ResultIdFunction(
                                resultId = "$positionForImpression" + "_" + searchResult.impressionTag,
                            ),
                            offerImpressionInSearch = OfferImpressionSearchFunction(
                                useCase = useCase,
                                dataSource = dataSource,
                            ),
                            offerImpressionFallback = OfferImpressionFallbackFunction(
                                useCase = useCase,
                                dataSource = dataSource,
                            ),
                            impressionSource = ImpressionSource.BRAND_SEARCH,
                        )
                    }
                }

                is BrandGridSearchResult -> {
                    // Brands inside a grid are built concurrently. Each one looks up its own data
                    // source by its own type, so a missing entry for any child throws.
                    val brands = searchResult.resultDetail.items.concurrentMap {

                        useCase.buildBrandCardResult(
                            brandSearch = it,
                            dataSource = searchRequest.dataSources.getValue(it.type),
                        )
                    }
                    RemoteBrandGridData(
                        items = brands,
                        dataSource = searchRequest.dataSources.getValue(searchResult.type),
                        type = searchResult.type,
                        deepLink = searchResult.deepLink,
                        impressionTag = searchResult.impressionTag,
                        additionalBottomPadding = searchResult.additionalBottomPadding,
                    )
                }

                is ShopSearchResult -> {
                    // Shop results are the only ones that fall back to an ALGORITHM data source
                    // instead of throwing when no entry exists.
                    val dataSource = searchRequest.dataSources.getOrDefault(
                        key = searchResult.type,
                        defaultValue = DataSource("ALGORITHM"),
                    )
                    // Only the subAction and subActionValue query parameters of the deep link are
                    // read. The returned value replaces the raw link as the card's deep link.
                    val launchSource = Uri.parse(searchResult.deepLink).run {
                        val subAction = getQueryParameter(
                            "subAction",
                        )
                        // The value is uppercased with Locale.ROOT so that the enum lookup does
                        // not depend on the device locale.
                        val launchSource = getQueryParameter("subActionValue")
                            ?.uppercase(Locale.ROOT)
                            ?.run {
                                // An unknown name makes valueOf throw. That is caught and replaced
                                // by SEARCH, as is a missing parameter.
                                try {
                                    LaunchSource.valueOf(this)
                                } catch (e: IllegalArgumentException) {
                                    null
                                }
                            } ?: LaunchSource.SEARCH

                        // The merchant deeplink is built on the main context.
                        withContext(useCase.shopDeeplinkManager.coroutineContextProvider.mainContext()) {
                            BuildMerchantDeeplink(
                                subAction = subAction,
                                shopDeeplinkManager = useCase.shopDeeplinkManager,
                                launchSource = launchSource,
                            )
                                .invoke()
                        }
                    }
                    RemoteShopCardData(
                        impressionTag = searchResult.impressionTag,
                        type = searchResult.type,
                        dataSource = dataSource,
                        deepLink = launchSource,
                        additionalBottomPadding = searchResult.additionalBottomPadding,
                        resultDetail = searchResult.resultDetail,
                    )
                }

                is DividerSearchResult -> {
                    // Divider and header items carry DataSource.INVALID and take their tag from
                    // impressionKey rather than impressionTag.
                    RemoteDividerData(
                        impressionTag = searchResult.impressionKey,
                        type = searchResult.type,
                        dataSource = DataSource.INVALID,
                        deepLink = searchResult.deepLink,
                        additionalBottomPadding = searchResult.additionalBottomPadding,
                    )
                }

                is HeaderSearchResult -> {
                    RemoteHeaderData(
                        resultDetail = searchResult.resultDetail,
                        impressionTag = searchResult.impressionKey,
                        type = searchResult.type,
                        dataSource = DataSource.INVALID,
                        deepLink = searchResult.deepLink,
                        additionalBottomPadding = searchResult.additionalBottomPadding,
                    )
                }
            }
        }
    }
}
