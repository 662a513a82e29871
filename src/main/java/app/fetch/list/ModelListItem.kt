package app.fetch.list

import actions.ActionCallbackModel
import android.view.ViewGroup

class ModelListItem(private val model: ActionCallbackModel) : ListItem() {
    override fun getViewType(): Int {
        return model.viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder {
        val view = parent.inflate(viewType)
        return ActionViewHolder(view)
    }

    /**
     * Equality needs the same view type and an equal model; hashCode is not overridden to match.
     */
    override fun equals(other: Any?): Boolean {
        return other is ModelListItem && other.model.viewType == model.viewType && other.model == model
    }
}
