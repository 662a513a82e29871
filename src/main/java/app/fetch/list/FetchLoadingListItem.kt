/*
 * Describes a loading row and creates a LoadingViewHolder for it from the inflated layout.
 */
package app.fetch.list

import android.view.ViewGroup
import app.databinding.ProgressBinding
import com.lanlevan.lanlevan.LayoutResources
import listmanager.LoadingViewHolder

/**
 * @param matchParentHeight if the view's height should match its parent's
 */
data class FetchLoadingListItem(	
    val matchParentHeight: Boolean = true,
	val styleOptions: FetchStyleOptions = FetchStyleOptions()
): ListItem() {

	override fun createViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder {
		val view = inflate(parent, viewType)

		// The inflated view is wrapped with the generated ProgressBinding, so this item's layout
		// must contain the views that binding expects.
		return LoadingViewHolder(ProgressBinding.bind(view))
	}

	override fun getLayoutId() = LayoutResources.fetch_loading_list_item

}
