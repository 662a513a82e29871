/*
 * Fetches help-center FAQ content (category, section and article lists, or a single article) from
 * the Zendesk Support SDK and converts callback results into suspend-function return values. Each
 * fetch first obtains a HelpCenterProvider through a short retry loop, then suspends on a
 * cancellable continuation that is handed to a Zendesk callback. Failures are reported as FAQ
 * data-retrieval analytics events through reportError, and Zendesk error responses also send a
 * websocket monitor event first. The fetch callbacks are given this instance so they can use these
 * shared reporting helpers.
 */
package app.helpcenter

import app.analytics.EventJsonBuilder
import app.friends.WebSocketEventSender
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.navigation5.Route
import app.navigation5.Route.ListRoute
import app.navigation5.SupportFAQData
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import faq.FaqEvent
import help.faq.FaqArticle
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import zendesk.support.Article
import zendesk.support.HelpCenterProvider
import zendesk.support.Support

class SupportSDK(
    private val zdSupportSDK: Support,
    private val analyticsEventHandler: ResultListener,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val sendWebSocketEventUseCase: WebSocketEventSender,
    private val jsonBuilder: EventJsonBuilder
) {

    /**
     * Returns an empty list after reporting an error if no provider could be obtained. Otherwise
     * the `return when` exits the function directly with the list produced by the route's fetch,
     * so `list` is only used on the failure path.
     */
    suspend fun getFAQList(entryPoint: FAQEntryPoint, route: ListRoute): List<SupportFAQData> {
        val helpCenterProvider = getHelpCenterProvider()
        val list: List<SupportFAQData> = if (helpCenterProvider == null) {
            reportError(entryPoint, route, "Error accessing helpCenterProvider")
            emptyList()
        } else {

            return when (route) {
                is ListRoute.Categories -> {
                    // Suspends until the continuation handed to the callback is resumed, and is
                    // cancelled along with the calling coroutine.
                    suspendCancellableCoroutine { routeContinuation ->
                        helpCenterProvider.getCategories(
                            CategoryFetchCallback(
                                routeContinuation,
                                this,
                                entryPoint,
                                route
                            )
                        )
                    }
                }

                is ListRoute.Sections -> {
                    // A null selectedCategoryId is sent to Zendesk as 0.
                    suspendCancellableCoroutine { routeContinuation ->
                        helpCenterProvider.getSections(
                            route.selectedCategoryId ?: 0,
                            SectionFetchCallback(
                                routeContinuation,
                                this,
                                entryPoint,
                                route
                            )
                        )
                    }
                }

                is ListRoute.Articles -> {
                    // A null selectedSectionId is sent to Zendesk as 0.
                    suspendCancellableCoroutine { routeContinuation ->
                        helpCenterProvider.getArticles(
                            route.selectedSectionId ?: 0,
                            ArticleFetchCallback(
                                routeContinuation,
                                this,
                                entryPoint,
                                route
                            )
                        )
                    }
                }
            }
        }

        return list
    }

    /**
     * Yields null, rather than throwing, when the provider is unavailable, Zendesk returns no
     * article, or Zendesk reports an error; each of these cases is reported first.
     */
    suspend fun getArticle(entryPoint: FAQEntryPoint, articleId: Long): FaqArticle? {
        val route = Route.Article(articleId)
        val helpCenterProvider = getHelpCenterProvider()
        val result = if (helpCenterProvider == null) {
            reportError(entryPoint, route, "Error accessing helpCenterProvider")
            null
        } else {
            // The Zendesk request is started from the default coroutine context, and the caller
            // resumes once ArticleCallback resumes the continuation.
            withContext(coroutineContextProvider.defaultContext) {
                suspendCancellableCoroutine<FaqArticle?> { routeContinuation ->
                    helpCenterProvider.getArticle(
                        articleId,
                        ArticleCallback(entryPoint, route, routeContinuation)
                    )
                }
            }
        }

        return result
    }

    /**
     * Returns null if all three attempts fail. The delay also runs after the last failed attempt,
     * so the worst case waits 3 × 500 = 1500 ms before returning null.
     */
    suspend fun getHelpCenterProvider(): HelpCenterProvider? {
        var helpCenterProvider: HelpCenterProvider? = null
        withContext(coroutineContextProvider.defaultContext) {
            // Try up to three times, waiting 500 ms between attempts
            for (attempt in 0 until 3) {
                // Either the SDK provider or its help-center provider being null counts as a
                // failed attempt.
                helpCenterProvider = zdSupportSDK.provider()?.helpCenterProvider()
                if (helpCenterProvider != null) {
                    break
                }
                delay(500)
            }
        }
        return helpCenterProvider
    }

    /**
     * Only reports problems and never throws, so the caller must still decide what to do with null
     * or empty data. A non-empty list produces no event.
     */
    fun validateList(data: List<*>?, entryPoint: FAQEntryPoint, dataType: ListRoute) {
        when {
            data == null -> {
                val message = "Zendesk returned null data"
                reportError(entryPoint, dataType, message)
            }

            data.isEmpty() -> {
                val message = "Zendesk returned empty data"
                reportError(entryPoint, dataType, message)
            }
        }
    }

    /**
     * Sends the websocket monitor event before the analytics error, so a single Zendesk failure
     * produces both.
     */
    fun handleZendeskError(
        helpCenterError: ErrorResponse?,
        entryPoint: FAQEntryPoint,
        dataType: Route
    ) {
        // send websocket monitor event
        val baseJson = linkedMapOf<String, Any?>()
        // Common data is added first, so the keys written below replace any keys of the same name
        // it may have set.
        jsonBuilder.addCommonData(baseJson)
        baseJson["eventType"] = "monitor"
        baseJson["message"] = "Zendesk Error"
        baseJson["reason"] = helpCenterError?.reason
        baseJson["status"] = helpCenterError?.status
        sendWebSocketEventUseCase.sendEvent(baseJson)

        // Falls back to a fixed message when the error response or its reason is null.
        val message = helpCenterError?.reason
            ?: "Zendesk returned null error response"
        reportError(entryPoint, dataType, message)
    }

    /**
     * Shared by every failure path in this class and by the fetch callbacks it is passed to.
     */
    fun reportError(entryPoint: FAQEntryPoint, dataType: Route, message: String) {
        val event = FaqEvent.FaqErrorEvent.FAQDataRetrievalError(entryPoint, dataType, message)
        analyticsEventHandler.onFinished(event)
    }

    /**
     * Inner class so it can call the enclosing instance's reporting helpers. Each callback path
     * resumes the continuation exactly once.
     */
    private inner class ArticleCallback(
        private val entryPoint: FAQEntryPoint,
        private val route: Route.Article,
        private val continuation: CancellableContinuation<FaqArticle?>
    ) : ZendeskCallback<Article>() {
        /**
         * A null article is reported and resumes with null; otherwise only the title, body and
         * label names are copied into FaqArticle.
         */
        override fun onSuccess(info: Article?) {
            if (info == null) {
                reportError(entryPoint, route, "Zendesk returned null data")
                continuation.resume(null)
            } else {
                continuation.resume(
                    FaqArticle(
                        info.title,
                        info.body,
                        info.labelNames
                    )
                )
            }
        }

        /**
         * Resumes with null after reporting, so getArticle returns instead of throwing.
         */
        override fun onError(error: ErrorResponse?) {
            handleZendeskError(error, entryPoint, route)
            continuation.resume(null)
        }
    }
}
