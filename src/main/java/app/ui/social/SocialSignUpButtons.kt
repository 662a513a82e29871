package app.ui.social

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.R

/** The Google and Facebook sign-up buttons side by side, each [buttonHeight] tall, their labels white as the landing's texts. */
@Composable
fun SocialSignUpButtons(
    modifier: Modifier,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    buttonHeight: Dp,
    onGmailClick: () -> Unit,
    onFacebookClick: () -> Unit,
) {
    // One colours object is shared so both labels stay the same white.
    val colors = ButtonDefaults.outlinedButtonColors(contentColor = Color.White)
    Row(modifier = modifier, horizontalArrangement = horizontalArrangement, verticalAlignment = verticalAlignment) {
        // Horizontal padding on each button leaves an 8 dp gap between them, on top of the
        // arrangement; the height is unaffected.
        OutlinedButton(onClick = onGmailClick, modifier = Modifier.height(buttonHeight).padding(horizontal = 4.dp), colors = colors) {
            Text(stringResource(R.string.google_signup_button))
        }
        OutlinedButton(onClick = onFacebookClick, modifier = Modifier.height(buttonHeight).padding(horizontal = 4.dp), colors = colors) {
            Text(stringResource(R.string.facebook_signup_button))
        }
    }
}
