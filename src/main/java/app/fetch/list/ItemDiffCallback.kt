/*
 * Tells DiffUtil that items sharing a layout id are the same item, and that equal hash codes mean
 * unchanged content.
 */
package app.fetch.list

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback: DiffUtil.ItemCallback<ListItem>(){
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem.getLayoutId() == newItem.getLayoutId()
    }

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem.hashCode()==newItem.hashCode()
    }

}
