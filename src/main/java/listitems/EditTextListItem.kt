/*
 * Builds a list row whose editable field is tied both ways to a string LiveData. On each bind the
 * holder sets the id and max lines, swaps its text watcher around the text load, and lets a second
 * LiveData drive the hint.
 */
package listitems

import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.fetch.list.LifecycleViewHolder
import app.fetch.list.ListItem
import com.lanlevan.lanlevan.R

/**
 * A text field whose text is [text]: it shows the value and each edit sets it. Its hint is the config's, or
 * [dependentViewsHint]'s value while that is set.
 */
class EditTextListItem(
    val text: MutableLiveData<String?>,
    val queryHint: EditTextConfig,
    val dependentViewsHint: LiveData<String?>,
    val viewId: Int = View.NO_ID,
    val viewStyle: ViewStyle = ViewStyle()
) : ListItem() {
    override fun getLayoutId(): Int = R.layout.list_item_edit_text

    override fun createViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder =
        object : LifecycleViewHolder(inflate(parent, viewType)) {
            // Kept across binds so a recycled view can drop the watcher set up for its previous
            // item.
            private var textWatcher: TextWatcher? = null

            override fun bind(item: ListItem) {
                item as EditTextListItem
                val field = itemView as EditText
                field.id = item.viewId
                field.maxLines = item.queryHint.maxLines
                // Removed before setText so loading the new value doesn't write into the old
                // item's LiveData.
                textWatcher?.let { field.removeTextChangedListener(it) }
                field.setText(item.text.value)
                // Attached only after setText, so only user edits update text.
                textWatcher = field.doAfterTextChanged { item.text.value = it?.toString() }
                // A null value falls back to the config's hint.
                item.dependentViewsHint.observe(this) { field.hint = it ?: item.queryHint.hint }
                item.viewStyle.applyTo(field)
            }
        }
}
