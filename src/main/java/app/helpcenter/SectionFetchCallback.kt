package app.helpcenter

import app.navigation5.Route
import app.navigation5.SupportFaqData
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import kotlinx.coroutines.CancellableContinuation
import zendesk.support.Section
import kotlin.coroutines.resume

class SectionFetchCallback(
    private val continuation: CancellableContinuation<List<SupportFaqData>>,
    private val repository: SupportSDK,
    private val entryPoint: FAQEntryPoint,
    private val dataType: Route.ListRoute.SectionsRoute,
) : r11.e_2() {

    /**
     * A null list is still validated, then resumed as empty so the caller never receives null.
     */
    override fun onSuccess(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = (value as List<Section>?)?.map { section ->
            SupportFaqData(section.name, section.id)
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
