/*
 * Draws the billboard card as the content of an impression view tied to impressionViewKey and the
 * card's receiptId. The function first merges each argument's change state into dirty. It then
 * either skips the whole group or builds BillboardCardLambda as the view's content. Before
 * returning, it hands BillboardCardScreenLambda, holding the same arguments, to the restart scope
 * so the card can be redrawn by itself.
 */
package app.offers.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import app.impression.showImpressionView
import app.offers.model.SpecialtyCardState

/**
 * Renders the billboard card inside an impression view.
 *
 * @param onClick Called when the card is tapped, after the card's click event has fired.
 */
fun renderBillboardCard(
    state: SpecialtyCardState.BillboardCard,
    verticalScrollState: h1.g0_2,
    impressionViewKey: String,
    modifier: Modifier,
    onClick: () -> Unit,
    c: Composer,
    changed: Int,
) {
    val composer = c.startRestartGroup(-687363076)
    // Each argument owns a three-bit slot of changed. A zero slot means the caller did not know,
    // so the composer is asked and 4 (changed) or 2 (unchanged) is stored there; slots the caller
    // filled are kept as they are.
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer.changed(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(verticalScrollState)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changed(impressionViewKey)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 16384 else 8192)
    }
    // Skips only when the force bit is clear and all five slots read unchanged: five unchanged
    // slots give 2+16+128+1024+8192 = 9362 under this mask.
    if ((0xb6db and dirty) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val billboardLambda = composableLambda(
            composer,
            1051888094,
            BillboardCardLambda(modifier, state, onClick, dirty),
        )
        // The key's slot is passed through in place. The scroll state's slot is shifted left 12
        // bits, from bits 4–6 to bits 16–18, which is the position of the sixth argument where the
        // scroll state is passed.
        showImpressionView(
            null,
            null,
            impressionViewKey,
            state.receiptId,
            null,
            verticalScrollState,
            null,
            billboardLambda,
            composer,
            0xc06000 or (dirty and 0x380) or ((dirty shl 12) and 0x70000),
            67,
        )
    }
    composer.endRestartGroup()?.updateScope(
        BillboardCardScreenLambda(state, verticalScrollState, impressionViewKey, modifier, onClick, changed),
    )
}
