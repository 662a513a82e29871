/*
 * Builds in-memory redemption fixtures by constructing network redemption models, running each
 * through toRedemption and then toRedemptionOrder, and casting the result to the expected
 * redemption subtype. Builder functions fill every field except the varying ones, so each fixture
 * differs only in id, title, variant or process-state details. All work happens in the object's
 * init block, which runs once on first access to RewardFixtures. Only availableGiftCard and
 * processingMerch are kept as properties; every other fixture is a local of init.
 * sweepstakeEndDate is passed wherever a date is taken.
 */
package app.rewards.model2

import com.eldatra.data.rewards.impl.network.models.GiftCardRedemptionData
import com.eldatra.data.rewards.impl.network.models.NetworkGiftCardDenomination
import com.eldatra.data.rewards.impl.network.models.NetworkGiftCardRedemption
import com.eldatra.data.rewards.impl.network.models.NetworkImage
import com.eldatra.data.rewards.impl.network.models.NetworkMerchRedemption
import com.eldatra.data.rewards.impl.network.models.NetworkMerchRedemptionVariant
import com.eldatra.data.rewards.impl.network.models.NetworkProcessStateDetails
import com.eldatra.data.rewards.impl.network.models.NetworkRedemptionColoredVariant
import com.eldatra.data.rewards.impl.network.models.NetworkRedemptionGenericVariant
import com.eldatra.data.rewards.impl.network.models.NetworkRedemptionShirtVariant
import com.eldatra.data.rewards.impl.network.models.NetworkSweepstakeEntry
import com.eldatra.data.rewards.impl.network.models.NetworkSweepstakeProcessStateDetails
import com.eldatra.data.rewards.impl.network.models.NetworkSweepstakeRedemption
import com.rewards.mapping.toRedemption
import com.rewards.mapping.toRedemptionOrder
import java.time.LocalDateTime
import rewardstate.CancelReason
import rewardstate.MerchProcessState

/**
 * Because this is a Kotlin object, the JVM builds the fixtures on first access and every caller
 * shares them. An exception inside init surfaces as ExceptionInInitializerError, and later
 * accesses then fail with NoClassDefFoundError.
 */
internal object RewardFixtures {

    /**
     * Assigned in init from the gift card whose Completed state carries availableData with alerted
     * false and viewed true. The cast in init ensures it holds a GiftCardRedemption.
     */
    val availableGiftCard: GiftCardRedemption

    /**
     * Assigned in init from a generic-variant merch redemption in MerchProcessState.Processing,
     * with id processing-merch.
     */
    val processingMerch: MerchRedemption

    /**
     * Must stay above init: Kotlin runs property initializers and init blocks top to bottom, so
     * moving this below init would leave it null while the fixtures read it.
     */
    val sweepstakeEndDate: LocalDateTime = LocalDateTime.parse("2020-08-05T08:00:00")

    /**
     * Fills every NetworkMerchRedemption field by position with fixed text, an image of empty
     * strings, empty strings, zero and an empty list. Merch fixtures therefore differ only in id,
     * variant and processState. If the constructor's parameters were reordered with the same
     * types, these values would shift without a compile error.
     */
    private fun createMerchRedemption(
        processState: MerchProcessState,
        variant: NetworkMerchRedemptionVariant,
        id: String,
    ) = NetworkMerchRedemption(
        id,
        sweepstakeEndDate,
        "Brimless Yankee's Cap",
        "No brim?",
        "This hat is illegal in 37 states",
        NetworkImage(
            "",
            "",
        ),
        "No brim?",
        "",
        "",
        "",
        listOf(),
        "",
        0,
        variant,
        processState,
    )

    /**
     * Fixes the variant to a generic one with an empty value, for fixtures where only the process
     * state matters.
     */
    private fun createGenericMerchRedemption(
        processState: MerchProcessState,
        id: String,
    ) = createMerchRedemption(processState, NetworkRedemptionGenericVariant(""), id)

    /**
     * Not private, so code outside the object can build extra gift cards with any process state.
     * Every card built here shares the same texts, images and denomination.
     */
    fun createGiftCardRedemption(processState: NetworkProcessStateDetails, id: String) =
        NetworkGiftCardRedemption(
            id,
            sweepstakeEndDate,
            "A fancy giftcard",
            "Use this giftcard to buy things at the store",
            "Legal",
            NetworkImage(
                "listImage",
                "",
            ),
            NetworkImage(
                "detailedImage",
                "",
            ),
            "In stores or online",
            NetworkGiftCardDenomination("giftcard_denom_123", 10, 100000, 0, false),
            processState,
        )
    /**
     * details is nullable; passing null gives a sweepstake with no process-state details, as
     * sweepstakeNoDetails does.
     */
    private fun createSweepstakeRedemption(
        details: NetworkSweepstakeProcessStateDetails?,
        id: String,
        title: String,
    ) = NetworkSweepstakeRedemption(
        id,
        sweepstakeEndDate,
        title,
        "Enter to win a Macbook Pro",
        "Must be 18+ to enter",
        NetworkImage(
            "listImage",
            "",
        ),
        NetworkSweepstakeEntry("sweepstake_123_entry", 100, 1000, 0),
        details,
    )

    /**
     * Each fixture goes from network model, to toRedemption, to toRedemptionOrder, to a cast. If a
     * mapping returns a different subtype, the cast throws ClassCastException and initialization
     * of the whole object aborts.
     */
    init {
        // The only sweepstake built with null details, so it covers how the mapping handles a
        // missing state.
        val sweepstakeNoDetails = createSweepstakeRedemption(null, "sweepstake_123", "Old sweepstakes content").toRedemption().toRedemptionOrder() as SweepstakeRedemption

        // The next four sweepstakes share title and date and differ in state: Live, NowDrawing,
        // and Complete with its flag true or false.
        val liveSweepstake = createSweepstakeRedemption(NetworkSweepstakeProcessStateDetails.Live(sweepstakeEndDate), "fake_live_sweep", "Macbook Pro").toRedemption().toRedemptionOrder() as SweepstakeRedemption

        val nowDrawingSweepstake = createSweepstakeRedemption(NetworkSweepstakeProcessStateDetails.NowDrawing(sweepstakeEndDate), "fake_now_drawing_sweep", "Macbook Pro").toRedemption().toRedemptionOrder() as SweepstakeRedemption

        val completeSweepstake = createSweepstakeRedemption(NetworkSweepstakeProcessStateDetails.Complete(sweepstakeEndDate, true), "fake_complete_sweep", "Macbook Pro").toRedemption().toRedemptionOrder() as SweepstakeRedemption

        val completeUnviewedSweepstake = createSweepstakeRedemption(NetworkSweepstakeProcessStateDetails.Complete(sweepstakeEndDate, false), "fake_complete_unviewed_sweep", "Macbook Pro").toRedemption().toRedemptionOrder() as SweepstakeRedemption

        // Assigns one of the two exposed vals, which must each be assigned exactly once before
        // init ends or the object does not compile.
        processingMerch = createGenericMerchRedemption(MerchProcessState.Processing, "processing-merch").toRedemption().toRedemptionOrder() as MerchRedemption

        // The shirt and colored variants call createMerchRedemption directly, because
        // createGenericMerchRedemption fixes the variant.
        val shirtProcessingMerch = createMerchRedemption(
            MerchProcessState.Processing,
            NetworkRedemptionShirtVariant("1", "Men", "L"),
            "processing-shirt-merch",
        ).toRedemption().toRedemptionOrder() as MerchRedemption

        val coloredProcessingMerch = createMerchRedemption(
            MerchProcessState.Processing,
            NetworkRedemptionColoredVariant("1", "Blue", "0x0000FF"),
            "processing-colored-merch",
        ).toRedemption().toRedemptionOrder() as MerchRedemption

        // Together with the Processing fixtures, these give one generic merch fixture each for
        // Delivered, Shipped, InProgress and Cancelled.
        val deliveredMerch = createGenericMerchRedemption(MerchProcessState.Delivered, "delivered-merch").toRedemption().toRedemptionOrder() as MerchRedemption

        val shippedMerch = createGenericMerchRedemption(MerchProcessState.Shipped, "network-merch").toRedemption().toRedemptionOrder() as MerchRedemption

        val inProgressMerch = createGenericMerchRedemption(MerchProcessState.InProgress, "in-progress-merch").toRedemption().toRedemptionOrder() as MerchRedemption

        val cancelledMerch = createGenericMerchRedemption(MerchProcessState.Cancelled, "cancelled-merch").toRedemption().toRedemptionOrder() as MerchRedemption

        // A Completed card whose data holds instructions only, with alerted true, viewed false and
        // confetti true.
        val charityGiftCard = createGiftCardRedemption(
            NetworkProcessStateDetails.Completed(
                sweepstakeEndDate,
                GiftCardRedemptionData(
                    instructions = "instructions",
                ),
                alerted = true,
                viewed = false,
                confetti = true,
            ),
            "charity-card",
        ).toRedemption().toRedemptionOrder() as GiftCardRedemption

        // Unlike the cards above, the barcode cards stay as network models here and are mapped
        // further down in two separate steps.
        val qrCard = createGiftCardRedemption(
            NetworkProcessStateDetails.Completed(
                sweepstakeEndDate,
                GiftCardRedemptionData(
                    barcodeValue = "barcode",
                    barcodeType = "QRCODE",
                ),
                alerted = false,
                viewed = true,
                confetti = true,
            ),
            "barcode-card",
        )

        val unviewedBarcodeCard = createGiftCardRedemption(
            NetworkProcessStateDetails.Completed(
                sweepstakeEndDate,
                GiftCardRedemptionData(
                    barcodeValue = "barcode",
                    barcodeType = "QRCODE",
                ),
                alerted = false,
                viewed = false,
                confetti = true,
            ),
            "barcode-unviewed-card",
        )

        val pdf417Card = createGiftCardRedemption(
            NetworkProcessStateDetails.Completed(
                sweepstakeEndDate,
                GiftCardRedemptionData(
                    barcodeValue = "barcode",
                    barcodeType = "PDF417",
                ),
                alerted = false,
                viewed = true,
                confetti = true,
            ),
            "barcode-card",
        )

        val ca128Card = createGiftCardRedemption(
            NetworkProcessStateDetails.Completed(
                sweepstakeEndDate,
                GiftCardRedemptionData(
                    barcodeValue = "barcode",
                    barcodeType = "CA128",
                ),
                alerted = false,
                viewed = true,
                confetti = true,
            ),
            "barcode-card",
        )

        val aztecCard = createGiftCardRedemption(
            NetworkProcessStateDetails.Completed(
                sweepstakeEndDate,
                GiftCardRedemptionData(
                    barcodeValue = "barcode",
                    barcodeType = "AZTEC",
                ),
                alerted = false,
                viewed = true,
                confetti = true,
            ),
            "barcode-card",
        )

        // Has a barcode type but no barcode value, the case where the code itself is missing.
        val noCodeCard = createGiftCardRedemption(
            NetworkProcessStateDetails.Completed(
                sweepstakeEndDate,
                GiftCardRedemptionData(
                    barcodeType = "barcode type",
                ),
                alerted = true,
                viewed = false,
                confetti = true,
            ),
            "barcode-no-code-card",
        )

        // The reverse of noCodeCard: a barcode value with no barcode type.
        val noTypeCard = createGiftCardRedemption(
            NetworkProcessStateDetails.Completed(
                sweepstakeEndDate,
                GiftCardRedemptionData(
                    barcodeValue = "barcode",
                ),
                alerted = true,
                viewed = false,
                confetti = true,
            ),
            "barcode-no-type-card",
        )

        // First step: map each barcode card to its domain redemption and keep the result in a
        // local.
        val qrOrder = qrCard.toRedemption()
        val pdf417Order = pdf417Card.toRedemption()
        val ca128Order = ca128Card.toRedemption()
        val aztecOrder = aztecCard.toRedemption()
        val unviewedBarcodeOrder = unviewedBarcodeCard.toRedemption()
        val noCodeOrder = noCodeCard.toRedemption()
        val noTypeOrder = noTypeCard.toRedemption()

        // Second step: the results are not stored. Each line only checks, through the cast, that
        // the mapping yields a GiftCardRedemption, and throws otherwise.
        qrOrder.toRedemptionOrder() as GiftCardRedemption
        pdf417Order.toRedemptionOrder() as GiftCardRedemption
        ca128Order.toRedemptionOrder() as GiftCardRedemption
        aztecOrder.toRedemptionOrder() as GiftCardRedemption
        unviewedBarcodeOrder.toRedemptionOrder() as GiftCardRedemption
        noCodeOrder.toRedemptionOrder() as GiftCardRedemption
        noTypeOrder.toRedemptionOrder() as GiftCardRedemption

        // The other gift card lifecycle states follow: Approved, Canceled, Denied and Pending,
        // each dated with sweepstakeEndDate.
        val approvedGiftCard = createGiftCardRedemption(
            NetworkProcessStateDetails.Approved(
                sweepstakeEndDate,
            ),
            "approved",
        ).toRedemption().toRedemptionOrder() as GiftCardRedemption

        // Canceled takes the account flag and a CancelReason. The three cancelled cards vary those
        // two: USER_CANCELED with false, then UNEXPECTED_REDEMPTION_FAILURE with false and then
        // true.
        val userCancelledGiftCard = createGiftCardRedemption(
            NetworkProcessStateDetails.Canceled(
                sweepstakeEndDate,
                account = false,
                CancelReason.USER_CANCELED,
            ),
            "user-cancelled-gift-card",
        ).toRedemption().toRedemptionOrder() as GiftCardRedemption

        val unviewedSupportCancelled = createGiftCardRedemption(
            NetworkProcessStateDetails.Canceled(
                sweepstakeEndDate,
                account = false,
                CancelReason.UNEXPECTED_REDEMPTION_FAILURE,
            ),
            "unviewed-support-cancelled-gift-card",
        ).toRedemption().toRedemptionOrder() as GiftCardRedemption

        val viewedSupportCancelled = createGiftCardRedemption(
            NetworkProcessStateDetails.Canceled(
                sweepstakeEndDate,
                account = true,
                CancelReason.UNEXPECTED_REDEMPTION_FAILURE,
            ),
            "viewed-support-cancelled-gift-card",
        ).toRedemption().toRedemptionOrder() as GiftCardRedemption

        // The two Denied fixtures differ only in the boolean second argument, false here and true
        // in the next one.
        val unviewedDeniedGiftCard = createGiftCardRedemption(
            NetworkProcessStateDetails.Denied(
                sweepstakeEndDate,
                false,
            ),
            "unviewed-denied-gift-card",
        ).toRedemption().toRedemptionOrder() as GiftCardRedemption

        val viewedDeniedGiftCard = createGiftCardRedemption(
            NetworkProcessStateDetails.Denied(
                sweepstakeEndDate,
                true,
            ),
            "viewed-denied-gift-card",
        ).toRedemption().toRedemptionOrder() as GiftCardRedemption

        // Pending takes only the date.
        val pendingGiftCard = createGiftCardRedemption(
            NetworkProcessStateDetails.Pending(
                sweepstakeEndDate,
            ),
            "pending-gift-card",
        ).toRedemption().toRedemptionOrder() as GiftCardRedemption

        // Sets webViewUrl to null and supplies cardUrl, so this data has a card URL and no web
        // view URL. Any field not named keeps GiftCardRedemptionData's default.
        val approvedData = GiftCardRedemptionData(
            webViewUrl = null,
            securityCode = "securityCode",
            securityCodeLink = "securityUrl",
            cardUrl = "url",
            cardNumber = "cardNumber",
            cardPin = "pin",
            instructions = "instructions",
        )

        // The converse of approvedData: it has a web view URL and no cardUrl argument. Most of the
        // Completed cards that follow share it.
        val availableData = GiftCardRedemptionData(
            webViewUrl = "webViewUrl",
            securityCode = "securityCode",
            securityCodeLink = "securityUrl",
            cardNumber = "cardNumber",
            cardPin = "pin",
            instructions = "instructions",
        )

        NetworkProcessStateDetails.Completed(
            sweepstakeEndDate,
            availableData,
            alerted = true,
            viewed = false,
            confetti = true,
        )

        // Completed with alerted false, viewed true and confetti true; this is the card exposed
        // outside the object.
        availableGiftCard = createGiftCardRedemption(
            NetworkProcessStateDetails.Completed(
                sweepstakeEndDate,
                availableData,
                alerted = false,
                viewed = true,
                confetti = true,
            ),
            "available-gift-card",
        ).toRedemption().toRedemptionOrder() as GiftCardRedemption

        // Uses approvedData with the same flags as availableGiftCard, so the two differ only in
        // their redemption data and id.
        val approvedCard = createGiftCardRedemption(
            NetworkProcessStateDetails.Completed(
                sweepstakeEndDate,
                approvedData,
                alerted = false,
                viewed = true,
                confetti = true,
            ),
            "approved",
        ).toRedemption().toRedemptionOrder() as GiftCardRedemption

        // From here the Completed cards use availableData and step through (alerted, viewed,
        // confetti) combinations: all false, then viewed only, then confetti only, then all true,
        // then confetti only again with id recent.
        val unalertedCard = createGiftCardRedemption(
            NetworkProcessStateDetails.Completed(
                sweepstakeEndDate,
                availableData,
                alerted = false,
                viewed = false,
                confetti = false,
            ),
            "unalerted-gift-card",
        ).toRedemption().toRedemptionOrder() as GiftCardRedemption

        val unalertedViewedCard = createGiftCardRedemption(
            NetworkProcessStateDetails.Completed(
                sweepstakeEndDate,
                availableData,
                alerted = false,
                viewed = true,
                confetti = false,
            ),
            "unalerted-viewed-gift-card",
        ).toRedemption().toRedemptionOrder() as GiftCardRedemption

        val unviewedAlertedCard = createGiftCardRedemption(
            NetworkProcessStateDetails.Completed(
                sweepstakeEndDate,
                availableData,
                alerted = false,
                viewed = false,
                confetti = true,
            ),
            "unviewed-alerted-gift-card",
        ).toRedemption().toRedemptionOrder() as GiftCardRedemption

        val alertedViewedUsed = createGiftCardRedemption(
            NetworkProcessStateDetails.Completed(
                sweepstakeEndDate,
                availableData,
                alerted = true,
                viewed = true,
                confetti = true,
            ),
            "alerted-viewed-used-gift-card",
        ).toRedemption().toRedemptionOrder() as GiftCardRedemption

        val alertedViewedCardRedemption = createGiftCardRedemption(
            NetworkProcessStateDetails.Completed(
                sweepstakeEndDate,
                availableData,
                alerted = false,
                viewed = false,
                confetti = true,
            ),
            "recent",
        ).toRedemption().toRedemptionOrder() as GiftCardRedemption
    }
}
