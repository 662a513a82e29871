package app.offers.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.brandimage.NetworkImage
import app.resources4.StringIds
import app.ui.topbar.BackNavigationTopBar
import offers.OfferSectionNavigationArg
import ui.strings.LocaleStrings

/**
 * A Discover offer section as a list (written from OfferSectionComposable's call; no offer list by
 * section stands in the tree): the section's offers under a bar titled with the section's sort or
 * filter name; a tap opens the offer ([onOfferClick] with its id); an offer's likes line opens who
 * liked it ([onTrack] with the offer id and its like count, as the reaction avatars' tap).
 */
@Composable
fun OfferListContent(
    viewModel: OfferSectionListViewModel?,
    section: OfferSectionNavigationArg,
    onBack: () -> Unit,
    onOfferClick: (String) -> Unit,
    onTrack: (String, Int) -> Unit,
) {
    // The call passes no view model (null): the section's own one.
    val listViewModel = viewModel ?: hiltViewModel<OfferSectionListViewModel, OfferSectionListViewModel.Factory>(
        key = section.name,
        creationCallback = { factory -> factory.create(section) },
    )
    // The view model is keyed by section.name, so each section gets its own instance within the
    // same owner.
    val offers by listViewModel.offers.collectAsStateWithLifecycle()
    Scaffold(
        topBar = { BackNavigationTopBar(onBackPressed = onBack, title = sectionTitle(section)) },
    ) { padding ->
        val shown = offers
        // Null means the offers haven't been read yet; an empty list draws an empty list rather
        // than the spinner.
        if (shown == null) {
            CircularProgressIndicator(modifier = Modifier.padding(padding).padding(24.dp))
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
                // Items are keyed by offer id, so ids must be unique within the list; LazyColumn
                // rejects duplicate keys.
                itemsIndexed(shown, key = { _, offer -> offer.id }) { index, offer ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onOfferClick(offer.id) }
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A missing image is passed to NetworkImage as an empty url.
                        NetworkImage(modifier = Modifier.size(56.dp), url = offer.image.orEmpty(), contentDescription = null)
                        Column(modifier = Modifier.padding(start = 12.dp)) {
                            // Prefers description, then offerDescription, else an empty line.
                            Text(offer.description ?: offer.offerDescription ?: "")
                            // Points show only when positive.
                            if (offer.pointsEarned > 0) Text(offer.pointsEarned.toString(), fontWeight = FontWeight.Bold)
                            // Only the first reaction's count is used; missing reactions count as
                            // 0 and hide the likes line.
                            val likes = offer.reactions?.reactions?.values?.firstOrNull()?.count ?: 0
                            if (likes > 0) {
                                Text(
                                    text = "\u2665 $likes",
                                    modifier = Modifier.clickable { onTrack(offer.id, likes) },
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/** The section's name as its sort or filter option labels it (the offer list title for the others). */
@Composable
private fun sectionTitle(section: OfferSectionNavigationArg): String = LocaleStrings.stringResource(
    when (section) {
        // The when must cover every section, so a new section constant needs a title here before
        // it compiles.
        OfferSectionNavigationArg.Suggested -> StringIds.discover_offer_sort_suggested_text
        OfferSectionNavigationArg.Recent -> StringIds.discover_offer_sort_recent_text
        OfferSectionNavigationArg.Category -> StringIds.discover_offer_sort_category_text
        OfferSectionNavigationArg.Points -> StringIds.discover_offer_sort_points_text
        OfferSectionNavigationArg.Expiring -> StringIds.discover_offer_sort_expiring_text
        OfferSectionNavigationArg.InProgress -> StringIds.discover_offer_filter_in_progress_text
        OfferSectionNavigationArg.Liked, OfferSectionNavigationArg.None -> StringIds.offer_list_page_title
    }
)
