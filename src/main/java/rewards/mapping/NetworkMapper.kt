/*
 * Converts a cached RewardEntity, and network images, into the app's reward models. toRewardItem
 * picks one of three builders from RewardEntity.type. Fields shared by all rewards are copied
 * directly. Fields used by only one reward type are nullable on the entity and asserted with !!,
 * so a row of that type missing one throws NullPointerException instead of yielding a partial
 * model. Nested lists are mapped element by element in their original order, and toImage converts
 * every NetworkImage.
 */
package rewards.mapping

import com.eldatra.data.rewards.api.models.Image
import com.eldatra.data.rewards.impl.network.models.NetworkColoredVariant
import com.eldatra.data.rewards.impl.network.models.NetworkGenericVariant
import com.eldatra.data.rewards.impl.network.models.NetworkImage
import com.eldatra.data.rewards.impl.network.models.NetworkShirtVariant
import app.rewards.model2.ColoredVariant
import app.rewards.model2.GenericVariant
import app.rewards.model2.GiftCard
import app.rewards.model2.GiftCardDenomination
import app.rewards.model2.Merch
import app.rewards.model2.ShirtMeasurements
import app.rewards.model2.ShirtVariant
import app.rewards.model2.Sweepstake
import app.rewards.model2.Tag2
import app.rewards.model2.SweepstakeEntry
import app.pendingresult.HexColor
import rewards.model.RewardEntity
import rewards.model.RewardType

/**
 * Copies src and alt unchanged; toRewardItem uses it for carousel images, variant images and the
 * optional tag image.
 */
fun NetworkImage.toImage() = Image(
    src = src,
    alt = alt
)

/**
 * The when is an expression with one branch per RewardType, so adding a RewardType constant stops
 * this from compiling until a branch is added.
 */
internal fun RewardEntity.toRewardItem() =
    when (this.type) {
        RewardType.GiftCard -> {
            GiftCard(
                id = id,
                title = title,
                description = description,
                listImage = listImage,
                legal = legal,
                expectedHoursToComplete = expectedHoursToComplete!!,
                redemptionOptionLabel = redemptionOptionLabel!!,
                denominations = denominations!!.map {
                    // Arguments are positional, so their order must match the GiftCardDenomination
                    // constructor: dollar amount, points cost, discount points, locked. An empty
                    // denominations list yields a gift card with no denominations; only a null
                    // list throws.
                    GiftCardDenomination(
                        it.dollarAmount,
                        it.pointsCost,
                        it.discountPoints,
                        it.locked
                    )
                }
            )
        }

        RewardType.Sweepstake -> {
            Sweepstake(
                id = id,
                title = title,
                description = description,
                listImage = listImage,
                legal = legal,
                officialRulesUrl = officialRulesUrl!!,
                entries = entries!!.map {
                    // Each entry keeps its id, quantity and cost fields; totalPrizeQuantity and
                    // endDate below are also required, so a sweepstake row missing any of them
                    // throws.
                    SweepstakeEntry(
                        id = it.id,
                        quantity = it.quantity,
                        pointsCost = it.pointsCost,
                        discountPoints = it.discountPoints
                    )
                },
                totalPrizeQuantity = totalPrizeQuantity!!,
                endDate = endDate!!
            )
        }

        RewardType.Merch -> {
            Merch(
                id = id,
                title = title,
                description = description,
                listImage = listImage,
                legal = legal,
                carouselImages = carouselImages!!.map { image ->
                    image.toImage()
                },
                variants = variants!!.map {
                    // This when has no else branch, so it compiles only because the variant type
                    // admits just these three subtypes; a new variant subtype needs its own branch
                    // here.
                    when (it) {
                        is NetworkColoredVariant -> {
                            ColoredVariant(
                                quantity = it.quantity,
                                name = it.name,
                                id = it.id,
                                sku = it.sku,
                                displayOrder = it.displayOrder,
                                colorName = it.colorName,
                                hex = it.hex,
                                carouselImages = it.carouselImages.map {
                                    // Here it is the inner lambda's image, shadowing the variant.
                                    it.toImage()
                                },
                                displayImage = it.displayImage.toImage()
                            )
                        }

                        is NetworkShirtVariant -> {
                            // A null size becomes an empty propertySize instead of throwing,
                            // unlike the required reward fields; measurements are copied field by
                            // field.
                            ShirtVariant(
                                quantity = it.quantity,
                                name = it.name,
                                id = it.id,
                                sku = it.sku,
                                displayOrder = it.displayOrder,
                                propertySize = it.size ?: "",
                                department = it.department,
                                measurements = ShirtMeasurements(
                                    chest = it.measurements.chest,
                                    bodyLength = it.measurements.bodyLength,
                                    sleeveLength = it.measurements.sleeveLength
                                )
                            )
                        }

                        is NetworkGenericVariant -> {
                            // Generic variants carry only the five fields that all three variant
                            // kinds share.
                            GenericVariant(
                                quantity = it.quantity,
                                name = it.name,
                                id = it.id,
                                sku = it.sku,
                                displayOrder = it.displayOrder
                            )
                        }
                    }
                },
                displayImage = displayImage!!,
                status = status!!,
                tag = tag?.let {
                    // The tag is optional: a null tag gives a null Tag2 and a null tag image gives
                    // a null image. Each background hex string is wrapped in HexColor, so two
                    // strings yield two HexColor values in the same order.
                    Tag2(
                        image = it.image?.toImage(),
                        textHex = it.textHex,
                        backgroundHex = it.backgroundHex.map { HexColor(it) },
                        text = it.text
                    )
                },
                pointsCost = pointsCost!!,
                discountPoints = discountPoints!!,
                label = label!!
            )
        }
    }
