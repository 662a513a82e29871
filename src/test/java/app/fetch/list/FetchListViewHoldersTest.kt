package app.fetch.list

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.resources.Drawables
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.models.ErrorStateData
import com.lanlevan.lanlevan.start.Host
import com.lanlevan.lanlevan.start.StartRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** Rows of the fetch list, inflated in the app's window. */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class FetchListViewHoldersTest {
    @After
    fun stopBackend() = Host.stop()

    /** A holder bound again shows the buttons of its new item only: none for an item with no button text. */
    @Test
    fun aReboundHolderShowsOnlyTheNewItemsButtons() {
        val activity = Host.launch()
        val withButtons = ErrorStateListItem(ErrorStateData(primaryText = "Offline", primaryButtonText = "Retry", secondaryButtonText = "Close"))
        val holder = withButtons.createViewHolder(FrameLayout(activity), withButtons.getLayoutId()) as ErrorStateViewHolder
        holder.bind(withButtons)
        holder.bind(withButtons)
        val frames = listOf(R.id.left_frame, R.id.right_frame).map { holder.itemView.findViewById<FrameLayout>(it)!! }
        assertEquals(listOf(1, 1), frames.map { it.childCount })
        holder.bind(ErrorStateListItem(ErrorStateData(primaryText = "Offline")))
        assertEquals(listOf(0, 0, View.GONE, View.GONE), frames.map { it.childCount } + frames.map { it.visibility })
    }

    /** An item's drawable is shown at the start of its text. */
    @Test
    fun theItemsDrawableIsShownAtTheStart() {
        val activity = Host.launch()
        val item = FetchTextListItem("Scan a receipt", TextStyle2.Body1, drawableRes = Drawables.magnifying_glass)
        val holder = item.createViewHolder(FrameLayout(activity), item.getLayoutId()) as FetchTextViewHolder
        holder.bind(item)
        assertNotNull((holder.binding.rootLayout.getChildAt(0) as TextView).compoundDrawables[0])
    }
}
