/*
 * Maps each snapshot of the route-to-list cache to the title of one route. collect wraps the
 * downstream collector so that every map it receives is answered with exactly one title, which is
 * null when the parent list or entry is absent.
 */
package app.helpcenter

import app.navigation5.Route
import app.navigation5.SupportFAQData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadableTitleFlow(
    private val source: Flow<Map<Route.ListRoute, List<SupportFAQData>>>,
    private val dataType: Route.ListRoute,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(ReadableTitleCollector(collector = collector, dataType = dataType))
    }

    class ReadableTitleCollector(
        private val collector: FlowCollector<String?>,
        private val dataType: Route.ListRoute,
    ) : FlowCollector<Map<Route.ListRoute, List<SupportFAQData>>> {
        override suspend fun emit(value: Map<Route.ListRoute, List<SupportFAQData>>) {
            val map = value
            // The title is the name of the parent entry in the cached list one level up.
            val title = when (val type = dataType) {
                is Route.ListRoute.Categories -> null
                is Route.ListRoute.Sections -> map[Route.ListRoute.Categories]?.firstOrNull { it.id == type.selectedCategoryId }?.name
                is Route.ListRoute.Articles -> {
                    // The key is a Sections route built from the selected category id, so it must
                    // equal the one getFAQListData stored. For example, with selectedCategoryId 5
                    // and selectedSectionId 9, the name comes from the entry with id 9 in the
                    // Sections(5) list.
                    val sections = map[Route.ListRoute.Sections(type.selectedCategoryId)]
                    sections?.firstOrNull { it.id == type.selectedSectionId }?.name
                }
            }
            collector.emit(title)
        }
    }
}
