/*
 * Draws widget content for one destination: a logo in the top-start corner and an outlined button
 * at the bottom centre. Tapping the button starts the intent that the router builds for the
 * destination. By default the router comes from the accessor's remembered use case, and callers
 * can pass their own.
 */
package app.widget

import android.content.Intent
import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.AndroidRemoteViews
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import app.di3.WidgetIntentUseCaseAccessor
import com.lanlevan.lanlevan.R
import lanvovex.usecases.WidgetIntentUseCase
import widgets.WidgetDestination

@Composable
fun ShowDeepLink(
    deepLink: WidgetDestination,
    router: WidgetIntentUseCase = WidgetIntentUseCaseAccessor.rememberWidgetIntentUseCase(),
) {
    Box(GlanceModifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        val base = GlanceModifier
        // This inner box fills the outer one and is inset by 16dp on every side, so the logo sits
        // 16dp from the top-start corner. The outer BottomCenter alignment places the button.
        Box(base.padding(16.dp).fillMaxSize(), contentAlignment = Alignment.TopStart) { WidgetStyles.factory() }

        val buttonModifier = base.padding(horizontal = 16.dp, vertical = 0.dp).fillMaxWidth()
        // The intent is rebuilt from the destination on each composition.
        val launchIntent: Intent = router.createIntent(deepLink)

        // Tapping the button starts the deep link's intent
        val clickModifier = buttonModifier.clickable(actionStartActivity(launchIntent, actionParametersOf()))

        // The button is drawn from an XML layout in the app's own package, and the click modifier
        // is applied to that view.
        AndroidRemoteViews(
            RemoteViews(LocalContext.current.packageName, R.layout.glance_outlined_button),
            clickModifier,
        )
    }
}
