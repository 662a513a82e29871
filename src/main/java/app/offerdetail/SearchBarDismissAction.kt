/*
 * Passes true to searchState.n, then calls a() on focusController when one is present.
 */
package app.offerdetail

class SearchBarDismissAction(
    val focusController: g3.d4_2?,
    val searchState: o2.k_2,
) : Function1<o1.g1_2, Unit> {
    override fun invoke(p1: o1.g1_2) {
        searchState.n(true)
        focusController?.a()
    }
}
