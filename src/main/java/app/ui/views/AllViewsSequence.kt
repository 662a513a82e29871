/*
 * Yields a view followed by all of its descendants, or only the view itself when it is not a
 * ViewGroup.
 */
package app.ui.views

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import kotlin.sequences.SequenceScope

private class AllViewsSequence(private val view: View) {
    suspend fun SequenceScope<View>.allViews() {
        yield(view)

        if (view is ViewGroup) {
            yieldAll(view.descendants)
        }
    }
}
