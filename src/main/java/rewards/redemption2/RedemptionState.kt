/*
 * Models a redemption screen as a closed hierarchy: Loading and Error carry no data, and every
 * ActiveState variant carries the shared RedemptionUiState plus its own fields. New, Pending and
 * VirtualIncentive are the ClaimableState cases, each exposing isUsed. Sealed interfaces let a
 * when over RedemptionState be exhaustive.
 */
package rewards.redemption2

import android.graphics.Bitmap
import rewards.model.MerchProcessState
import app.rewards.model2.MerchVariant
import app.rewards.model2.ProcessState
import androidx.compose.ui.layout.ContentScale
import com.eldatra.data.rewards.api.models.Image

/**
 * Loading, error and loaded states of a redemption.
 */
sealed interface RedemptionState {
  data object Loading : RedemptionState
  data object Error : RedemptionState
  sealed interface ActiveState : RedemptionState {
    val redemptionState: RedemptionUiState
    sealed interface ClaimableState : ActiveState {
      val isUsed: Boolean
      data class New(
        val claimCode: String?,
        val pin: String?,
        val redemptionUrl: String?,
        val securityCode: String?,
        val securityUrl: String?,
        val instructions: String?,
        val isCharityOrCashCard: Boolean,
        val barcodeScale: ContentScale,
        val barcode: Bitmap?,
        val deepLinkUrl: String?,
        override val redemptionState: RedemptionUiState,
        override val isUsed: Boolean
      ) : ClaimableState {
        /**
         * True only when there is no non-blank securityCode and claimCode or pin is non-blank; a
         * blank securityCode with claimCode "X" gives true, and any non-blank securityCode gives
         * false.
         */
        val isClaimCodeOnly =
          (securityCode == null || securityCode.isBlank()) &&
            ((claimCode?.isBlank() == false) || (pin?.isBlank() == false))
        /**
         * Null and blank both count as absent, so either URL being non-blank is enough.
         */
        val hasRedemptionLink =
          ((redemptionUrl?.isBlank() == false) || (deepLinkUrl?.isBlank() == false))
      }

      /**
       * isUsed defaults to false here, while New and VirtualIncentive must pass it.
       */
      data class Pending(
        val cancellationState: ViewAction,
        val zendeskArticleId: Long,
        override val redemptionState: RedemptionUiState,
        override val isUsed: Boolean = false
      ) : ClaimableState

      data class VirtualIncentive(
        val virtualIncentiveUrl: String?,
        override val redemptionState: RedemptionUiState,
        override val isUsed: Boolean
      ) : ClaimableState
    }

    data class Merch(
      override val redemptionState: RedemptionUiState,
      val trackingCompany: String,
      val trackingNumber: String,
      val trackingUrl: String,
      val variant: MerchVariant,
      val merchProcessState: MerchProcessState,
      val zendeskArticleId: Long,
      val images: List<Image>
    ) : ActiveState

    /**
     * sweepsProcessState may be null, unlike Merch, whose merchProcessState is required.
     */
    data class Sweeps(
      override val redemptionState: RedemptionUiState,
      val entriesLabel: String,
      val sweepsProcessState: ProcessState?
    ) : ActiveState
  }
}
