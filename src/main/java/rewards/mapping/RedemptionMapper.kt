package rewards.mapping

import com.eldatra.data.rewards.impl.local.entities.GiftCardDenominationEntity
import com.eldatra.data.rewards.impl.local.entities.GiftCardProcessStateEntity
import com.eldatra.data.rewards.impl.local.entities.ImageEntity
import com.eldatra.data.rewards.impl.local.entities.MerchRedemptionColoredVariantEntity
import com.eldatra.data.rewards.impl.local.entities.MerchRedemptionGenericVariantEntity
import com.eldatra.data.rewards.impl.local.entities.MerchRedemptionShirtVariantEntity
import com.eldatra.data.rewards.impl.local.entities.SweepstakeEntryEntity
import com.eldatra.data.rewards.impl.local.entities.SweepstakeProcessStateEntity
import com.eldatra.data.rewards.impl.network.models.NetworkGiftCardRedemption
import com.eldatra.data.rewards.impl.network.models.NetworkMerchRedemption
import com.eldatra.data.rewards.impl.network.models.NetworkProcessStateDetails
import com.eldatra.data.rewards.impl.network.models.NetworkRedemption
import com.eldatra.data.rewards.impl.network.models.NetworkRedemptionColoredVariant
import com.eldatra.data.rewards.impl.network.models.NetworkRedemptionGenericVariant
import com.eldatra.data.rewards.impl.network.models.NetworkRedemptionShirtVariant
import com.eldatra.data.rewards.impl.network.models.NetworkSweepstakeProcessStateDetails
import com.eldatra.data.rewards.impl.network.models.NetworkSweepstakeRedemption
import rewards.model.MerchProcessState
import rewards.model.RedemptionEntity
import rewards.model.RedemptionType

/**
 * Special case mapping after a check for redemption type
 * */
internal fun NetworkRedemption.toRedemption(): RedemptionEntity {
  // Each network subtype fills only its own group of RedemptionEntity fields, tagged by
  // RedemptionType. The other groups are left to the entity's defaults.
  return when (this) {
    is NetworkGiftCardRedemption -> {
      // These locals shadow the receiver's properties of the same names, so the right-hand sides
      // still read the network values.
      val listImage =
        ImageEntity(
          source = listImage.src,
          altText = listImage.alt,
        )

      val denomination =
        GiftCardDenominationEntity(
          id = denomination.id,
          amount = denomination.dollarAmount,
          points = denomination.pointsCost,
          discountPoints = denomination.discountPoints,
          isLocked = denomination.locked,
        )

      val detailedImage =
        ImageEntity(
          source = detailedImage.src,
          altText = detailedImage.alt,
        )

      // The when has no else branch, so it covers every NetworkProcessStateDetails subtype. A new
      // subtype will not compile until it is mapped here.
      val processState =
        when (val state = processStateDetails) {
          is NetworkProcessStateDetails.Pending -> {
            // The network's estimated completion date is stored as the entity's estimated
            // announcement date.
            GiftCardProcessStateEntity.Pending(estimatedAnnouncementDate = state.estimatedCompletionDate)
          }
          is NetworkProcessStateDetails.Approved -> {
            GiftCardProcessStateEntity.Approved(approvedDate = state.approvedDate)
          }
          is NetworkProcessStateDetails.Completed -> {
            // The redemption data becomes the stored code, and the network's used flag becomes
            // redeemed.
            GiftCardProcessStateEntity.Completed(
              completeDate = state.completedDate,
              code = state.redemptionData,
              redeemed = state.used,
              viewed = state.viewed,
              userAlerted = state.userAlerted,
            )
          }
          is NetworkProcessStateDetails.Canceled -> {
            GiftCardProcessStateEntity.Canceled(
              canceledDate = state.canceledDate,
              viewed = state.viewed,
              cancellationReason = state.cancelReason,
            )
          }
          is NetworkProcessStateDetails.Denied -> {
            GiftCardProcessStateEntity.Denied(
              deniedDate = state.deniedDate,
              viewed = state.viewed,
            )
          }
        }

      // Only a completed gift card carries its own alert flag. Every other state counts as already
      // alerted (true), so only completed cards can still raise an alert.
      val userAlerted = (processStateDetails as? NetworkProcessStateDetails.Completed)?.userAlerted ?: true

      RedemptionEntity(
        redemptionId = id,
        redemptionDate = redemptionDate,
        title = title,
        description = description,
        listImage = listImage,
        legal = legal,
        type = RedemptionType.GiftCard,
        denomination = denomination,
        detailedImage = detailedImage,
        redemptionOptionLabel = redemptionOptionLabel,
        giftCardProcessState = processState,
        userAlerted = userAlerted,
      )
    }

    is NetworkSweepstakeRedemption -> {
      RedemptionEntity(
        redemptionId = id,
        redemptionDate = redemptionDate,
        title = title,
        description = description,
        listImage = ImageEntity(source = listImage.src, altText = listImage.alt),
        legal = legal,
        type = RedemptionType.Sweepstake,
        sweepstakeEntry =
          SweepstakeEntryEntity(
            id = entry.id,
            quantity = entry.quantity,
            points = entry.pointsCost,
            discountPoints = entry.discountPoints,
          ),
        sweepstakeProcessState =
          when (val details = processStateDetails) {
            // A sweepstake may arrive with no process details. The state then stays null rather
            // than taking a default.
            null -> null
            is NetworkSweepstakeProcessStateDetails.Live -> {
              SweepstakeProcessStateEntity.Live(endDate = details.endDate)
            }
            is NetworkSweepstakeProcessStateDetails.NowDrawing -> {
              SweepstakeProcessStateEntity.NowDrawing(estimatedAnnouncementDate = details.estimatedAnnouncementDate)
            }
            is NetworkSweepstakeProcessStateDetails.Complete -> {
              SweepstakeProcessStateEntity.Complete(completeDate = details.completeDate, viewed = details.viewed)
            }
          },
      )
    }

    is NetworkMerchRedemption -> {
      RedemptionEntity(
        redemptionId = id,
        redemptionDate = redemptionDate,
        title = title,
        description = description,
        listImage = ImageEntity(source = listImage.src, altText = listImage.alt),
        legal = legal,
        type = RedemptionType.Merch,
        merchType = merchType,
        merchPointCost = pointsCost,
        carouselImages =
          carouselImages.map {
            // Carousel order is kept as received, and an empty list maps to an empty list.
            ImageEntity(source = it.src, altText = it.alt)
          },
        merchRedemptionOptionLabel = label,
        variant =
          when (variant) {
            is NetworkRedemptionColoredVariant -> {
              // The repeated casts are needed because variant is read from the receiver, so the
              // smart cast from the `is` check does not carry into the branch.
              MerchRedemptionColoredVariantEntity(
                variantId = (variant as NetworkRedemptionColoredVariant).variantId,
                colorName = (variant as NetworkRedemptionColoredVariant).colorName,
                hexCode = (variant as NetworkRedemptionColoredVariant).hexCode,
              )
            }

            is NetworkRedemptionGenericVariant -> {
              MerchRedemptionGenericVariantEntity(variantId = (variant as NetworkRedemptionGenericVariant).variantId)
            }

            is NetworkRedemptionShirtVariant -> {
              // For shirts the variant id comes from the network id field, and size is stored as
              // sizeLabel.
              MerchRedemptionShirtVariantEntity(
                variantId = (variant as NetworkRedemptionShirtVariant).id,
                department = (variant as NetworkRedemptionShirtVariant).department,
                sizeLabel = (variant as NetworkRedemptionShirtVariant).size,
              )
            }
          },
        merchRedemptionTrackingCompany = trackingCompany,
        merchRedemptionTrackingURL = trackingURL,
        merchTrackingNumber = trackingNumber,
        merchProcessState =
          when (processState) {
            // This maps one-to-one by name. The when is exhaustive, so a new network state must be
            // added here.
            NetworkMerchRedemption.ProcessState.Cancelled -> MerchProcessState.Cancelled
            NetworkMerchRedemption.ProcessState.Processing -> MerchProcessState.Processing
            NetworkMerchRedemption.ProcessState.InProgress -> MerchProcessState.InProgress
            NetworkMerchRedemption.ProcessState.Shipped -> MerchProcessState.Shipped
            NetworkMerchRedemption.ProcessState.Delivered -> MerchProcessState.Delivered
          },
      )
    }
  }
}
