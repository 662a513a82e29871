package rewards.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.list.ButtonStyle
import app.fetch.list.FetchButtonListItem
import app.fetch.list.FetchImageListItem
import app.fetch.list.FetchTextListItem
import app.fetch.list.ListItem
import app.fetch.list.TextStyle2
import app.list.PlayerItemsSource
import app.redemption3.RedemptionRepository
import app.repos.continuations.RemoteRangeProvider
import app.rewards.model2.MerchRedemption
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import localization.FetchLocalizationManager
import org.greenrobot.eventbus.EventBus
import rewards.model.MerchProcessState

/**
 * The redeemed merch item of [redemptionId]: its picture, title, order state and tracking number (a tap
 * hands the number to the fragment to copy), and the "when is my reward ready" help link. Written from its
 * pieces (RedeemedMerchLoader, RedeemedMerchReadyTextClick) and its fragment's calls.
 */
class RewardRedeemedMerchDetailsViewModel @AssistedInject internal constructor(
    @Assisted internal val redemptionId: String,
    internal val repository: RedemptionRepository,
    val eventBus: EventBus,
    internal val remoteRangeProvider: RemoteRangeProvider,
    private val fetchLocalizationManager: FetchLocalizationManager,
) : ViewModel(), PlayerItemsSource {

    /** The stored merch redemption; null until [RedeemedMerchLoader] has read it. */
    internal var redemption: MerchRedemption? = null

    private val items = MutableLiveData<List<ListItem>>(emptyList())

    private val trackingNumber = MutableLiveData<String?>(null)

    /** The tracking number the user tapped, for the fragment to put on the clipboard. */
    val trackingNumberToCopy: LiveData<String?> get() = trackingNumber

    val copiedMessage: String
        get() = fetchLocalizationManager.getString("reward_redeemed_merch_tracking_number_copied")

    val copyErrorMessage: String
        get() = fetchLocalizationManager.getString("reward_redeemed_merch_error")

    init {
        viewModelScope.launch {
            RedeemedMerchLoader(this@RewardRedeemedMerchDetailsViewModel)()
            items.value = redemption?.let(::buildItems).orEmpty()
        }
    }

    override fun getItems(): LiveData<List<ListItem>> = items

    private fun buildItems(merch: MerchRedemption): List<ListItem> = listOfNotNull(
        FetchImageListItem(imageUrl = merch.listImage.src),
        FetchTextListItem(merch.title, TextStyle2.Title3),
        FetchTextListItem(fetchLocalizationManager.getString(stateKey(merch.merchProcessState)), TextStyle2.Body2),
        merch.trackingNumber.takeIf { it.isNotBlank() }?.let { number ->
            FetchButtonListItem(
                text = "${merch.trackingCompany} $number",
                buttonStyle = ButtonStyle.TertiaryButton,
                action = { trackingNumber.value = number },
            )
        },
        FetchButtonListItem(
            text = fetchLocalizationManager.getString("reward_redeemed_merch_when_reward_ready"),
            buttonStyle = ButtonStyle.TertiaryButton,
            action = { viewModelScope.launch { RedeemedMerchReadyTextClick(this@RewardRedeemedMerchDetailsViewModel)() } },
        ),
    )

    private fun stateKey(state: MerchProcessState): String = when (state) {
        MerchProcessState.Processing -> "reward_redeemed_merch_processing"
        MerchProcessState.InProgress -> "reward_redeemed_merch_in_progress"
        MerchProcessState.Shipped -> "reward_redeemed_merch_shipped"
        MerchProcessState.Delivered -> "reward_redeemed_merch_delivered"
        MerchProcessState.Cancelled -> "reward_redeemed_merch_cancelled"
    }

    @AssistedFactory
    interface Factory {
        fun create(redemptionId: String): RewardRedeemedMerchDetailsViewModel
    }
}
