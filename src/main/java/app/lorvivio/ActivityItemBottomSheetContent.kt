/*
 * Shows the bottom-sheet content for one activity feed item. It reads two required string
 * arguments from entry.a(), sends system back presses to the dismiss callback, and renders
 * ActivityFeedItemScreen with those arguments and the same callback.
 */
package app.lorvivio

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ea.m_2
import g1.t_2
import app.pelrara.InvokeCallbackAction
import app.syvenor.ActivityFeedItemScreen

class ActivityItemBottomSheetContent(
    private val onDismiss: () -> Unit
) : @Composable t_2.(m_2) -> Unit {
    @Composable
    override fun invoke(scope: t_2, entry: m_2) {
        // If either argument is missing, or entry.a() returns null, composition throws instead of
        // rendering a screen with no item.
        val activityFeedItemId = entry.a()?.getString("arg_activity_feed_item_id")
            ?: throw IllegalArgumentException(
                "Required value was null.".toString()
            )
        val activityType = entry.a()?.getString("arg_activity_type")
            ?: throw IllegalArgumentException(
                "Required value was null.".toString()
            )
        // remember keyed on onDismiss reuses one handler across recompositions and builds a new
        // one only when the callback changes.
        BackHandler(onBack = remember(
            key1 = onDismiss,
            calculation = block@{ return@block InvokeCallbackAction(callback = onDismiss, type = 1) }
        ))
        ActivityFeedItemScreen(
            onDismiss = onDismiss,
            activityFeedItemId = activityFeedItemId,
            activityType = activityType,
            modifier = null
        )
    }
}
