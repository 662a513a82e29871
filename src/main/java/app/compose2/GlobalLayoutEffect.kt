/*
 * Effect body for DisposableEffect that puts a GlobalLayoutListener, built from the activity and
 * impression state, onto the view's tree observer. It then returns a GlobalLayoutDisposable that
 * holds the same view and listener.
 */
package app.compose2

import android.app.Activity
import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import impressions.ImpressionState

class GlobalLayoutEffect(
    private val view: View,
    private val activity: Activity,
    private val content: ImpressionState,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        val globalLayoutListener = GlobalLayoutListener(activity, content)
        val view = view
        view.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        // The disposable gets the exact listener instance that was added, so it can refer to that
        // same object later.
        return GlobalLayoutDisposable(view, globalLayoutListener)
    }
}
