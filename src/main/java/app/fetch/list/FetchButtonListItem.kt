package app.fetch.list

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import com.lanlevan.lanlevan.LayoutResources

/**
 * Button row of the fetch list (written from its callers: RewardMerchOrderPlaced/Confirmation VMs,
 * RejectedReceiptDialogViewModel, BaseSocialViewModel, ReceiptChangeSubmittedFragment). One name per
 * parameter, the one most callers use. fetch_button_list_item is an empty LinearLayout: the button is made
 * in code with the style's theme (as listmanager.ButtonViewHolder does).
 */
class FetchButtonListItem(
    val text: String?,
    val buttonStyle: ButtonStyle,
    val action: () -> Any? = {},
    val styleOptions: FetchStyleOptions = FetchStyleOptions(),
    val resourceId: Int = View.NO_ID,
    val enabled: LiveData<Boolean>? = null
) : ListItem() {

    override fun getLayoutId(): Int = LayoutResources.fetch_button_list_item

    override fun createViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder =
        FetchButtonViewHolder(ListItem.inflateView(parent, viewType))

    private class FetchButtonViewHolder(view: View) : LifecycleViewHolder(view) {
        override fun bind(item: ListItem) {
            item as FetchButtonListItem
            val container = itemView as LinearLayout
            // A holder can be rebound to another item, so the earlier button is removed before a
            // new one is built.
            container.removeAllViews()
            val style = item.buttonStyle.style
            // The style goes in twice, as the wrapped theme and as the default style, so a button
            // built in code picks up the style's attributes.
            val button = Button(ContextThemeWrapper(container.context, style), null, style)
            button.id = item.resourceId
            button.text = item.text
            button.setOnClickListener { item.action() }
            // Observed with the holder as lifecycle owner. Without enabled data the button keeps
            // its default enabled state.
            item.enabled?.observe(this) { button.isEnabled = it }
            container.addView(button)
        }
    }
}
