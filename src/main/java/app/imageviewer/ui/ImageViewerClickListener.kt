/*
 * Posts a new SingletonEvent on the event bus of the fragment's view model each time the view it
 * is attached to is clicked.
 */
package app.imageviewer.ui

import android.view.View
import app.events4.SingletonEvent
import com.lanlevan.lanlevan.imageviewer.views.fragments.MultipleImageViewerFragment

class ImageViewerClickListener(
    private val fragment: MultipleImageViewerFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.eventBus.post(SingletonEvent())
    }
}
