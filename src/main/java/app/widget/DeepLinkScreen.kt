package app.widget

import android.content.Intent
import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import com.lanlevan.lanlevan.Layouts
import injection.rememberWidgetIntentUseCase
import lanvovex.usecases.WidgetIntentUseCase
import widgets.WidgetDeepLink

@Composable
fun ShowDeepLink(
    deepLink: WidgetDeepLink,
    router: WidgetIntentUseCase = rememberWidgetIntentUseCase(),
) {
    b7.e_2.a(b7.e0_2.a(t6.q_2.a_2.b), b7.a_2.f) {
        val base = t6.q_2.a_2.b
        // The logo gets 16 of padding inside the full-size column.
        b7.e_2.a(b7.e0_2.a(b7.u_2.b(base, 16f)), b7.a_2.d, WidgetStyles.factory)

        val buttonModifier = b7.e0_2.b(b7.u_2.c(base, 16f, 0f)).d(b7.s_2(g7.c_2.e_2.a))
        val launchIntent: Intent = router.intentFor(deepLink)

        // Tapping the button starts the deep link's intent
        val clickModifier = buttonModifier.d(u6.b_2(w6.p_2(launchIntent, u6.d_2.a())))

        v6.g_2.b(
            RemoteViews(t6.h_2.b_6.current.packageName, Layouts.glance_outlined_button),
            clickModifier,
        )
    }
}
