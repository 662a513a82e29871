package app.fetch.list

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.lanlevan.lanlevan.LayoutResources

/**
 * Divider row of the fetch list (written from its callers, the two merch-order VMs, which pass a
 * flag and the style options). list_item_divider is an empty LinearLayout: the 1px line is made in code in
 * styleOptions.backgroundColor. GUESS: the unnamed first flag = whether the line shows.
 */
class FetchDividerListItem(
    val showDivider: Boolean = true,
    val styleOptions: FetchStyleOptions = FetchStyleOptions()
) : ListItem() {

    override fun getLayoutId(): Int = LayoutResources.list_item_divider

    override fun createViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder =
        FetchDividerViewHolder(ListItem.inflateView(parent, viewType))

    private class FetchDividerViewHolder(view: View) : LifecycleViewHolder(view) {
        override fun bind(item: ListItem) {
            item as FetchDividerListItem
            val container = itemView as LinearLayout
            container.removeAllViews()
            val line = View(container.context)
            // Without a background colour the line gets no background and draws nothing visible.
            item.styleOptions.backgroundColor?.let { line.setBackgroundColor(ContextCompat.getColor(container.context, it.style)) }
            // GONE rather than INVISIBLE, so a hidden divider also gives up its height.
            line.visibility = if (item.showDivider) View.VISIBLE else View.GONE
            // The height of 1 is in raw pixels, not dp, so the line is one physical pixel thick on
            // every screen density.
            container.addView(line, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
        }
    }
}
