/*
 * Renders a one-row pager control: a previous button, a centred page label and a next button. The
 * caller owns the current page and changes it through the two callbacks; this composable only
 * reads page and pageCount.
 */
package app.promo

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.button.IconButton
import app.resources4.StringIds
import app.style.LocalAppStyle
import automation.automationId
import ui.strings.LocaleStrings

@Composable
fun PageIndicator(page: Int, pageCount: Int, modifier: Modifier, 
    onNextPage: () -> Unit, onPreviousPage: () -> Unit) {
    Row(modifier = modifier.fillMaxWidth().padding(horizontal = 8.dp).automationId("cl_page_indicator"),
        verticalAlignment = Alignment.CenterVertically) {
        // Pages are 1-based: page 1 disables previous, and page equal to pageCount disables next,
        // so a single page disables both buttons.
        IconButton(icon = { -> chevronLeftLambda() }, modifier = Modifier.automationId("iv_previous_receipt"),
            enabled = page > 1, onClick = onPreviousPage)
        // The plural string is always looked up with quantity 0, then formatted with page and
        // pageCount in that order; for example, 2 and 5 fill the first and second placeholders.
        // The weight makes the label take all width left between the buttons, ellipsizing after
        // two lines.
        Text(text = LocaleStrings.quantityStringResource(StringIds.receipts_notification_page_number, 0)
                .format(page, pageCount), modifier = Modifier.weight(1.0f).padding(horizontal = 8.dp)
                .automationId("tv_page_number"),
            textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 2,
            style = LocalAppStyle.current.standard.body)
        IconButton(icon = { -> chevronRightLambda() }, modifier = Modifier.automationId("iv_next_receipt"),
            enabled = page < pageCount, onClick = onNextPage)
    }
}
