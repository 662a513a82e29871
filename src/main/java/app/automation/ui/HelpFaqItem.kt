package app.automation.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.resources.R
import ui.strings.stringResource
import app.ui.rows.HelpRow
import automation.automationId

/**
 * This returns a LazyItemScope lambda, so it is meant to be passed as a lazy list item. It draws a
 * divider under the FAQ row.
 * (Its row HelpFaqItemContent exists nowhere: HelpRow, the same text/modifier/onClick row.)
 */
fun HelpFaqItem(onFaqClick: () -> Unit): @Composable LazyItemScope.() -> Unit = {
    HelpRow(
        stringResource(R.string.help_faq),
        Modifier.automationId("help_item_faq", false),
        onClick = onFaqClick
    )
    Divider()
}
