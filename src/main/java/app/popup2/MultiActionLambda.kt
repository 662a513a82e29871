package app.popup2

import app.compose.units.PackedSize
import app.effect.EffectDisposer
import app.geometry.Offset
import app.ui.state2.TabsState
import app.types.CoordinatesUtils
import app.types.SizeData

/**
 * Function1 shared by several call sites, selected by [type].
 *
 * type 0: shows the dialog in [target] and returns an [EffectDisposer] for it.
 * type 1: stores the lower 32 bits of the given [PackedSize] in the int state of the [TabsState] in [target],
 *         if the value changed.
 * other: passes the position of the given [SizeData] to the callback in [target].
 */
internal class MultiActionLambda(
    @JvmField val target: Any,
    @JvmField val type: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                val d = target as CredentialDaoImpl
                d.show()
                // show() runs as soon as this is invoked. The returned disposer holds the same
                // dialog.
                EffectDisposer(d, 2)
            }
            1 -> {
                val packedSize = (p1 as PackedSize).value
                // The mask keeps only the low 32 bits: 0x00000064000000C8 gives 200. Values with
                // bit 31 set turn negative after toInt.
                val d = (packedSize and 0xffffffffL).toInt()
                val relativesUseCase = (target as TabsState).heightState

                // The write is skipped when the stored height already matches.
                if (relativesUseCase.intValue != d) {
                    relativesUseCase.intValue = d
                }
                Unit
            }
            else -> {
                val size = p1 as SizeData
                val value = CoordinatesUtils.position(size)
                val callback = target as Function1<Offset, Unit>
                callback(value)
            }
        }
    }
}
