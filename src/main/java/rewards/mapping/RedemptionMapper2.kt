/*
 * Turns a stored RedemptionEntity into the matching redemption model, choosing GiftCardRedemption,
 * MerchRedemption or SweepstakeRedemption from its RedemptionType. Every branch rebuilds the list
 * image from src and alt and replaces a null description or legal text with an empty string.
 * Fields specific to one type are asserted non-null with !!, so a stored row missing one throws
 * NullPointerException. The persisted gift card and sweepstake state hierarchies are translated
 * case by case into RedemptionState and ProcessState, and the merch state is passed through a
 * case-by-case when.
 */
package rewards.mapping

import com.eldatra.data.rewards.api.models.Image
import com.eldatra.data.rewards.impl.local.entities.GiftCardProcessStateEntity
import com.eldatra.data.rewards.impl.local.entities.MerchRedemptionColoredVariantEntity
import com.eldatra.data.rewards.impl.local.entities.MerchRedemptionGenericVariantEntity
import com.eldatra.data.rewards.impl.local.entities.MerchRedemptionShirtVariantEntity
import com.eldatra.data.rewards.impl.local.entities.SweepstakeProcessStateEntity
import rewards.model.MerchProcessState
import rewards.model.RedemptionEntity
import rewards.model.RedemptionType
import app.rewards.model2.GiftCardDenomination
import app.rewards.model2.GiftCardRedemption
import app.rewards.model2.MerchRedemption
import app.rewards.model2.MerchRedemptionColoredVariant
import app.rewards.model2.MerchRedemptionGenericVariant
import app.rewards.model2.MerchRedemptionShirtVariant
import app.rewards.model2.ProcessState
import app.rewards.model2.RedemptionState
import app.rewards.model2.RewardItem
import app.rewards.model2.SweepstakeEntry
import app.rewards.model2.SweepstakeRedemption

/**
 * The return type is declared as RewardItem so the three branch results share one type.
 */
internal fun RedemptionEntity.toRedemptionOrder(): RewardItem {
    return when (type) {
        RedemptionType.GIFT_CARD -> {
            // After denomination!! and detailImage!! in the first argument that reads each, the
            // compiler smart-casts these properties to non-null, so the later arguments read them
            // without another assertion.
            GiftCardRedemption(
                id = id,
                redemptionDate = redemptionDate,
                title = title,
                description = description ?: "",
                listImage = Image(src = listImage.src, alt = listImage.alt),
                legal = legal ?: "",
                denomination = GiftCardDenomination(
                    denomination!!.dollarAmount,
                    denomination.pointsCost,
                    denomination.discountPoints,
                    denomination.locked
                ),
                detailImage = Image(src = detailImage!!.src, alt = detailImage.alt),
                redemptionOptionLabel = redemptionOptionLabel!!,
                giftCardProcessStateDetails = when (val d = giftCardProcessStateDetails!!) {
                    is GiftCardProcessStateEntity.Pending -> {
                        // Each persisted gift card state maps to the RedemptionState case of the
                        // same name with its dates and flags copied; with no else branch, a new
                        // GiftCardProcessStateEntity subtype needs a branch here.
                        RedemptionState.Pending(estimatedCompletionDate = d.estimatedCompletionDate)
                    }

                    is GiftCardProcessStateEntity.Completed -> {
                        // The redemption data and the used, viewed and userAlerted flags pass
                        // through unchanged.
                        RedemptionState.Completed(
                            completedDate = d.completedDate,
                            redemptionData = d.redemptionData,
                            used = d.used,
                            viewed = d.viewed,
                            userAlerted = d.userAlerted
                        )
                    }

                    is GiftCardProcessStateEntity.Approved -> {
                        RedemptionState.Approved(approvedDate = d.approvedDate)
                    }

                    is GiftCardProcessStateEntity.Denied -> {
                        RedemptionState.Denied(deniedDate = d.deniedDate, viewed = d.viewed)
                    }

                    is GiftCardProcessStateEntity.Canceled -> {
                        RedemptionState.Canceled(
                            canceledDate = d.canceledDate,
                            viewed = d.viewed,
                            cancelReason = d.cancelReason
                        )
                    }
                },
                userAlerted = userAlerted!!
            )
        }

        // Merch redemptions require merch type, carousel images, cost, label, variant, all three
        // tracking fields and process state; a null in any of them throws.
        RedemptionType.MERCH -> {
            MerchRedemption(
                id = id,
                redemptionDate = redemptionDate,
                title = title,
                description = description ?: "",
                listImage = Image(src = listImage.src, alt = listImage.alt),
                legal = legal ?: "",
                merchType = merchType!!,
                carouselImages = carouselImages!!.map { ni -> Image(src = ni.src, alt = ni.alt) },
                merchCost = merchCost!!,
                label = label!!,
                variant = when (val v = variant!!) {
                    is MerchRedemptionColoredVariantEntity -> MerchRedemptionColoredVariant(
                        id = v.id,
                        colorName = v.colorName,
                        hex = v.hex
                    )

                    is MerchRedemptionGenericVariantEntity -> MerchRedemptionGenericVariant(id = v.id)
                    is MerchRedemptionShirtVariantEntity -> MerchRedemptionShirtVariant(
                        id = v.id,
                        department = v.department,
                        size = v.size
                    )
                },
                trackingCompany = trackingCompany!!,
                trackingURL = trackingURL!!,
                trackingNumber = trackingNumber!!,
                merchProcessState = when (merchProcessState!!) {
                    // The when lists every MerchProcessState constant and returns the same
                    // constant; since it is an expression, a new constant fails to compile until
                    // it is added here.
                    MerchProcessState.Cancelled -> MerchProcessState.Cancelled
                    MerchProcessState.Processing -> MerchProcessState.Processing
                    MerchProcessState.InProgress -> MerchProcessState.InProgress
                    MerchProcessState.Shipped -> MerchProcessState.Shipped
                    MerchProcessState.Delivered -> MerchProcessState.Delivered
                }
            )
        }

        // Unlike the gift card state, the sweepstake state is optional: a null sweepsProcessState
        // gives a null processState instead of throwing, while a missing entry still throws.
        RedemptionType.SWEEPSTAKE -> {
            SweepstakeRedemption(
                id = id,
                redemptionDate = redemptionDate,
                title = title,
                description = description ?: "",
                listImage = Image(src = listImage.src, alt = listImage.alt),
                legal = legal ?: "",
                entry = SweepstakeEntry(
                    id = entry!!.id,
                    quantity = entry.quantity,
                    pointsCost = entry.pointsCost,
                    discountPoints = entry.discountPoints
                ),
                processState = sweepsProcessState?.let {
                    // Binding it to p lets the is checks smart-cast it to each subtype; NowDrawing
                    // keeps its announcement date, Complete its date and viewed flag, and Live its
                    // end date.
                    when (val p = it) {
                        is SweepstakeProcessStateEntity.NowDrawing -> ProcessState.NowDrawing(p.estimatedAnnouncementDate)
                        is SweepstakeProcessStateEntity.Complete -> ProcessState.Complete(
                            completeDate = p.completeDate,
                            viewed = p.viewed
                        )

                        is SweepstakeProcessStateEntity.Live -> ProcessState.Live(p.endDate)
                    }
                }
            )
        }
    }
}
