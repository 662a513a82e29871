package app.checkout.state

import u61.b_2

/**
 * Every kind carries the same items collection, so callers can read items without matching the
 * subtype.
 */
sealed interface FilterCriteria {

    /**
     * Equality of each variant depends on this collection's own equals.
     */
    val items: b_2<String>

    data class Inclusions(override val items: b_2<String>) : FilterCriteria

    data class Exclusions(override val items: b_2<String>) : FilterCriteria

    data class Conditions(override val items: b_2<String>) : FilterCriteria

    data class Points(override val items: b_2<String>) : FilterCriteria

}
