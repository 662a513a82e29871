package listitems

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanlevan.lanlevan.fetchListManager.Justification

/** A row's margins and the alignment of its content. */
data class ViewStyle(
    val margin: ViewSpacing = ViewSpacing(),
    val justification: Justification = Justification.Center
) {
    /** Sets the margins (from the spacing sizes' dimensions) on the row's view and its text's alignment. */
    fun applyTo(view: View) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            val res = view.resources
            // All four sides are written on every call, so margins from an earlier bind never
            // carry over.
            params.marginStart = res.getDimensionPixelSize(margin.sizeStart.size)
            params.topMargin = res.getDimensionPixelSize(margin.sizeTop.size)
            params.marginEnd = res.getDimensionPixelSize(margin.sizeEnd.size)
            params.bottomMargin = res.getDimensionPixelSize(margin.sizeBottom.size)
            // Assigning layoutParams again triggers a new layout; changing the params object alone
            // would not.
            view.layoutParams = params
        }
        (view as? TextView)?.gravity = justification.style
    }
}
