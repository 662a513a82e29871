/*
 * Shows one fixed drawable scaled to the full available width, with the given text used only as
 * its accessibility description.
 */
package app.promo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

@Composable
fun ErrorBillboard(text: String) {
    // FillWidth keeps the drawable's aspect ratio, so the height follows from the width.
    Image(
        painter = painterResource(id = R.drawable.rd_billboard_on_error),
        contentDescription = text,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth)
}
