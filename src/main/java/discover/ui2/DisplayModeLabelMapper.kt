/*
 * Ignores the first argument and returns the FilterOption key of the second; any other type throws
 * ClassCastException.
 */
package discover.ui2

// class DisplayModeLabelMapper
class DisplayModeLabelMapper : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (p2 as app.discover.ui.OfferFilterOption.FilterOption).key
    }

    companion object {
        val DISPLAY_MODE_LABEL: DisplayModeLabelMapper = DisplayModeLabelMapper()
    }
}
