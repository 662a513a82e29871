package retailercontent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.badge.FeedRow
import app.offers3.ActiveInactiveTabCallback
import app.offers3.OpenMessengerCallback
import app.offers3.RetailerOffersRefreshCallback
import app.resources4.StringIds
import boost.BoostClickCallback
import callbacks.FollowClickCallback
import callbacks.UnfollowClickCallback
import com.eldatra.data.offers.api.models.OfferId
import com.lanlevan.lanlevan.models.Offer
import navigation.BackPressedCallback
import offerclick.OfferClickCallback
import offerlist.OfferListViewModel.RetailerOffersState
import reactions.ReactionAvatarClickCallback
import retailercallbacks.FavoriteClickCallback
import retailercallbacks.FollowRetailerCallback
import retailerstate.RetailerUiState
import retrycallbacks.RetryClickCallback
import ui.strings.LocaleStrings

/**
 * A retailer's page, drawn plainly: the back button and the retailer's name; while loading a progress indicator; on a failed
 * load the error line and a retry; once loaded its nearest store's address, its offers' categories (a tap narrows the list to
 * one, a second tap widens it again) and the offers listed (a tap opens the offer). The boosts, follow, favourite, reaction,
 * messenger, refresh and active/inactive tab controls that the screen hands on are not drawn: their features stand nowhere.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun RetailerOffersContent(
    retailerState: RetailerUiState,
    retailerOffersState: RetailerOffersState,
    offersState: List<Offer>,
    onFollowRetailer: FollowRetailerCallback,
    onClickOffer: OfferClickCallback,
    onClickBoost: BoostClickCallback,
    onFollowClick: FollowClickCallback,
    onUnfollowClick: UnfollowClickCallback,
    onFavoriteClick: FavoriteClickCallback,
    onRetryClick: RetryClickCallback,
    onToggleOfferCategory: (String) -> Unit,
    onReactionIconClick: (FeedRow.ReactionRow) -> Unit,
    onReactionAvatarClick: ReactionAvatarClickCallback,
    onOpenMessenger: OpenMessengerCallback,
    onRefresh: RetailerOffersRefreshCallback,
    onActiveInactiveTab: ActiveInactiveTabCallback,
    onBackPressed: BackPressedCallback,
) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row {
            TextButton(onClick = onBackPressed) { Text(LocaleStrings.stringResource(StringIds.go_back)) }
            val name = when (retailerState) {
                is RetailerUiState.Loaded -> retailerState.name
                is RetailerUiState.Error -> retailerState.name
                RetailerUiState.Loading -> ""
            }
            Text(name, Modifier.padding(top = 12.dp), style = MaterialTheme.typography.h6)
        }
        when (retailerState) {
            RetailerUiState.Loading -> CircularProgressIndicator()
            is RetailerUiState.Error -> {
                Text(LocaleStrings.stringResource(StringIds.nearby_retailer_detail_error), Modifier.padding(vertical = 8.dp))
                Button(onClick = onRetryClick) { Text(LocaleStrings.stringResource(StringIds.try_again)) }
            }
            is RetailerUiState.Loaded -> {
                retailerState.retailer.nearestLocation?.let { Text(it.address, style = MaterialTheme.typography.body2) }
                Row(Modifier.padding(vertical = 8.dp)) {
                    offersState.mapNotNull { it.category }.distinct().forEach { category ->
                        Text(category, Modifier.clickable { onToggleOfferCategory(category) }.padding(end = 12.dp),
                            fontWeight = if (category == retailerOffersState.category) FontWeight.Bold else FontWeight.Normal)
                    }
                }
                LazyColumn {
                    items(retailerOffersState.offers) { offer ->
                        Column(Modifier.fillMaxWidth().clickable { onClickOffer(OfferId(offer.id)) }.padding(vertical = 8.dp)) {
                            Text((offer.offerDescription ?: offer.description).orEmpty(), style = MaterialTheme.typography.subtitle1)
                            Text(offer.pointsEarned.toString(), style = MaterialTheme.typography.body2)
                        }
                    }
                }
            }
        }
    }
}
