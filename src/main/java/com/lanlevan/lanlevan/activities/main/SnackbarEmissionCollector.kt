/*
 * Turns referral events into snackbars: Dismiss and any other non-Show event are ignored. A Show
 * event builds a Material Snackbar whose body is a Compose list item showing the event's message.
 * The view model supplies the duration, resources and the compose view's height set the margins,
 * and onReferralSnackbarViewed is passed to the callback adapter. The finished snackbar goes to
 * the activity's snackbar manager.
 */
package com.lanlevan.lanlevan.activities.main

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.bones.BonesListItem
import com.lanlevan.lanlevan.DrawableResourceIds
import com.google.android.material.snackbar.Snackbar
import common.ErrorReporter
import app.databinding.ComposeSnackbarBinding
import app.main.handlers.IconHolder
import handlers.SnackbarCallbackAdapter
import kotlinx.coroutines.flow.FlowCollector
import referral2.ReferralEvent
import app.fetch.list.SpacingSize
import theme.appTheme

// Shows a custom compose snackbar for each referral event that asks for one
class SnackbarEmissionCollector(private val activity: MainActivity) : FlowCollector<ReferralEvent> {
   override suspend fun emit(value: ReferralEvent) {
      if (value == ReferralEvent.Dismiss) return
      when (value) {
         is ReferralEvent.Show -> {
            showReferralSnackbar(value)
         }
         else -> {}
      }
   }

   private suspend fun showReferralSnackbar(event: ReferralEvent.Show) {
      val viewModel = activity.getViewModel()
      val key = viewModel.getSnackbarDelay()
      try {
         // The view model's delay becomes the duration in milliseconds, so a 4-second delay gives
         // 4000. The text is empty because the inflated compose view supplies the content.
         val snackbar = Snackbar.make(activity.binding.coordinator, "", key.inWholeMilliseconds.toInt())
         val snackbarBinding = ComposeSnackbarBinding.inflate(activity.layoutInflater)
         val left = activity.resources.getDimension(SpacingSize.Medium.size).toInt()
         // The bottom margin is the compose view's height at this moment, which is 0 if that view
         // has not been laid out yet.
         val right = activity.binding.composeView.height
         snackbarBinding.snackbar.setContent {
            BonesListItem(
               modifier = Modifier
                  .background(appTheme().colors.background, RectangleShape)
                  .padding(horizontal = 16.dp, vertical = 12.dp),
               icon = IconHolder.checkIcon,
               content = { Text(text = event.message) }
            )
         }
         snackbar.view.setBackgroundResource(DrawableResourceIds.snackbar_rounded_shape)
         (snackbar.view as Snackbar.SnackbarLayout).run {
            val params = layoutParams as CoordinatorLayout.LayoutParams
            params.setMargins(left, 0, left, right)
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams = params
            // Index 0 places the compose content before the snackbar layout's existing children.
            addView(snackbarBinding.root, 0)
         }
         snackbar.addCallback(SnackbarCallbackAdapter({}, viewModel::onReferralSnackbarViewed))
         activity.snackbarManager.show(snackbar)
      } catch (e: Exception) {
         // Any exception while building or showing, including a failed layout cast, is reported
         // rather than thrown to the collector.
         ErrorReporter.instance.reportError(e, null)
      }
   }
}
