package app.pointicon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.eldatra.frisbee.component.text.PointIconStyle

/**
 * A points text with its point chip before it (written for social.ui2.SocialScreensKt's points lines: exists
 * nowhere; only the called parameters). The chip is the style's drawable, placed as the view-based
 * TextView.applyPointIconsWithDefaults places it (start of the text).
 */
@Composable
fun PointIcon(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    style: TextStyle,
    pointIconStyle: PointIconStyle = PointIconStyle.DEFAULT,
) {
    // The row centres chip and text vertically, so a taller text style keeps the 16dp chip level
    // with the text's middle.
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(pointIconStyle.getIconRes()), contentDescription = null, modifier = Modifier.size(16.dp))
        // The 4dp start padding is the gap after the chip. textAlign acts only within the text's
        // own width, not across the row.
        TextComponent(text, Modifier.padding(start = 4.dp), color = color, textAlign = textAlign, style = style)
    }
}
