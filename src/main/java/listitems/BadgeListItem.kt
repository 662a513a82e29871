/*
 * Shows a text badge in a list. BadgeListItem holds the text, text style and style options.
 * BadgeViewHolder applies them to the bound layout's label, then sets margin and padding on the
 * row view.
 */
package listitems

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.BadgeBaseBinding
import com.lanlevan.lanlevan.R
import app.fetch.list.LifecycleViewHolder
import app.fetch.list.ListItem
import app.fetch.list.FetchStyleOptions
import app.fetch.list.TextStyle2
import app.fetch.list.applyMargin
import app.fetch.list.applyPadding
import app.fetch.list.SpacingSize

class BadgeListItem(
    val text: String,
    val textStyle: TextStyle2,
    val styleOptions: FetchStyleOptions
): ListItem() {
    val iconResId: Int? = null

    override fun getLayoutId(): Int = R.layout.list_item_badge

    override fun createViewHolder(parent: ViewGroup, viewType: Int) =
        BadgeViewHolder(inflate(parent, viewType))

    class BadgeViewHolder(val view: View): LifecycleViewHolder(view) {
        // The item must be a BadgeListItem, or the cast throws ClassCastException. If the view has
        // no data binding, the label is left untouched, but margin and padding are still applied.
        override fun bind(item: ListItem) {
            val badge = item as BadgeListItem
            val binding = DataBindingUtil.getBinding(view) as BadgeBaseBinding?

            val styleOptions = badge.styleOptions

            binding?.let {
                val label = binding.label
                label.text = badge.text
                label.setTextAppearance(badge.textStyle.style)

                styleOptions.backgroundDrawable?.let {
                    label.setBackgroundResource(it)
                }

                // Puts the icon on the start side, with extra-small spacing between it and the
                // text.
                badge.iconResId?.let {
                    label.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
                    label.compoundDrawablePadding = label.resources
                        .getDimension(SpacingSize.ExtraSmall.size).toInt()
                }
                it.executePendingBindings()
            }

            itemView.applyMargin(styleOptions.margin)
            itemView.applyPadding(styleOptions.padding)
        }

    }
}
