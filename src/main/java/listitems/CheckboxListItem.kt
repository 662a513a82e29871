package listitems

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.lifecycle.MutableLiveData
import app.fetch.list.LifecycleViewHolder
import app.fetch.list.ListItem
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.fetchListManager.TextStyle

/** A labelled check box whose state is [checked]: it shows the value and a tap sets it. */
class CheckboxListItem(
    val text: String,
    val textStyle: TextStyle,
    val checked: MutableLiveData<Boolean>,
    val checkboxId: Int = View.NO_ID
) : ListItem() {
    override fun getLayoutId(): Int = R.layout.list_item_checkbox

    override fun createViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder =
        object : LifecycleViewHolder(inflate(parent, viewType)) {
            override fun bind(item: ListItem) {
                item as CheckboxListItem
                val box = itemView as CheckBox
                // The listener is cleared before the box is set; otherwise restoring a recycled
                // box would write into the previous item's LiveData.
                box.setOnCheckedChangeListener(null)
                box.id = item.checkboxId
                box.text = item.text
                box.setTextAppearance(item.textStyle.style)
                // A LiveData with no value yet shows as unchecked.
                box.isChecked = item.checked.value ?: false
                box.setOnCheckedChangeListener { _, isChecked -> item.checked.value = isChecked }
            }
        }
}
