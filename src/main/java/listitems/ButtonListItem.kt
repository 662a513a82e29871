package listitems

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import app.fetch.list.LifecycleViewHolder
import app.fetch.list.ListItem
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.fetchListManager.ButtonStyle

/** A button row: [onClick] runs on a tap. The button is made in code with its style's theme. */
class ButtonListItem(
    val text: String,
    val buttonStyle: ButtonStyle,
    val onClick: () -> Unit,
    val viewStyle: ViewStyle = ViewStyle(),
    val viewId: Int = View.NO_ID
) : ListItem() {
    override fun getLayoutId(): Int = R.layout.list_item_button

    override fun createViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder =
        object : LifecycleViewHolder(inflate(parent, viewType)) {
            override fun bind(item: ListItem) {
                item as ButtonListItem
                val container = itemView as LinearLayout
                // Rows are recycled, so the previous button is removed first; each bind leaves
                // exactly one button.
                container.removeAllViews()
                val style = item.buttonStyle.style
                // The style is applied both as a theme wrapper and as the default style resource,
                // with no style attribute.
                val button = Button(ContextThemeWrapper(container.context, style), null, 0, style)
                button.id = item.viewId
                button.text = item.text
                button.setOnClickListener { item.onClick() }
                container.addView(button)
                // The margins apply only when the row's layout params are MarginLayoutParams,
                // which the parent sets.
                item.viewStyle.applyTo(container)
            }
        }
}
