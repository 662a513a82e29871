/*
 * Mode 0 maps the height from a packed size and wraps y6_2.a(0, result) in a PackedOffset; any
 * other mode hands a String arg to the mapper and returns Unit instead of its result.
 */
package app.animation3

import com.google.android.gms.internal.measurement.y6_2
import kotlin.jvm.internal.Lambda
import units.PackedOffset
import units.PackedSize

class MappingLambda(
    val mode: Int,
    val mapper: (Any?) -> Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                // Lower 32 bits of the packed size hold the height.
                val heightPx = ((arg as PackedSize).packed and 0xFFFFFFFFL).toInt()
                // For example, a packed size of 0x000000640000012C yields heightPx 300;
                // mapper(300) must return a Number or the cast fails.
                val offset = y6_2.a(0, (mapper(heightPx) as Number).toInt())
                return PackedOffset(offset)
            }
            else -> {
                val deeplink = arg as String
                mapper(deeplink)
                return Unit
            }
        }
    }
}
