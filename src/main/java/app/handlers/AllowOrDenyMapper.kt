/*
 * Adapts values for callback interfaces: onValue casts a result to AllowOrDeny and hands it to
 * WebExtensionController. The companion holds small helpers for hash mixing and for converting a
 * bundle source after null checks.
 */
package app.handlers

import android.os.Bundle
import bundles.BundleSource
import kotlin.jvm.internal.Intrinsics
import org.mozilla.geckoview.AllowOrDeny
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.WebExtensionController
import outlined.TrackedTarget

class AllowOrDenyMapper : y7.n_2.a_2<Any?>, GeckoResult.OnValueMapper<Any?, Any?> {
    /**
     * Only casts the listener: a listener of another type throws ClassCastException, and otherwise
     * nothing happens.
     */
    override fun invoke(listener: Any?) {
        listener as f8.b_2
    }

    override fun onValue(value: Any?): Any? {
        return WebExtensionController.g(value as AllowOrDeny?)
    }

    companion object {
        @JvmStatic
        fun mixHash(map: Map<*, *>, offset: Int, multiplier: Int): Int {
            // Example: hashCode 10, offset 3 and multiplier 31 give 403; large values wrap around
            // in Int arithmetic.
            return (map.hashCode() + offset) * multiplier
        }

        @JvmStatic
        fun checkedBundle(
            number: Number,
            target: TrackedTarget?,
            targetName: String,
            source: BundleSource?,
            sourceName: String,
        ): Bundle? {
            number.toInt()
            // Each check throws when its value is null, with the given name in the message, so
            // source!! below cannot fail.
            Intrinsics.checkNotNullParameter(target, targetName)
            Intrinsics.checkNotNullParameter(source, sourceName)
            return source!!.toBundle()
        }
    }
}
