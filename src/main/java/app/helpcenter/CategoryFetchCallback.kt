/*
 * Bridges a Zendesk category fetch to a suspended coroutine, turning each category into a
 * SupportFAQData of its name and id.
 */
package app.helpcenter

import app.navigation5.Route
import app.navigation5.SupportFAQData
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import kotlinx.coroutines.CancellableContinuation
import zendesk.support.Category
import kotlin.coroutines.resume

class CategoryFetchCallback(
    private val continuation: CancellableContinuation<List<SupportFAQData>>,
    private val repository: SupportSDK,
    private val entryPoint: FAQEntryPoint,
    private val dataType: Route.ListRoute.Categories,
) : ZendeskCallback<List<Category>>() {

    override fun onSuccess(value: List<Category>?) {
        val list = value?.map { category ->
            SupportFAQData(category.name, category.id)
        }
        // Validation sees the raw mapped list, null included, before the continuation resumes.
        repository.validateList(list, entryPoint, dataType)
        continuation.resume(list ?: emptyList())
    }

    override fun onError(error: ErrorResponse?) {
        // On failure the error goes to handleZendeskError first; the coroutine then resumes with
        // an empty list, so the caller cannot tell failure from an empty category list.
        repository.handleZendeskError(error, entryPoint, dataType)
        continuation.resume(emptyList())
    }
}
