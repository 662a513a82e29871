/*
 * Builds FAQ analytics events on AnalyticsEvent, each with its entry point added as a lowercased
 * "entry_point" parameter. The three plain subclasses pass their name and params straight through,
 * while the error branch fixes the name to "faq_error" and adds the route's name, a parent id and
 * the error message.
 */
package faq

import analytics2.AnalyticsEvent
import com.eldatra.core.common.extensions.mapOfNotNull
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import app.navigation5.Route as SelectionRoute

/**
 * Caller params are added after the entry point, so a params key "entry_point" replaces it.
 */
sealed class FaqEvent(
    name: String,
    entryPoint: FAQEntryPoint,
    params: Map<String, Any?>
) : AnalyticsEvent(
    name,
    mapOfNotNull(
        "entry_point" to entryPoint.name.lowercase()
    ) + params
) {
    class FaqSimpleEvent(name: String, entryPoint: FAQEntryPoint, params: Map<String, Any?>) :
        FaqEvent(name, entryPoint, params)

    class FaqPlainEvent(name: String, entryPoint: FAQEntryPoint, params: Map<String, Any?>) :
        FaqEvent(name, entryPoint, params)

    class FaqOtherEvent(name: String, entryPoint: FAQEntryPoint, params: Map<String, Any?>) :
        FaqEvent(name, entryPoint, params)

    /**
     * Route-derived keys are added after params, so they win over caller keys with the same names.
     */
    sealed class FaqErrorEvent(
        entryPoint: FAQEntryPoint,
        dataType: SelectionRoute,
        errorMessage: String?,
        params: Map<String, Any?>
    ) : FaqEvent(
        "faq_error",
        entryPoint,
        params + mapOfNotNull(
            "data_type" to dataType.routeName,
            // Only routes below a parent carry a parent id
            "parent_id" to when (dataType) {
                is SelectionRoute.ListRoute.Categories -> null
                is SelectionRoute.ListRoute.Sections -> dataType.selectedCategoryId
                is SelectionRoute.ListRoute.Articles -> dataType.selectedSectionId
                is SelectionRoute.Article -> dataType.selectedArticleId
                SelectionRoute.Query -> null
            },
            "error_message" to errorMessage
        )
    ) {
        class FaqDataTypeError(
            entryPoint: FAQEntryPoint, dataType: SelectionRoute, errorMessage: String?, params: Map<String, Any?>
        ) : FaqErrorEvent(entryPoint, dataType, errorMessage, params)

        // Equality covers entry point, route and message, and no extra params are sent.
        data class FAQDataRetrievalError(
            val entryPoint: FAQEntryPoint, val dataType: SelectionRoute, val errorMessage: String?
        ) : FaqErrorEvent(entryPoint, dataType, errorMessage, emptyMap())
    }
}
