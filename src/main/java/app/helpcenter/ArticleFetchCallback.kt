package app.helpcenter

import app.navigation5.Route
import app.navigation5.SupportFaqData
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import kotlinx.coroutines.CancellableContinuation
import zendesk.support.Article
import kotlin.coroutines.resume

class ArticleFetchCallback(
    private val continuation: CancellableContinuation<List<SupportFaqData>>,
    private val repository: SupportSDK,
    private val entryPoint: FAQEntryPoint,
    private val dataType: Route.ListRoute.ArticlesRoute,
) : r11.e_2() {

    /**
     * Articles map their title into the name field; null result is validated then resumed as
     * empty.
     */
    override fun onSuccess(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = (value as List<Article>?)?.map { article ->
            SupportFaqData(article.title, article.id)
        }
        repository.validateList(list, entryPoint, dataType)
        continuation.resume(list ?: emptyList())
    }

    /**
     * Errors are reported and resumed with an empty list, so the coroutine never gets an exception
     * from this callback.
     */
    override fun onError(error: r11.a_2) {
        repository.handleZendeskError(error, entryPoint, dataType)
        continuation.resume(emptyList())
    }
}
