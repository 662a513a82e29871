/*
 * Turns an upstream reward flow into a flow of legacy merch models. Collecting it collects the
 * upstream through a wrapping collector. That collector casts each value to Merch and copies its
 * fields into a MerchDomainModel, or passes null when the value is not merch. Each upstream value
 * yields exactly one downstream emission, in the same order, so items that are not merch are never
 * dropped.
 */
package app.redemption

import app.rewards.model2.ColoredVariant
import app.rewards.model2.GenericVariant
import app.rewards.model2.Merch
import app.rewards.model2.ShirtVariant
import com.eldatra.data.rewards.api.legacy.Measurements
import com.eldatra.data.rewards.api.legacy.MerchImage
import com.eldatra.data.rewards.api.legacy.Tag
import com.eldatra.data.rewards.api.legacy.Variant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import merchant.rewards.MerchDomainModel
import rewards.redemption3.RewardFlow

// Maps upstream reward items to the legacy merch model; anything that is not merch becomes null.
class LegacyMerchRewardFlow(val upstream: RewardFlow) :
    Flow<MerchDomainModel?> {

    /**
     * The flow is cold, so nothing runs until collect is called, and each call collects the
     * upstream again.
     */
    override suspend fun collect(collector: FlowCollector<MerchDomainModel?>) {
        upstream.collect(LegacyMerchCollector(collector))
    }

    /**
     * The collector is generic so it can accept whatever element type the upstream emits, and it
     * checks the type itself on each emit.
     */
    class LegacyMerchCollector<T>(val downstream: FlowCollector<MerchDomainModel?>) :
        FlowCollector<T> {

        override suspend fun emit(value: T) {
            // The safe cast yields null both for values that are not merch and for null, and the
            // when below maps both to null.
            val reward = value as? Merch
            // The net cost is pointsCost minus discountPoints, clamped at zero: a cost of 500 with
            // a discount of 700 gives 0, while pointsCostGross stays 500. rewardType looks only at
            // the first variant, and an empty variant list gives "DEFAULT".
            val merch = when (reward) {
                is Merch -> MerchDomainModel(
                    id = reward.id,
                    title = reward.title,
                    subtitle = reward.label,
                    description = reward.description,
                    image = reward.listImage.src,
                    pointsCost = Math.max(0, reward.pointsCost - reward.discountPoints),
                    pointsCostGross = reward.pointsCost,
                    variants = reward.variants.map {
                        // Colored and generic variants keep only their id, discount points and
                        // points, with the other positional slots passed as null. Shirt variants
                        // copy sizing, quantity, order and measurements.
                        when (it) {
                            is ColoredVariant, is GenericVariant -> {
                                Variant(it.id, null, null, it.discountPoints, it.points, null)
                            }

                            is ShirtVariant -> Variant(
                                variantId = it.variantId,
                                department = it.department,
                                propertySize = it.propertySize,
                                quantity = it.quantity,
                                displayOrder = it.displayOrder,
                                measurements = Measurements(
                                    bodyLength = it.measurements.bodyLength,
                                    chest = it.measurements.chest,
                                    sleeveLength = it.measurements.sleeveLength
                                )
                            )
                        }
                    },
                    tag = reward.tag?.let {
                        // A missing tag image becomes empty alt and src strings rather than a null
                        // image, and the background list keeps only each entry's color.
                        Tag(
                            MerchImage(
                                it.image?.alt ?: "", it.image?.src ?: ""
                            ),
                            it.backgroundHex.map { it.color },
                            it.textHex,
                            it.text,
                        )
                    },
                    rewardType = when (reward.variants.firstOrNull()) {
                        is ShirtVariant -> "SHIRT"
                        else -> "DEFAULT"
                    },
                    carouselImage = reward.carouselImages.map { MerchImage(it.alt, it.src) }
                )
                else -> null
            }
            // Null is emitted on purpose, so downstream sees one value for every upstream value.
            downstream.emit(merch)
        }
    }
}
