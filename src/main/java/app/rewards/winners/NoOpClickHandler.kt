/*
 * A single shared click callback for section relationship items that ignores its argument.
 */
package app.rewards.winners

import zenvidex.SectionItem.SectionRelationshipItem

private object NoOpClickHandler : (SectionRelationshipItem) -> Unit {
    override fun invoke(it: SectionRelationshipItem) {}
}
