package radio

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import app.fetch.list.LifecycleViewHolder
import app.fetch.list.ListItem
import com.lanlevan.lanlevan.R
import listitems.ViewStyle

/** A row of radio buttons, [selectedButton] checked; [onSelectionChanged] hears each new choice. */
class RadioGroupListItem(
    val groupId: Int,
    val buttons: List<RadioButtonItem>,
    val viewStyle: ViewStyle = ViewStyle(),
    val selectedButton: Int = View.NO_ID,
    val onSelectionChanged: RadioGroup.OnCheckedChangeListener? = null
) : ListItem() {
    override fun getLayoutId(): Int = R.layout.list_item_radio_group

    override fun createViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder =
        object : LifecycleViewHolder(inflate(parent, viewType)) {
            override fun bind(item: ListItem) {
                item as RadioGroupListItem
                val group = itemView as RadioGroup
                // Cleared first so that removing and checking buttons below does not fire the
                // previous item's listener.
                group.setOnCheckedChangeListener(null)
                group.removeAllViews()
                group.id = item.groupId
                // Button ids come from the items and must be unique within the group for check to
                // find them.
                item.buttons.forEach { choice ->
                    group.addView(RadioButton(group.context).apply { id = choice.id; text = choice.title })
                }
                // NO_ID (-1) leaves no button checked.
                group.check(item.selectedButton)
                // Set after check so the initial selection is not reported as a change.
                group.setOnCheckedChangeListener(item.onSelectionChanged)
                // Applied last, after the buttons are added.
                item.viewStyle.applyTo(group)
            }
        }
}
