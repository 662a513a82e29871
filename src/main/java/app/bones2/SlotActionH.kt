/*
 * Composable callback that re-runs owner.previewBottomSheet, ignoring its changed argument.
 */
package app.bones2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class SlotActionH(private val owner: BonesPreviews, private val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is set first: stored flags 6 become 7.
        owner.previewBottomSheet(updateChangedFlags(changedFlags or 1), composer)
    }
}
