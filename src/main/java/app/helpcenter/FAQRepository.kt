/*
 * Serves help-center lists and articles from two in-memory maps, calling SupportSDK only on a miss
 * and wrapping each result in a single-value flow. Lists are keyed by route and articles by id;
 * getDisplayData reads the route map to title a list.
 */
package app.helpcenter

import app.navigation5.Route
import app.navigation5.SupportFAQData
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import help.faq.FaqArticle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf

class FAQRepository(
    private val supportSDK: SupportSDK,
) {
    private val cacheById = MutableStateFlow(LinkedHashMap<Route.ListRoute, List<SupportFAQData>>())
    private val cacheByType = MutableStateFlow(LinkedHashMap<Long, FaqArticle?>())

    suspend fun getFAQListData(type: FAQEntryPoint, dataType: Route.ListRoute): Flow<List<SupportFAQData>> {
        var items = cacheById.value[dataType]
        if (items == null) {
            val fetched = supportSDK.getFAQList(type, dataType)
            // Writes into the map the StateFlow already holds rather than assigning a new one. An
            // empty list returned after a failure is cached like any other, so that route is not
            // fetched again.
            cacheById.value[dataType] = fetched
            items = fetched
        }
        return flowOf(items)
    }

    /** The list's title: the name of its parent entry in the cached list one level up (null at the top). */
    fun getDisplayData(dataType: Route.ListRoute): Flow<String?> = ReadableTitleFlow(cacheById, dataType)

    suspend fun getArticle(type: FAQEntryPoint, articleId: Long): Flow<FaqArticle?> {
        var article = cacheByType.value[articleId]
        if (article == null) {
            val fetched = supportSDK.getArticle(type, articleId)
            // A null article is stored as well, but a stored null reads as a miss, so the next
            // call fetches again.
            cacheByType.value[articleId] = fetched
            article = fetched
        }
        return flowOf(article)
    }
}
