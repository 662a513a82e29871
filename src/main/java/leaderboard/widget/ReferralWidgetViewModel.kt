/*
 * A Glance app widget that renders the referral widget from a repository state flow. Each
 * provideGlance wraps the repository's de-duplicated flow in LanvoVexWidgetFlow and suspends until
 * the first state arrives. It then provides content that collects the flow and redraws
 * ReferralWidgetContent for each new state.
 */
package leaderboard.widget

import android.content.Context
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import app.di2.AppComponentProvider
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import lanvovex.usecases.LanvoVexWidgetFlow
import androidx.glance.LocalContext as GlanceLocalContext

class ReferralWidgetViewModel : GlanceAppWidget(errorUiLayout = 0) {

    /**
     * Lazy, so the app component is first reached on the first provideGlance call, not when the
     * widget object is built.
     */
    private val stateHolder by lazy { AppComponentProvider.appComponent.getFeatureFlagComponent() }

    /**
     * Responsive mode composes the content once for each listed size.
     */
    override val sizeMode = SizeMode.Responsive(
        setOf(
            SMALL_WIDGET_SIZE,
            LARGE_WIDGET_SIZE
        )
    )

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val useCase = stateHolder
        val stateFlow = LanvoVexWidgetFlow(
            upstream = useCase.lanvoVexWidgetRepository.stateFlow.distinctUntilChanged(),
            useCase = useCase,
        )
        // first() suspends until a state exists, so the first composition shows real data instead
        // of a placeholder.
        val initialState = stateFlow.first()

        provideContent {
            // Exposes Glance's context through Compose's LocalContext, so composables that read
            // the Compose local receive the widget's context.
            CompositionLocalProvider(LocalContext provides GlanceLocalContext.current) {
                val state by stateFlow.collectAsState(initialState)
                ReferralWidgetContent(state)
            }
        }
    }

    companion object {
        val SMALL_WIDGET_SIZE = DpSize(120.dp, 100.dp)
        val LARGE_WIDGET_SIZE = DpSize(275.dp, 200.dp)
    }
}
