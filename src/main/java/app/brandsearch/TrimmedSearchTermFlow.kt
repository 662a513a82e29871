/*
 * Trims each search term from a string StateFlow, saves it in the view model's SavedStateHandle
 * and then passes it downstream.
 */
package app.brandsearch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class TrimmedSearchTermFlow(
    private val upstream: StateFlow<String>,
    private val brandSearchViewModel: BrandSearchViewModel,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(TrimmedSearchTermCollector(collector, brandSearchViewModel))
    }

    class TrimmedSearchTermCollector(
        private val collector: FlowCollector<String>,
        private val brandSearchViewModel: BrandSearchViewModel,
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            val trimmedTerm = value.trim()
            // The term is saved under "search_term" before it is emitted, so the stored value
            // always matches what downstream receives. For example, "  shoes " is both stored and
            // emitted as "shoes".
            brandSearchViewModel.savedStateHandle["search_term"] = trimmedTerm
            collector.emit(trimmedTerm)
        }
    }
}
