/*
 * Emits a layout node that lays out content with the given measure policy and modifier.
 * ContentContainer fills in change bits for any argument the caller left unset. It then either
 * skips through G, or creates or reuses the node, writes the policy, composition locals and
 * modifier, and runs content. It ends by storing a restart object on the scope from b0.
 */
package app.types

import app.animation3.ComposeNodeUpdate
import app.handlers.LazyProviderFactory
import app.offers.ui.DualLambda
import androidx.compose.ui.Modifier
import barcode.proto.ComposeFailure
import g2.a_2
import y1.Applier
import y1.Composer
import y1.s3_2

@n31.e_2
public fun ContentContainer(
    modifier: Modifier,
    content: a_2,
    measurePolicy: LayoutMeasurePolicy,
    composer: Composer,
    changed: Int
) {
    var localChanged = changed
    val composerImpl = composer.i(1949933075)
    // Each argument owns three bits of changed, and they are filled only when the caller left them
    // zero: 4 if L reports true, otherwise 2.
    if (localChanged and 0x0E == 0) {
        localChanged = localChanged or if (composerImpl.L(modifier)) 4 else 2
    }
    if (localChanged and 0x70 == 0) {
        localChanged = localChanged or if (composerImpl.z(content)) 32 else 16
    }
    if (localChanged and 0x380 == 0) {
        localChanged = localChanged or if (composerImpl.L(measurePolicy)) 256 else 128
    }
    // Recompose unless every argument is unchanged and the composer allows skipping
    if (localChanged and 0x2DB != 146 || !composerImpl.j()) {
        val currentCompositeKeyHash = composerImpl.P
        val materializedModifier = androidx.compose.ui.e_2.b(modifier, composerImpl)
        val currentCompositionLocalMap = composerImpl.T()
        val factory = androidx.compose.ui.node.e_2.l0
        // Moves content's bits to where the call below reads them: content bit 32 becomes 256,
        // giving 262, and 262 shr 6 and 14 yields 4.
        val slotHash = (localChanged shl 3) and 0x380 or 6
        composerImpl.w(-692256719)
        // Node work needs an Applier; any other applier type goes to ComposeFailure.invalidApplier
        // instead.
        if (composerImpl.a is Applier<*>) {
            composerImpl.C()
            if (composerImpl.O) {
                composerImpl.F(factory)
            } else {
                composerImpl.p()
            }
            s3_2.a(measurePolicy, f3.e_2.a_2.f_4, composerImpl)
            s3_2.a(currentCompositionLocalMap, f3.e_2.a_2.e_4, composerImpl)
            if (composerImpl.O) {
                composerImpl.m(Unit, DualLambda(RoomFetchShopLocalDataSource.INSTANCE, 1))
            }
            s3_2.a(materializedModifier, f3.e_2.a_2.c_5, composerImpl)
            // The key hash captured before the node work is applied again when O is set or when
            // x() no longer matches it.
            if (composerImpl.O ||
                composerImpl.x() != currentCompositeKeyHash
            ) {
                ComposeNodeUpdate.applyAndReset(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, f3.e_2.a_2.h)
            }
            LazyProviderFactory.invokeAndSetFlags(
                slotHash shr 6 and 14,
                content,
                composerImpl,
                true,
                false
            )
        } else {
            ComposeFailure.invalidApplier()
        }
    } else {
        // Skipping happens, for example, when changed is 0 and every check is false: 2|16|128
        // gives 146, which stays 146 under the 0x2DB mask, and j() must also be true.
        composerImpl.G()
    }
    val scope = composerImpl.b0()
    if (scope != null) {
        // Re-runs this function with the same arguments on recomposition
        scope.d = DailyRewardRepository(changed, 0, modifier, measurePolicy, content)
    }
}

public fun rememberComposableContent(
    modifier: Modifier
): a_2 {
    // Wraps the modifier in InvalidWordDataSource and passes it to a_2 together with the constant
    // -1586257396 and true.
    val lambda = InvalidWordDataSource(modifier)
    return a_2(-1586257396, true, lambda)
}
