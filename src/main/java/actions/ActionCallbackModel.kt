package actions

import android.view.View
import app.fetch.list.LifecycleViewHolder

/**
 * A list row's model: the layout it is shown with (its view type) and the binding it performs on
 * the inflated view.
 */
interface ActionCallbackModel {
    /**
     * Serves as the list view type; models that share a layout must share this value.
     */
    val viewType: Int

    fun onAction(view: View, holder: LifecycleViewHolder)
}
