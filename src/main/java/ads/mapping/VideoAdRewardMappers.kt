/*
 * Converts video ad rewards between their network, stored and domain forms, handling only offer
 * rewards. toRewardEntity turns a network offer into a stored reward tagged RewardProps.Offer, and
 * toReward turns that stored reward into domain offer metadata, copying the same offer and benefit
 * fields at each step. A non-offer network reward becomes null before storage, and a stored reward
 * of any other type makes toReward throw.
 */
package ads.mapping

import ads.entity.RewardProps
import ads.model.VideoAdOfferMetadata
import com.eldatra.ads.core.models.network.NetworkVideoAdOfferMetadata
import com.eldatra.ads.core.models.network.NetworkVideoAdReward
import com.eldatra.ads.data.api.models.VideoAdUnlockedOffer
import com.eldatra.ads.data.api.models.VideoAdUnlockedOfferBenefit
import com.eldatra.ads.data.impl.local.entities.VideoAdRewardEntity
import com.eldatra.ads.data.impl.local.entities.VideoAdRewardMetadataEntity
import com.eldatra.ads.data.impl.local.entities.VideoAdUnlockedOfferBenefitEntity

// MARK: Network reward to AdVideoReward mapping
// Maps an Offer tied to the network reward metadata; other rewards map to null

internal fun NetworkVideoAdReward.toRewardEntity(): VideoAdRewardEntity? {
    // Only the NetworkVideoAdOfferMetadata subtype yields an entity; every other reward subtype
    // returns null.
    return when (this) {
        is NetworkVideoAdOfferMetadata -> {
            // Missing metadata still yields an entity with the reward id and Offer type, but with
            // null metadata.
            val offerReward = this.metadata?.let { offer ->
                VideoAdRewardMetadataEntity(
                    id = offer.id,
                    actionRequirementType = offer.actionRequirementType,
                    banner = offer.banner,
                    endTime = offer.endTime,
                    imageURL = offer.imageURL,
                    benefit = offer.benefit?.let {
                        // A null benefit stays null; otherwise all six benefit fields are copied
                        // unchanged.
                        VideoAdUnlockedOfferBenefitEntity(
                            type = it.type,
                            benefitPointsEarned = it.benefitPointsEarned,
                            pointsMultiplier = it.pointsMultiplier,
                            pointsPerItem = it.pointsPerItem,
                            pointsPerDollar = it.pointsPerDollar,
                            originalPointsEarnedText = it.originalPointsEarnedText
                        )
                    },
                    offerDescription = offer.offerDescription,
                    actionRequirementQuantityRequired = offer.actionRequirementQuantityRequired,
                    subHeader = offer.subHeader,
                    actionRequirementReceiptType = offer.actionRequirementReceiptType,
                    actionRequirementCentsRequired = offer.actionRequirementCentsRequired
                )
            }

            // The type is fixed to Offer here, which is the only type toReward accepts.
            VideoAdRewardEntity(
                id = this.id,
                type = RewardProps.Offer,
                metadata = offerReward
            )
        }
        else -> null
    }
}

// MARK: Entity reward to reward mapping
// Maps an Offer tied to the entity reward metadata
internal fun VideoAdRewardEntity.toReward(): VideoAdOfferMetadata {
    return when (this.type) {
        // Dispatch is on the stored type tag rather than on the class, since every stored reward
        // shares one entity class.
        RewardProps.Offer -> {
            // Mirrors the metadata copy in toRewardEntity field by field, producing the data-layer
            // offer type; null metadata stays null.
            val offerReward = this.metadata?.let { offer ->
                VideoAdUnlockedOffer(
                    id = offer.id,
                    actionRequirementType = offer.actionRequirementType,
                    banner = offer.banner,
                    endTime = offer.endTime,
                    imageURL = offer.imageURL,
                    benefit = offer.benefit?.let {
                        VideoAdUnlockedOfferBenefit(
                            type = it.type,
                            benefitPointsEarned = it.benefitPointsEarned,
                            pointsMultiplier = it.pointsMultiplier,
                            pointsPerItem = it.pointsPerItem,
                            pointsPerDollar = it.pointsPerDollar,
                            originalPointsEarnedText = it.originalPointsEarnedText
                        )
                    },
                    offerDescription = offer.offerDescription,
                    actionRequirementQuantityRequired = offer.actionRequirementQuantityRequired,
                    subHeader = offer.subHeader,
                    actionRequirementReceiptType = offer.actionRequirementReceiptType,
                    actionRequirementCentsRequired = offer.actionRequirementCentsRequired
                )
            }

            // The result always keeps the entity's id, even when metadata is null.
            VideoAdOfferMetadata(
                id = this.id,
                metadata = offerReward
            )
        }
        else -> {
            // Any type other than Offer throws NoWhenBranchMatchedException. Both video ad mappers
            // call this without catching it, so such a stored reward makes the whole ad conversion
            // fail.
            throw NoWhenBranchMatchedException()
        }
    }
}
