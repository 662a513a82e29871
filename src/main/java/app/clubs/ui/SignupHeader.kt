package app.clubs.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Top of the clubs signup screen on the club's colour: the back row ([backScreen]) above the club's
 * hero image ([heroImage]) drawn [imageWidth] wide (written from its caller, OptInScreen).
 */
@Composable
fun SignupHeader(
    imageWidth: Dp,
    color: Color,
    backScreen: @Composable () -> Unit,
    heroImage: @Composable () -> Unit,
) {
    // The background covers the whole column, so the club colour spans both the back row and the
    // image area.
    Column(modifier = Modifier.fillMaxWidth().background(color)) {
        backScreen()
        Box(
            modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The image box is fixed at imageWidth and centred, with 16 dp of bottom padding below
            // it.
            Box(modifier = Modifier.width(imageWidth)) { heroImage() }
        }
    }
}
