/*
 * Sends the Success state's placeholder to onQueryChange; any other SearchState makes the cast
 * throw.
 */
package app.discover.carousel2

import app.search2.SearchState

class SearchSuggestionClickLambda(
  private val onQueryChange: (String) -> Unit,
  private val state: SearchState,
) : Function0<Unit> {
  override fun invoke() {
    onQueryChange(
      (state as SearchState.Success).placeholder,
    )
  }
}
