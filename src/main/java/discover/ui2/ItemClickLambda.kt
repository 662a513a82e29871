/*
 * Click handler bound to one BoostType, which it forwards to onClick when invoked.
 */
package discover.ui2

import feed.displaymodes.BoostType

// class ItemClickLambda
class ItemClickLambda(
    private val onClick: (BoostType) -> Unit,
    private val item: BoostType
) {
    operator fun invoke() {
        onClick(item)
    }
}
