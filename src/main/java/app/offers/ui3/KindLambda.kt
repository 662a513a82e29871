/*
 * One class serves two call shapes, and the constructor used decides which. The first sets kind 0,
 * and invoke calls BrandSectionRow. The second sets kind 1, and invoke calls e0_2.a. The fields
 * are typed loosely so both shapes can share them. invoke casts them back according to kind, so
 * kind always matches the types stored.
 */
package app.offers.ui3

import androidx.compose.ui.g_2
import app.core.mj_2
import brandrows.BrandRowState
import c1.v1_2
import g1.e2_2
import g2.a_2
import h1.g0_2
import app.popup2.k0_2
import r1.e0_2
import y1.k_2

public class KindLambda : Function2<k_2, Int, Unit> {
    /**
     * Only the constructors set kind, to 0 or 1. invoke treats any non-zero kind as the e0_2.a
     * shape.
     */
    public val kind: Int
    public val first: Any
    public val second: Any
    public val enabled: Boolean
    public val value: Long
    /**
     * Only the first constructor accepts null here. The second requires a v1_2.
     */
    public val slot: Any?
    public val extra: Any
    public val content: Function<*>
    public val changed: Int

    /**
     * This shape is used for BrandSectionRow. The content must be a composable of composer and
     * flags.
     */
    public constructor(
        first: e2_2,
        second: BrandRowState,
        enabled: Boolean,
        value: Long,
        slot: Any?,
        extra: g0_2,
        content: Function2<k_2, Int, Unit>,
        changed: Int,
    ) {
        this.kind = 0
        this.first = first
        this.second = second
        this.enabled = enabled
        this.value = value
        this.slot = slot
        this.extra = extra
        this.content = content
        this.changed = changed
    }

    /**
     * This shape is used for e0_2.a. Here first is a click callback and content is an a_2.
     */
    public constructor(
        enabled: Boolean,
        first: Function0<Unit>,
        second: g_2,
        value: Long,
        slot: v1_2,
        extra: k0_2,
        content: a_2,
        changed: Int,
    ) {
        this.kind = 1
        this.enabled = enabled
        this.first = first
        this.second = second
        this.value = value
        this.slot = slot
        this.extra = extra
        this.content = content
        this.changed = changed
    }

    /**
     * The content cast is unchecked because of generic erasure. The constructors keep it correct.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(composer: k_2, ignoredFlags: Int) {
        when (kind) {
            0 -> {
                // Both branches set bit 0 of changed before passing it through mj_2.d.
                val d1 = mj_2.d(changed or 1)
                BrandSectionRow(
                    first as e2_2,
                    second as BrandRowState,
                    enabled,
                    value,
                    slot,
                    extra as g0_2,
                    content as Function2<k_2, Int, Unit>,
                    composer,
                    d1,
                )
            }

            else -> {
                val d1 = mj_2.d(changed or 1)
                e0_2.a(
                    enabled,
                    first as Function0<Unit>,
                    second as g_2,
                    value,
                    slot as v1_2,
                    extra as k0_2,
                    content as a_2,
                    composer,
                    d1,
                )
            }
        }
    }
}
