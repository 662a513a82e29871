package app.fetch.list

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.annotation.LayoutRes

/**
 * One row of a list: its layout, which is also its view type, and the holder that shows it.
 */
abstract class ListItem {
    /**
     * Implementations inflate the view type they are given as a layout, so this must be a layout
     * resource.
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun createViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder

    fun inflate(parent: ViewGroup, @LayoutRes layoutId: Int): View = inflateView(parent, layoutId)

    companion object {
        // With attachToRoot false the parent only supplies layout params, and the list adds the
        // view itself.
        fun inflateView(parent: ViewGroup, @LayoutRes layoutId: Int): View =
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

        /** Sets the view's margins from the spacing sizes' dimensions (only where the parent gives margin params). */
        fun applyMargin(view: View, margin: FetchMargin) {
            // If the parent's params carry no margins, the view is left untouched.
            val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
            val res = view.resources
            params.setMargins(
                res.getDimensionPixelSize(margin.left.size), res.getDimensionPixelSize(margin.top.size),
                res.getDimensionPixelSize(margin.right.size), res.getDimensionPixelSize(margin.bottom.size),
            )
            // Setting the params again makes the view lay out with the new margins.
            view.layoutParams = params
        }

        fun applyPadding(view: View, padding: FetchPadding) {
            val res = view.resources
            view.setPadding(
                res.getDimensionPixelSize(padding.left.size), res.getDimensionPixelSize(padding.top.size),
                res.getDimensionPixelSize(padding.right.size), res.getDimensionPixelSize(padding.bottom.size),
            )
        }

        /** Background (drawable, tinted by the background colour when asked, or the colour alone) and elevation. */
        fun applyInteractionStyle(view: View, styleOptions: FetchStyleOptions) {
            applyBackground(view, styleOptions)
            view.applyElevation(styleOptions)
        }

        /** Width from the style: match or wrap the parent when asked, else the layout's own width. */
        fun applyLayoutStyle(view: View, styleOptions: FetchStyleOptions) {
            val params = view.layoutParams ?: return
            // When both flags are set, matchParent wins. With neither set, the function returns
            // before the params are changed.
            params.width = when {
                styleOptions.matchParent -> ViewGroup.LayoutParams.MATCH_PARENT
                styleOptions.wrapContent -> ViewGroup.LayoutParams.WRAP_CONTENT
                else -> return
            }
            view.layoutParams = params
        }

        /** The style's text colour token (when set) and its alignment on a text field. */
        fun applyTextStyle(view: TextView, styleOptions: FetchStyleOptions) {
            styleOptions.textColor?.let { view.setTextColor(ContextCompat.getColor(view.context, it.style)) }
            view.gravity = styleOptions.justification.style
        }

        fun applyBackground(view: View, styleOptions: FetchStyleOptions) {
            val context = view.context
            // The colour token is resolved to an ARGB int against this view's context.
            val color = styleOptions.backgroundColor?.let { ContextCompat.getColor(context, it.style) }
            val drawableRes = styleOptions.backgroundDrawable
            // A drawable takes precedence. The colour then only tints it, and only when
            // applyBackgroundColorToDrawable is set.
            if (drawableRes != null) {
                // mutate keeps the tint from reaching other views that load the same drawable.
                view.background = ContextCompat.getDrawable(context, drawableRes)?.mutate()?.apply {
                    if (color != null && styleOptions.applyBackgroundColorToDrawable) setTint(color)
                }
            } else if (color != null) {
                view.setBackgroundColor(color)
            }
        }
    }
}

/** The same helpers in the receiver form the view holders call them in. */
fun View.applyMargin(margin: FetchMargin) = ListItem.applyMargin(this, margin)

fun View.applyPadding(padding: FetchPadding) = ListItem.applyPadding(this, padding)

fun View.applyBackground(styleOptions: FetchStyleOptions) = ListItem.applyBackground(this, styleOptions)

fun TextView.applyTextStyle(styleOptions: FetchStyleOptions) = ListItem.applyTextStyle(this, styleOptions)

/** The style's text colour token, when it sets one. */
fun TextView.applyTextColor(styleOptions: FetchStyleOptions) {
    styleOptions.textColor?.let { setTextColor(ContextCompat.getColor(context, it.style)) }
}

fun View.applyElevation(styleOptions: FetchStyleOptions) {
    // getDimension keeps fractional pixels, while the margin and padding helpers round with
    // getDimensionPixelSize.
    styleOptions.elevation?.let { elevation = resources.getDimension(it.size) }
}
