package app.fetch.list

import android.widget.FrameLayout
import android.widget.TextView
import app.resources.Drawables
import com.lanlevan.lanlevan.start.Host
import com.lanlevan.lanlevan.start.StartRunner
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** A text row of the fetch list, inflated in the app's window. */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class FetchTextViewHolderTest {
    @After
    fun stopBackend() = Host.stop()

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
