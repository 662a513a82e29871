package app.clubs.ui

import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.start.Host
import com.lanlevan.lanlevan.start.StartRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** A club's image header, laid out in the app's window on an xhdpi phone (2 px a dp). */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ClubsHeaderTest {
    @After
    fun stopBackend() = Host.stop()

    /** With no background content, the logo still overhangs the image's bottom edge by half its height. */
    @Test
    fun aHeaderWithoutBackgroundContentLaysOutItsLogoOnTheImagesEdge() {
        val activity = Host.launch()
        val header = ComposeView(activity).apply {
            setContent { Header("", 100.dp, Color.White) { Box(Modifier.size(40.dp).testTag("club_logo")) } }
        }
        activity.addContentView(header, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val logo = Host.await(activity) {
            Host.nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "club_logo" }
        }
        assertEquals(160f, logo.positionInRoot.y)
        assertEquals(240, header.height)
    }
}
