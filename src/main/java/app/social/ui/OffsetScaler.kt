package app.social.ui

import com.google.android.gms.internal.measurement.y6_2

class OffsetScaler : Function1<f4.m_2, f4.k_2> {

    // Offsets by minus half of the upper size component and by a fraction of that half.
    override operator fun invoke(size: f4.m_2): f4.k_2 {
        // The upper 32 bits carry the component used; for example 200 gives half 100, offset
        // (-100, 20).
        val high = (size.a shr 32).toInt()

        // Integer division truncates, so an odd 201 also gives 100.
        val half = high / 2

        val packed = y6_2.a(
            -half,
            (half * 0.203).toInt()
        )

        return f4.k_2(packed)
    }

    companion object {
        val DEFAULT: OffsetScaler = OffsetScaler()
    }
}
