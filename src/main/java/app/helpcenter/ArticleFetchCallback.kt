/*
 * Resumes a waiting coroutine with the result of a Zendesk article fetch, turning each article
 * into a SupportFAQData of its title and id.
 */
package app.helpcenter

import app.navigation5.Route
import app.navigation5.SupportFAQData
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import kotlinx.coroutines.CancellableContinuation
import zendesk.support.Article
import kotlin.coroutines.resume

class ArticleFetchCallback(
    private val continuation: CancellableContinuation<List<SupportFAQData>>,
    private val repository: SupportSDK,
    private val entryPoint: FAQEntryPoint,
    private val dataType: Route.ListRoute.Articles,
) : ZendeskCallback<List<Article>>() {

    override fun onSuccess(value: List<Article>?) {
        val list = value?.map { article ->
            SupportFAQData(article.title, article.id)
        }
        // A null response reaches validateList as null, though the caller still receives an empty
        // list.
        repository.validateList(list, entryPoint, dataType)
        continuation.resume(list ?: emptyList())
    }

    override fun onError(error: ErrorResponse?) {
        repository.handleZendeskError(error, entryPoint, dataType)
        // A failed fetch is reported, then answered with an empty list, never an exception.
        continuation.resume(emptyList())
    }
}
