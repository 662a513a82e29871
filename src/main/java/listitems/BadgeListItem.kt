package listitems

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.BadgeBaseBinding
import com.lanlevan.lanlevan.R
import app.fetch.list.LifecycleViewHolder
import app.fetch.list.ListItem
import listui.ListStyleOptions
import app.fetch.list.SpacingSize
import androidx.compose.ui.text.TextStyle

class BadgeListItem(
    val text: String,
    val textStyle: TextStyle,
    val styleOptions: ListStyleOptions
): ListItem() {
    val iconResId: Int? = null

    override fun getLayoutId(): Int = R.layout.list_item_badge

    override fun createViewHolder(parent: ViewGroup, viewType: Int) =
        BadgeViewHolder(parent.inflate(viewType))

    class BadgeViewHolder(val view: View): LifecycleViewHolder(view) {
        override fun bind(item: ListItem?) {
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

                badge.iconResId?.let {
                    label.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
                    label.compoundDrawablePadding = label.resources
                        .getDimension(SpacingSize.ExtraSmall.size).toInt()
                }
                it.executePendingBindings()
            }

            itemView.setMargins(styleOptions.margin)
            itemView.setPaddings(styleOptions.padding)
        }

    }
}
