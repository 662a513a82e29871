/*
 * Describes an exclusions block as either one Section or a pair of inclusion and exclusion
 * Sections; both variants expose a title and terms-and-conditions CTA text through the interface.
 */
package app.checkout.state

import kotlinx.collections.immutable.ImmutableList

sealed interface ExclusionSection {
    val title: String
    val termsAndConditionCtaText: String

    data class Single(val section: Section, override val title: String, override val termsAndConditionCtaText: String) : ExclusionSection

    data class Double(val inclusions: Section, val exclusions: Section, override val title: String, override val termsAndConditionCtaText: String) : ExclusionSection

    data class Section(
        val items: ImmutableList<String>,
        val remainingItemsLabel: String?,
        val icon: Int,
    )
}
