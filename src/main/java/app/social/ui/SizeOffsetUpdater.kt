package app.social.ui

import com.google.android.gms.internal.measurement.e7_2

class SizeOffsetUpdater(
    val density: f4.d_2,
    val state: androidx.compose.runtime.MutableState<Any?>,
    val mode: Int
) : Function1<Any?, Unit> {
    // Mode 0 stores the lower size component of the coordinates as a Dp value;
    // any other mode converts a packed size through the density.
    override fun invoke(obj: Any?) {
        // The mode decides which type obj must be; a mismatched argument fails at the cast.
        when (this.mode) {
            0 -> {
                val coordinates = obj as d3.q_2

                // Masking keeps only the lower 32 bits of the packed value, so the upper component
                // never leaks in.
                val low = (coordinates.a() and 0xffffffffL).toInt()

                val dp = density.x(low)

                state.value = f4.g_2(dp)
            }
            else -> {
                // The packed value carries two components, each converted separately through the
                // same density before repacking.
                val packed = (obj as f4.i_2).a
                val first = f4.i_2.c(packed)
                val scale = density
                val firstConverted = scale.l0(first)
                val secondConverted = scale.l0(f4.i_2.b(packed))

                val sizeBits = e7_2.b(firstConverted, secondConverted)

                val size = f4.m_2(sizeBits)

                state.value = size
            }
        }
    }
}
