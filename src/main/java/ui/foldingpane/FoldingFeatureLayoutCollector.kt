/*
 * Feeds window layout updates from the activity into the sliding pane layout held by the observer.
 * The WindowLayoutInfo flow is wrapped so that each update emits only its first FoldingFeature and
 * updates without one are skipped. LayoutStateUpdater then stores that feature on the layout,
 * applies a ChangeBounds transition and requests a new layout. collect suspends for as long as the
 * upstream flow keeps running.
 */
package ui.foldingpane

import a71.n
import android.app.Activity
import androidx.slidingpanelayout.widget.FoldingFeatureObserver
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.transition.ChangeBounds
import androidx.transition.h_2
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import s5.a_2

/**
 * Communicates changes in the FoldingFeature for a Device or Emulator Configuration
 */
class FoldingFeatureLayoutCollector(
  private val observer: FoldingFeatureObserver,
  private val activity: Activity,
) {

  suspend fun collect() {
    val flow = observer.a.a(activity)
    FoldingFeatureFlow(flow).n().collect(LayoutStateUpdater(observer))
  }

  private class LayoutStateUpdater(
    private val observer: FoldingFeatureObserver,
  ) : FlowCollector<FoldingFeature> {

    override suspend fun emit(value: FoldingFeature) {
      val target = observer.d
      // With no attached target the feature is dropped and no layout is requested.
      if (target != null) {
        (target as SlidingPaneLayout.a).slidingPaneLayout.apply {
          S = value
          val changeBounds = ChangeBounds().apply {
            c_5 = 300L
            d = a_2.b(0.2f, 0.0f, 0.0f, 1.0f)
          }
          h_2.a(this, changeBounds)
          requestLayout()
        }
      }
    }
  }

  private class FoldingFeatureFlow(
    private val upstream: Flow<WindowLayoutInfo>,
  ) : Flow<FoldingFeature> {

    override suspend fun collect(collector: FlowCollector<FoldingFeature>) {
      upstream.collect(FoldingFeatureFilter(collector))
    }

    private class FoldingFeatureFilter(
      private val downstream: FlowCollector<FoldingFeature>,
    ) : FlowCollector<WindowLayoutInfo> {

      /**
       * A layout info with several folding features forwards only the first one, and one with none
       * emits nothing.
       */
      override suspend fun emit(value: WindowLayoutInfo) {
        value.a
          .filterIsInstance<FoldingFeature>()
          .firstOrNull()
          ?.also { downstream.emit(it) }
      }
    }
  }
}
