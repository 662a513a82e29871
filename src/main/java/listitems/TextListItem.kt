package listitems

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.fetch.list.LifecycleViewHolder
import app.fetch.list.ListItem
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.fetchListManager.TextStyle

/** A row of text in a text appearance. */
class TextListItem(
    val text: String,
    val textStyle: TextStyle,
    val viewStyle: ViewStyle = ViewStyle(),
    val viewId: Int = View.NO_ID
) : ListItem() {
    override fun getLayoutId(): Int = R.layout.list_item_text

    override fun createViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder =
        object : LifecycleViewHolder(inflate(parent, viewType)) {
            override fun bind(item: ListItem) {
                item as TextListItem
                val view = itemView as TextView
                // The id is set on every bind (View.NO_ID by default), so a recycled view never
                // keeps another row's id.
                view.id = item.viewId
                view.text = item.text
                view.setTextAppearance(item.textStyle.style)
                // The margins take effect only if the parent gave the view MarginLayoutParams.
                item.viewStyle.applyTo(view)
            }
        }
}
