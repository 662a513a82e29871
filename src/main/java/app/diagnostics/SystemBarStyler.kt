/*
 * Styles a window edge to edge with transparent status and navigation bars, and also serves as a
 * GeckoView consumer of throwables and as a listener callback.
 */
package app.diagnostics

import android.content.res.Resources
import android.view.View
import android.view.Window
import androidx.core.content.res.ResourcesCompat
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.WebPushController

class SystemBarStyler : WindowStyler, y7.n_2.a_2<f8.b_2>, GeckoResult.Consumer<Throwable> {
    override fun applyWindowStyle(window: Window, view: View, theme: Resources.Theme) {
        q5.f1_2.a(window, false)
        // Transparent is resolved against the given theme and used for both bars.
        val color = ResourcesCompat.getColor(view.getResources(), android.R.color.transparent, theme)
        window.setStatusBarColor(color)
        window.setNavigationBarColor(color)
        val controller = q5.e2_2(view, window)
        controller.b(true)
        controller.a(true)
    }

    override fun accept(throwable: Throwable?) {
        // Each throwable received is handed straight to WebPushController.a.
        WebPushController.a(throwable)
    }

    /**
     * The listener is ignored.
     */
    override fun invoke(listener: f8.b_2) {
        // Nothing to notify
    }
}
