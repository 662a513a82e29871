/*
 * Wraps an ActionCallbackModel as a list item whose layout id is the model's viewType, and
 * inflates that layout into an ActionViewHolder.
 */
package app.fetch.list

import actions.ActionCallbackModel
import android.view.ViewGroup

class ModelListItem(internal val model: ActionCallbackModel) : ListItem() {
    override fun getLayoutId(): Int {
        return model.viewType
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder {
        val view = inflate(parent, viewType)
        return ActionViewHolder(view)
    }

    override fun equals(other: Any?): Boolean {
        // Equal only to another ModelListItem whose model has the same viewType and is equal by
        // the model's own equals.
        return other is ModelListItem && other.model.viewType == model.viewType && other.model == model
    }
}
