/*
 * Tags a list of strings with one of four filter kinds. The interface is sealed, so a when over it
 * can cover every kind without an else branch.
 */
package app.checkout.state

import kotlinx.collections.immutable.ImmutableList

sealed interface FilterCriteria {

    val items: ImmutableList<String>

    /**
     * Two variants holding equal lists are still unequal, because data class equality also
     * requires the same class.
     */
    data class Inclusions(override val items: ImmutableList<String>) : FilterCriteria

    data class Exclusions(override val items: ImmutableList<String>) : FilterCriteria

    data class Conditions(override val items: ImmutableList<String>) : FilterCriteria

    data class Points(override val items: ImmutableList<String>) : FilterCriteria

}
