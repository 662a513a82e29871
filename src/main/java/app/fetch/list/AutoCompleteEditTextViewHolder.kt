/*
 * Binds an autocomplete text-input row. It attaches the row's data binding to the item and takes
 * the TextInputLayout that is the container's first child, along with its editor. That editor gets
 * a filterable adapter fed by the item's live list of strings. Each emission of that list refills
 * the adapter, and the shared text-field setup from configureEditText runs last.
 */
package app.fetch.list

import android.view.View
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.databinding.DataBindingUtil
import com.google.android.material.textfield.TextInputLayout
import app.databinding.InputFieldBinding

class AutoCompleteEditTextViewHolder(v: View) : EditTextViewHolder(v) {
    private val rootView: View = v

    override val view: View
        get() = rootView

    override fun bind(item: ListItem) {
        item as FetchAutoCompleteListItem
        // The binding is looked up (made on the first bind) from the view each bind; a missing binding fails at the
        // non-null assertion below.
        val binding = DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(rootView) as? InputFieldBinding
        val textInputLayout = (binding?.containerLayout?.getChildAt(0)) as TextInputLayout
        val autoCompleteEditText = textInputLayout.editText as AppCompatAutoCompleteTextView

        binding!!.lifecycleOwner = this
        binding.viewModel = item
        binding.executePendingBindings()

        val context = autoCompleteEditText.context
        val adapter =
            FilterableStringAdapter(context, ArrayList(), item.filterThreshold)
        // The suggestion list opens after one typed character, while the item's filterThreshold is
        // handed to the adapter separately.
        autoCompleteEditText.setThreshold(1)
        autoCompleteEditText.setAdapter(adapter)
        item.items.observe(this) { items ->
            items?.let {
                adapter.originalItems.apply {
                    clear(); addAll(
                    items
                )
                }; adapter.clear(); adapter.addAll(
                items
            )
            }
        }

        configureEditText(autoCompleteEditText, textInputLayout, item)
    }
}
