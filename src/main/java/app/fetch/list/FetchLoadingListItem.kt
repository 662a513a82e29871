package app.fetch.list

import android.view.ViewGroup
import app.databinding.ProgressBinding
import com.lanlevan.lanlevan.LayoutResources

/**
 * @param matchParentHeight if the view's height should match its parent's
 */
data class FetchLoadingListItem(	
    val matchParentHeight: Boolean = true,
	val styleOptions: FetchStyleOptions = FetchStyleOptions()
): ListItem() {

	override fun createViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val view = inflate(parent, viewType)

		// ProgressBinding.bind expects the inflated view to hold the progress layout's views.
		return FetchLoadingViewHolder(ProgressBinding.bind(view))
	}

	override val layoutId = LayoutResources.fetch_loading_list_item

}
