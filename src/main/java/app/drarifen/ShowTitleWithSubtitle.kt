package app.drarifen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * An empty list's message: [image] over [title] and [subtitle], centred (the game list's empty tabs). Written
 * as it exists nowhere; parameters as its callers pass them.
 */
@Composable
fun showTitleWithSubtitle(title: String, subtitle: String, image: Int, modifier: Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Image(painter = painterResource(image), contentDescription = null)
        Text(title, style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
        Text(subtitle, style = MaterialTheme.typography.body2, textAlign = TextAlign.Center)
    }
}
