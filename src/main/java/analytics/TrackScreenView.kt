package analytics

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.lanlevan.lanlevan.AppComponent
import dagger.hilt.internal.GeneratedComponentManager
import events.ScreenEvent

/** Records [event] with the application's analytics once for each event the composition shows. */
@Composable
fun TrackScreenView(event: ScreenEvent) {
    // The application context is used so the cast to the generated component holds whatever
    // context the composition has.
    val application = LocalContext.current.applicationContext as Application
    // Keyed on event: a new event records once more, while recomposing with the same event records
    // nothing.
    LaunchedEffect(event) {
        ((application as GeneratedComponentManager<*>).generatedComponent() as AppComponent).analyticsEventHandlerProvider.get()
            .onAnalyticsEvent(event)
    }
}
