/*
 * Restart callback for BrandsStateSection.BrandsState: it holds that call's arguments and original
 * flags and calls it again when the scope recomposes.
 */
package app.clubs.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class BrandsStateLambda(
    @JvmField val state: ClubCarouselData,
    @JvmField val enabled: Boolean,
    @JvmField val onClick: Function0<Unit>,
    @JvmField val onDismiss: Function0<Unit>,
    @JvmField val flags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Setting bit 0 makes the restarted call fail BrandsState's skip test, because its 0x5b
        // mask includes that bit, so the call always redraws.
        val newChanged = updateChangedFlags(flags or 1)

        BrandsStateSection.BrandsState(
            state,
            enabled,
            onClick,
            onDismiss,
            composer,
            newChanged
        )
    }
}
