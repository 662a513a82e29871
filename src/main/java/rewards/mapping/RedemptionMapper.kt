/*
 * Converts a NetworkRedemption received from the network into the flat RedemptionEntity used by
 * local storage. A single when picks the branch by concrete subtype: gift card, sweepstake or
 * merch. Each branch copies the shared fields (id, date, title, description, list image, legal)
 * and sets the RedemptionType tag. It then fills its own group of columns and passes null for the
 * other two groups. Nested network objects such as images, denominations, entries, variants and
 * process states are rebuilt as their entity counterparts one field at a time.
 */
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
  // The when is used as an expression without an else branch, so the compiler requires it to cover
  // every subtype of NetworkRedemption, and a new subtype needs a branch here before this
  // compiles.
  return when (this) {
    is NetworkGiftCardRedemption -> {
      // The local val shadows the receiver's listImage: the initializer still reads the network
      // property, but from here on listImage names the converted entity. The same holds for
      // denomination and detailedImage below, and these entities are what RedemptionEntity
      // receives.
      val listImage =
        ImageEntity(
          src = listImage.src,
          alt = listImage.alt,
        )

      val denomination =
        GiftCardDenominationEntity(
          id = denomination.id,
          dollarAmount = denomination.dollarAmount,
          pointsCost = denomination.pointsCost,
          discountPoints = denomination.discountPoints,
          locked = denomination.locked,
        )

      val detailedImage =
        ImageEntity(
          src = detailedImage.src,
          alt = detailedImage.alt,
        )

      // The state is captured in a val so each branch can smart-cast it. There is no null branch,
      // so processStateDetails is non-null for gift cards, and each of the five network states
      // maps to the entity state of the same name with its fields copied.
      val processState =
        when (val state = processStateDetails) {
          is NetworkProcessStateDetails.Pending -> {
            GiftCardProcessStateEntity.Pending(estimatedCompletionDate = state.estimatedCompletionDate)
          }
          is NetworkProcessStateDetails.Approved -> {
            GiftCardProcessStateEntity.Approved(approvedDate = state.approvedDate)
          }
          is NetworkProcessStateDetails.Completed -> {
            GiftCardProcessStateEntity.Completed(
              completedDate = state.completedDate,
              redemptionData = state.redemptionData,
              used = state.used,
              viewed = state.viewed,
              userAlerted = state.userAlerted,
            )
          }
          is NetworkProcessStateDetails.Canceled -> {
            GiftCardProcessStateEntity.Canceled(
              canceledDate = state.canceledDate,
              viewed = state.viewed,
              cancelReason = state.cancelReason,
            )
          }
          is NetworkProcessStateDetails.Denied -> {
            GiftCardProcessStateEntity.Denied(
              deniedDate = state.deniedDate,
              viewed = state.viewed,
            )
          }
        }

      // Only a Completed state carries userAlerted, and any other state yields true; for example,
      // Pending gives true, while Completed with userAlerted = false gives false.
      val userAlerted = (processStateDetails as? NetworkProcessStateDetails.Completed)?.userAlerted ?: true

      // The GIFT_CARD tag marks which columns hold data: the gift-card group is filled and every
      // sweepstake and merch column is null.
      RedemptionEntity(
        id = id,
        redemptionDate = redemptionDate,
        title = title,
        description = description,
        listImage = listImage,
        legal = legal,
        type = RedemptionType.GIFT_CARD,
        denomination = denomination,
        detailImage = detailedImage,
        redemptionOptionLabel = redemptionOptionLabel,
        giftCardProcessStateDetails = processState,
        userAlerted = userAlerted,
        entry = null,
        sweepsProcessState = null,
        merchType = null,
        carouselImages = null,
        merchCost = null,
        label = null,
        variant = null,
        trackingCompany = null,
        trackingURL = null,
        trackingNumber = null,
        merchProcessState = null,
      )
    }

    is NetworkSweepstakeRedemption -> {
      // Unlike gift cards, userAlerted is null here rather than true, and the denomination, detail
      // image, option label and gift-card state are all null.
      RedemptionEntity(
        id = id,
        redemptionDate = redemptionDate,
        title = title,
        description = description,
        listImage = ImageEntity(src = listImage.src, alt = listImage.alt),
        legal = legal,
        type = RedemptionType.SWEEPSTAKE,
        denomination = null,
        detailImage = null,
        redemptionOptionLabel = null,
        giftCardProcessStateDetails = null,
        userAlerted = null,
        entry =
          SweepstakeEntryEntity(
            id = entry.id,
            quantity = entry.quantity,
            pointsCost = entry.pointsCost,
            discountPoints = entry.discountPoints,
          ),
        sweepsProcessState =
          when (val details = processStateDetails) {
            // A sweepstake may have no process details, and in that case sweepsProcessState is
            // stored as null rather than as a default state.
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
        merchType = null,
        carouselImages = null,
        merchCost = null,
        label = null,
        variant = null,
        trackingCompany = null,
        trackingURL = null,
        trackingNumber = null,
        merchProcessState = null,
      )
    }

    is NetworkMerchRedemption -> {
      // Merch rows keep their own process state and tracking fields. The network pointsCost is
      // stored under merchCost, while the gift-card and sweepstake columns are null.
      RedemptionEntity(
        id = id,
        redemptionDate = redemptionDate,
        title = title,
        description = description,
        listImage = ImageEntity(src = listImage.src, alt = listImage.alt),
        legal = legal,
        type = RedemptionType.MERCH,
        denomination = null,
        detailImage = null,
        redemptionOptionLabel = null,
        giftCardProcessStateDetails = null,
        userAlerted = null,
        entry = null,
        sweepsProcessState = null,
        merchType = merchType,
        merchCost = pointsCost,
        carouselImages =
          carouselImages.map {
            // map keeps the image order, and an empty carousel becomes an empty list rather than
            // null.
            ImageEntity(src = it.src, alt = it.alt)
          },
        label = label,
        variant =
          when (variant) {
            is NetworkRedemptionColoredVariant -> {
              // As with the outer when, the variant is matched over the three variant types with
              // no else branch. Each branch copies the id and the type-specific fields, for
              // example colorName and hex for a colored variant.
              MerchRedemptionColoredVariantEntity(
                id = variant.id,
                colorName = variant.colorName,
                hex = variant.hex,
              )
            }

            is NetworkRedemptionGenericVariant -> {
              MerchRedemptionGenericVariantEntity(id = variant.id)
            }

            is NetworkRedemptionShirtVariant -> {
              MerchRedemptionShirtVariantEntity(
                id = variant.id,
                department = variant.department,
                size = variant.size,
              )
            }
          },
        trackingCompany = trackingCompany,
        trackingURL = trackingURL,
        trackingNumber = trackingNumber,
        // The network model already carries the stored MerchProcessState.
        merchProcessState = processState,
      )
    }
  }
}
