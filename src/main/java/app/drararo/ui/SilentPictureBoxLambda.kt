/*
 * Captures a modifier, color and rect so SilentPictureBox can later be called as a no-argument
 * composable with all three.
 */
package app.drararo.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.eldatra.core.models.FetchRect

class SilentPictureBoxLambda(private val modifier: Modifier, private val color: Color, private val rect: FetchRect) {

    @Composable
    operator fun invoke() {
        SilentPictureBox(modifier, color, rect)
    }
}
