/*
 * Returns a lazy-list item lambda that renders the localized clubs header as full-width title
 * text. The text is indented from the start by headerPadding, has 16dp below it and carries an
 * automation id.
 */
package app.clubs.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.style.wego.WeGoStyleDefaults

fun ClubsHeaderItem(headerPadding: Dp): @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(Res.string.clubs_header),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = headerPadding, bottom = 16.dp)
            .automationId("brand_and_offer_detail_clubs_header_id"),
        style = WeGoStyleDefaults.typography.secondary.title,
    )
}
