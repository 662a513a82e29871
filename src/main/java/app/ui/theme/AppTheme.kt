package app.ui.theme

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.R

/**
 * The sign-up screens' theme values: brand colour, the back cloud layer's brush and the standard spacers
 * (only the members the callers use; colours from the app's resources).
 */
object AppTheme {
    /** Screens drawn in this theme: Material 3 with the app's defaults. */
    @Composable
    operator fun invoke(content: @Composable () -> Unit) {
        // No colour scheme or typography is passed, so brandPrimary reaches screens through
        // styles, not through MaterialTheme.
        MaterialTheme(content = content)
    }

    val styles = Styles

    val spacers = Spacers

    object Styles {
        val colors = Colors
        val brushes = Brushes
    }

    object Colors {
        val brandPrimary: Color
            /**
             * Read from resources on each access, so it follows the current configuration, such as
             * dark mode.
             */
            @Composable get() = colorResource(R.color.nd_brand)
    }

    object Brushes {
        // The back clouds: translucent white over the brand background, lighter towards the bottom.
        val clouds: Brush
            get() = Brush.verticalGradient(listOf(Color.White.copy(alpha = 0.45f), Color.White.copy(alpha = 0.75f)))
    }

    object Spacers {
        @Composable
        fun Medium() {
            // A square 16 dp spacer, so it spaces the same in a Row as in a Column.
            Spacer(Modifier.size(16.dp))
        }
    }
}
