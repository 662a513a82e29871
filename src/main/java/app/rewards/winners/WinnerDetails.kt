package app.rewards.winners

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.brandimage.NetworkImage
import app.rewards.model2.SummaryItem
import zenvidex.GrandPrizeWinnerState

/**
 * The foreground of a winner card (WinnerItem's OverlayLayout sizes the background image to it). Written from
 * its call site and the grand prize placeholder (RewardsComposables: the profile image row, 8 dp below it, then a
 * LabeledColumn with 16 dp side padding): the winner's profile picture over the lower edge of the 90 dp background, the
 * winner's name, and the prize's title and subtitle. The grand prize card's name uses the larger title style.
 */
@Composable
fun WinnerDetails(winner: GrandPrizeWinnerState, prize: SummaryItem, isGrandPrize: Boolean) {
    Column(
        modifier = Modifier.padding(top = 50.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val image = winner.winner.profileImage
        NetworkImage(
            modifier = profileImageTag,
            url = image.src,
            contentDescription = image.alt,
            contentScale = ContentScale.Crop,
        )
        LabeledColumn(
            content = {
                Text(
                    text = winner.winner.name,
                    style = if (isGrandPrize) MaterialTheme.typography.h6 else MaterialTheme.typography.subtitle1,
                    textAlign = TextAlign.Center,
                )
            },
            label = prize.title?.let { title -> { Text(text = title, style = MaterialTheme.typography.body2, textAlign = TextAlign.Center) } },
            footer = { prize.subtitle?.let { Text(text = it, style = MaterialTheme.typography.caption, textAlign = TextAlign.Center) } },
            modifier = Modifier.padding(top = 8.dp, start = 16.dp, end = 16.dp),
        )
    }
}
