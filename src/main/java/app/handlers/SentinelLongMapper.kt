/*
 * Maps the timestamp field of an input record to a plain Long and turns the unset sentinel into
 * zero. The companion wraps a long in a Compose Color before passing it on, and null-checks named
 * parameters.
 */
package app.handlers

import bundles.BundleSource
import kotlin.jvm.internal.Intrinsics
import outlined.TrackedTarget

class SentinelLongMapper : y7.n_2.a_2<Any?>, tw0.e_2<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        // Only that exact sentinel becomes 0; every other value, including Long.MIN_VALUE and
        // other negative times, passes through, so 1500 stays 1500.
        val timestamp = (input as s9.c_2).b
        // The "unset" time sentinel maps to zero.
        return if (timestamp == -9223372036854775807L) 0L else timestamp
    }

    override fun invoke(listener: Any?) {
        listener as f8.b_2
    }

    companion object {
        @JvmStatic
        fun provideValue(value: Long, local: y1.l0_2): y1.z1_2 {
            // The Long goes through Compose's Color(Long) factory before it is passed on.
            return local.b(androidx.compose.ui.graphics.Color(value))
        }

        @JvmStatic
        fun checkParameters(
            number: Number,
            target: TrackedTarget?,
            targetName: String,
            source: BundleSource?,
            sourceName: String,
        ) {
            number.toInt()
            // Throws on the first null and names it in the message; target is checked before
            // source.
            Intrinsics.checkNotNullParameter(target, targetName)
            Intrinsics.checkNotNullParameter(source, sourceName)
        }
    }
}
