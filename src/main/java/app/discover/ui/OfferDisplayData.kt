/*
 * Pairs the currently selected filter option with the sort options offered.
 */
package app.discover.ui

data class OfferDisplayData constructor(public val currentlySelected: OfferFilterOption, public val sortDisplayModes: List<OfferFilterOption.SortOption>)
