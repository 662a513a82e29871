/*
 * Shows a progress bar row whose container height can fill the parent, and applies the item's
 * padding and margin.
 */
package listmanager

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ProgressBinding
import app.fetch.list.FetchLoadingListItem
import app.fetch.list.LifecycleViewHolder
import app.fetch.list.ListItem
import app.fetch.list.applyMargin
import app.fetch.list.applyPadding

class LoadingViewHolder(val binding: ProgressBinding) : LifecycleViewHolder(binding.root) {
    val loadingContainer: ConstraintLayout = binding.clLoadingListItem
    val progressBar: ProgressBar = binding.pbLoadingListItem

    override fun bind(item: ListItem) {
        item as FetchLoadingListItem

        // Width always matches the parent. Height matches the parent only when matchParentHeight
        // is set; otherwise it wraps the progress bar.
        loadingContainer.layoutParams = ConstraintLayout.LayoutParams(
            MATCH_PARENT,
            if (item.matchParentHeight) MATCH_PARENT else WRAP_CONTENT
        )

        // Padding goes on the progress bar itself, while the margin goes on the root view.
        progressBar.applyPadding(item.styleOptions.padding)
        binding.root.applyMargin(item.styleOptions.margin)
    }
}
