/*
 * Holds a StringRepository; SearchResultsStateUseCase receives one as getSearchPlaceholder.
 */
package app.search.usecases

import app.strings.StringRepository

class SearchPlaceholderProvider(
    val stringRepository: StringRepository
)
