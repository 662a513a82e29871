/*
 * Places a merchandise order through the redeem call and turns the result into either navigation
 * or an error sheet. A state carrying data posts a sticky swipe event, refreshes the user and
 * navigates to the order-placed screen with the body and the returned redemption id. Any other
 * state clears loading and posts an error bottom sheet built from localized strings.
 */
package rewards.viewmodels

import app.collection.ErrorStateType
import app.environment.DataState
import app.events4.DisplayErrorBottomSheetEvent
import app.events4.PerformNavigationDirectionsEvent
import app.events4.SwipeEvent
import app.list.NoOpPlayerComponent
import androidx.navigation.NavOptions
import app.resources.Drawables
import app.resources4.StringIds
import com.eldatra.data.rewards.api.legacy.RedeemMerchBody
import com.lanlevan.lanlevan.ResourceIds
import com.lanlevan.lanlevan.models.ErrorStateData
import com.lanlevan.lanlevan.rewards.views.fragments.RewardMerchOrderConfirmationDirections

internal suspend fun RewardMerchOrderConfirmationViewModel.placeOrder(redeemBody: RedeemMerchBody) {
    // Only WithDataState counts as success, so loading, other status and error states all fall to
    // the error branch.
    when (val dataState = redeem.redeemMerch(redeemBody)) {
        is DataState.StatusState.WithDataState -> {
            eventBus.postSticky(SwipeEvent())
            refreshUser(false)
            // Popping up to the rewards screen while keeping it means going back from the placed
            // screen skips this confirmation page.
            eventBus.post(
                PerformNavigationDirectionsEvent(
                    RewardMerchOrderConfirmationDirections.toRewardMerchOrderPlacedAction(
                        redeemBody,
                        dataState.data.redemptionId,
                    ),
                    NavOptions.Builder().setPopUpTo(ResourceIds.rewards_fragment, false).build(),
                ),
            )
        }

        else -> {
            // Loading is cleared only on failure; on success the screen navigates away. Posted: the order is placed on
            // the default context, off the main thread.
            isLoading.postValue(false)
            // An API error supplies its own user-facing message, and any other failure or a null
            // message falls back to the generic merch redemption error.
            val errorState = ErrorStateData(
                errorStateType = ErrorStateType.SERVER_ERROR,
                imageResource = Drawables.ic_broken_light_bulb,
                primaryText = localizationManager.getStringById(StringIds.uh_oh),
                secondaryText = (dataState as? DataState.ErrorState.ApiErrorState)?.userFacingMessage
                    ?: localizationManager.getStringById(
                        StringIds.reward_redeemed_merch_error,
                    ),
                primaryButtonText = localizationManager.getStringById(StringIds.fetch_ok),
                primaryButtonEvent = NoOpPlayerComponent(),
            )
            eventBus.post(DisplayErrorBottomSheetEvent(errorData = errorState))
            return
        }
    }
}
