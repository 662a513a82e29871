/*
 * Holds one composable lambda that draws the 12 dp white close icon, which PelraRaContent places
 * inside its 32 dp close card.
 */
package app.pelrara

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

object CloseButtonHolder {
    /**
     * Built once when the object initializes, so every caller gets this same lambda instance.
     */
    val closeButtonContent = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_close_vector),
            contentDescription = stringResource(R.string.dp_exit_button_content_description),
            modifier = Modifier.size(12.dp),
            tint = Color.White
        )
    }
}
