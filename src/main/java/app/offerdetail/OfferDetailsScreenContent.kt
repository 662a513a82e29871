package app.offerdetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.error3.ErrorContentProvider
import app.offers.detail.OfferDetailState
import app.offers.detail.OfferDetailUiState
import app.offers.detail.OfferReactionState
import app.offers.detail.ProviderState
import app.offers6.OfferLink
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import ui.error.ErrorScreen

/**
 * The offer detail page (written plainly from OfferDetailsScreen's call): back button, the
 * offer's texts and points, participating brands, includes/excludes/limits, the primary CTA, the
 * video ad, the connect-provider CTA, the liked count, terms and the support entry; the support
 * modal offers a new ticket.
 */
@Composable
fun OfferDetailsScreenContent(
    uiState: OfferDetailUiState,
    isRaedViewMode: Boolean,
    showSupportModal: Boolean,
    onDismissSupport: () -> Unit,
    onNavigateToSupportTicketCreation: () -> Unit,
    onBackPressed: () -> Unit,
    onBrandPressed: (RawPartnerBrand, Int) -> Unit,
    onLogoPressed: (String) -> Unit,
    onLinkPressed: (String, String) -> Unit,
    onCtaPressed: (OfferLink, String) -> Unit,
    onNavigateToGalsavex: (String?) -> Unit,
    onSupportPressed: () -> Unit,
    onVideoAdsPressed: (String) -> Unit,
    onReactionAvatarClick: (String, Int) -> Unit,
) {
    val offer = uiState.offer
    Column(modifier = Modifier.fillMaxSize()) {
        IconButton(onClick = onBackPressed) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        // The view model's loading flag (a CTA launch in progress).
        if (isRaedViewMode) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        // Each optional section is added only when both its data and its ui-state flag are
        // present.
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                Column(modifier = Modifier.padding(16.dp)) {
                    offer.description?.let { Text(it, style = MaterialTheme.typography.headlineSmall) }
                    offer.offerDescription?.let { Text(it, style = MaterialTheme.typography.bodyLarge) }
                    Text(uiState.pointsText, style = MaterialTheme.typography.titleMedium)
                    uiState.secondaryPointsText?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                    if (uiState.redemptionCountdownText.isNotEmpty()) {
                        Text(uiState.redemptionCountdownText, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
            // The club's logo opens the club (the offer's first club id).
            val clubId = offer.clubIds?.firstOrNull()
            // An empty clubIds list hides the club entry just as null does, since firstOrNull
            // gives null.
            if (uiState.shouldShowClub && clubId != null) {
                item {
                    TextButton(onClick = { onLogoPressed(clubId) }, modifier = Modifier.padding(horizontal = 16.dp)) {
                        Text(stringResource(R.string.offer_detail_club_circle_text))
                    }
                }
            }
            // Null partnerBrands counts as empty, which also hides the section title.
            val brands = offer.partnerBrands.orEmpty()
            if (uiState.shouldShowBrandGrid && brands.isNotEmpty()) {
                item { SectionTitle(stringResource(R.string.offer_detail_participating_brands_title)) }
                // The index passed on is the brand's position in the full partnerBrands list.
                itemsIndexed(brands) { index, brand ->
                    Text(
                        brand.name ?: "",
                        modifier = Modifier.fillMaxWidth().clickable { onBrandPressed(brand, index) }.padding(16.dp),
                    )
                }
            }
            // Shown only when the list is non-null and the flag is set; an empty list still shows
            // the title with no bullets.
            offer.includes?.takeIf { uiState.hasIncludesSection }?.let { lines ->
                item { BulletSection(stringResource(R.string.offer_detail_includes_title), lines) }
            }
            offer.excludes?.takeIf { uiState.hasExcludesSection }?.let { lines ->
                item { BulletSection(stringResource(R.string.offer_detail_excludes_title), lines) }
            }
            offer.limits?.takeIf { uiState.hasLimitsSection }?.let { lines ->
                item { BulletSection(stringResource(R.string.offer_detail_limits_title), lines) }
            }
            // The CTA hands on the offer id together with its link.
            uiState.primaryCtaData?.let { link ->
                item {
                    Button(onClick = { onCtaPressed(link, offer.offerId) }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                        Text(link.label)
                    }
                }
            }
            val videoId = offer.videoId
            // The local copy of videoId lets the null check carry into the click lambda.
            if (uiState.hasVideoAd && videoId != null) {
                item {
                    IconButton(onClick = { onVideoAdsPressed(videoId) }, modifier = Modifier.padding(horizontal = 16.dp)) {
                        Icon(Icons.Filled.PlayArrow, contentDescription = null)
                    }
                }
            }
            // A single provider opens its own route; several open the provider list.
            val provider = uiState.connectPelmedorCtaState
            // The cast gives null for any Provider other than SingleProvider, so
            // onNavigateToGalsavex receives null for those; states that aren't Provider draw no
            // button.
            if (provider is ProviderState.Provider) {
                item {
                    Button(
                        onClick = { onNavigateToGalsavex((provider as? ProviderState.Provider.SingleProvider)?.providerId) },
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                    ) {
                        Text(stringResource(R.string.connect_galsavex))
                    }
                }
            }
            val reactions = uiState.offerReactionState
            // A non-success state or a count of zero hides the likes line; a tap passes the offer
            // id and that count.
            if (reactions is OfferReactionState.Success && reactions.totalOfferLikedCount > 0) {
                item {
                    Text(
                        "\u2665 ${reactions.totalOfferLikedCount}",
                        modifier = Modifier.fillMaxWidth()
                            .clickable { onReactionAvatarClick(offer.offerId, reactions.totalOfferLikedCount) }
                            .padding(16.dp),
                    )
                }
            }
            (offer.termsAndConditions ?: offer.legal)?.let { terms ->
                item { Text(terms, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(16.dp)) }
            }
            // The disclaimer shows on its own, whether or not terms or legal text were shown
            // above.
            offer.disclaimer?.let { disclaimer ->
                item { Text(disclaimer, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(16.dp)) }
            }
            // The support entry is always present; whether the modal opens is the caller's choice,
            // through showSupportModal.
            item {
                TextButton(onClick = onSupportPressed, modifier = Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.offer_details_support_text_clickable))
                }
            }
        }
    }
    // Both the outside tap and Cancel call onDismissSupport; the dialog stays until the caller
    // clears showSupportModal.
    if (showSupportModal) {
        AlertDialog(
            onDismissRequest = onDismissSupport,
            text = { Text(stringResource(R.string.offer_details_support_text_non_clickable)) },
            confirmButton = {
                TextButton(onClick = onNavigateToSupportTicketCreation) { Text(stringResource(R.string.lbl_contact_support)) }
            },
            dismissButton = {
                TextButton(onClick = onDismissSupport) { Text(stringResource(R.string.cancel)) }
            },
        )
    }
}

@Composable
private fun SectionTitle(title: String) {
    Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(16.dp))
}

/**
 * Each line gets a bullet prefix; an empty list draws only the title.
 */
@Composable
private fun BulletSection(title: String, lines: List<String>) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        lines.forEach { Text("\u2022 $it", style = MaterialTheme.typography.bodyMedium) }
    }
}

/**
 * The offer detail error (OfferDetailContent's, plain): no connection shows the connection
 * error with a retry button; any other error the server error, whose button goes back.
 */
@Composable
fun OfferDetailsError(
    state: OfferDetailState.ConnectionState2,
    onOfferClick: () -> Unit,
    onRetry: () -> Unit,
) {
    // Only NoConnection retries; its ErrorScreen's back action is wired to onRetry, while Unknown
    // goes back through onOfferClick.
    when (state) {
        OfferDetailState.ConnectionState2.NoConnection -> ErrorScreen(ErrorContentProvider.connectionError, onBack = onRetry)
        OfferDetailState.ConnectionState2.Unknown -> ErrorScreen(ErrorContentProvider.serverError, onBack = onOfferClick)
    }
}
