/*
 * Describes a checkbox list entry. Every property has a default, so FetchCheckboxListItem() is
 * valid, and the item builds a FetchCheckboxViewHolder from the inflated view.
 */
package app.fetch.list

import android.view.ViewGroup
import com.lanlevan.lanlevan.LayoutResources

data class FetchCheckboxListItem(
	val text: TextToken? = null,
	val textStyle: TextStyle? = null,
	val checkboxLiveData: FetchCheckboxLiveData? = null,
	val styleOptions: FetchStyleOptions? = null,
	val id: Int = 0
): ListItem() {
	override fun createViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val view = inflate(parent, viewType)
		return FetchCheckboxViewHolder(view)
	}

	override val layoutId = LayoutResources.fetch_checkbox_list_item

}
