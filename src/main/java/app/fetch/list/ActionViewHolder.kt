/*
 * Hands binding to a ModelListItem's model; other items or null models bind nothing.
 */
package app.fetch.list

import android.view.View

class ActionViewHolder(private val view: View) : LifecycleViewHolder(view) {

    override fun bind(item: ListItem) {
        (item as? ModelListItem)?.model?.onAction(view, this)
    }

}
