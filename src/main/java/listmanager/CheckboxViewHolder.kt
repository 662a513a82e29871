/*
 * Binds a CheckboxListItem through data binding, using this holder as lifecycle owner. Pending
 * bindings run at once, and the checkbox is then tagged with the holder's adapter position.
 */
package listmanager

import android.view.View
import bindingutil.getBinding
import app.databinding.CheckBoxBinding

class CheckboxViewHolder(val view: View) : ViewHolder(view) {
    override fun bind(item: ListItem) {
        item as CheckboxListItem

        val binding = view.getBinding() as? CheckBoxBinding
        binding?.fetchCheckbox?.tag = null
        binding?.apply {
            lifecycleOwner = this@CheckboxViewHolder
            viewModel = item
            executePendingBindings()
        }
        // Throws if the view carries no CheckBoxBinding.
        val checkBox: View = binding!!.fetchCheckbox
        checkBox.tag = checkBoxTag(adapterPosition)
    }
}
