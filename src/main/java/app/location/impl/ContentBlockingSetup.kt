/*
 * Sends a crop outcome to the target's callback, starts a call on the target through j0_2, or maps
 * a bundle through ContentBlockingController. Each entry point casts the stored target to the type
 * it needs, so an instance suits only the callback its target was built for.
 */
package app.location.impl

import android.app.Activity
import app.imagecrop.ImageCropHost
import h.a_2
import h.b_2
import lu0.d_2
import org.mozilla.gecko.util.GeckoBundle
import org.mozilla.geckoview.ContentBlockingController
import org.mozilla.geckoview.GeckoResult
import x61.j0_2
import z61.s_2

// One holder for three unrelated callbacks; the target's type depends on which callback is invoked.
internal class ContentBlockingSetup(
    private val target: Any,
) : d_2, b_2, GeckoResult.OnValueMapper<Any?, Any?> {
    override fun a(result: Any?) {
        val callbackResult = result as a_2
        val target = target as ImageCropHost

        if (callbackResult.a == Activity.RESULT_OK) {
            // If there is no returned intent or its data is null, the target's defaultUri is
            // reported as the cropped result.
            val data = callbackResult.b?.data ?: target.defaultUri
            target.callback.onCropped(data)
        } else {
            target.callback.onCancelled()
        }
    }

    override fun c() {
        j0_2.c(target as s_2, null)
    }

    override fun onValue(bundle: Any?): Any? =
        ContentBlockingController.a(target as ContentBlockingController, bundle as GeckoBundle)
}
