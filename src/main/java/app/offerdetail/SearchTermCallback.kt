/*
 * Wraps a string callback as a Function1 and passes each term straight through.
 */
package app.offerdetail

class SearchTermCallback(val onSearchTerm: (String) -> Unit) : Function1<String, Unit> {
    override fun invoke(term: String) = onSearchTerm(term)
}
