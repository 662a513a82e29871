package com.lanlevan.lanlevan.start

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.flags.scanning.CorrectionsLandingPageFlag
import backend.LocalBackend
import com.eldatra.corrections.data.impl.models.Nudge
import com.eldatra.corrections.data.impl.models.NudgeOfferSearchResponse
import com.eldatra.corrections.data.impl.models.PartnerBrandResponse
import com.eldatra.corrections.data.impl.models.RawBrandsResponse
import com.eldatra.data.receipt.api.models.ReceiptItem
import com.eldatra.data.receipt.api.models.RewardReceipt
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.receiptdetail.data.EditReceiptEntryPoint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A receipt correction (jalteRoComposeFragment, showCorrections): tap the receipt's item on the landing, choose a product,
 * and on the item details step set quantity 2 and price 2.50 (a bad price disables the confirm); confirming shows the
 * corrected item on the landing, and the submit PUTs it to the backend. On the new landing, tapping a nudged item (one
 * the backend offers to replace) opens the item's product selection too.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReceiptCorrectionsTest {
    private lateinit var activity: MainActivity

    @After
    fun stopBackend() = Host.stop()

    @Test
    fun itemDetailsCorrectionShowsOnTheLandingAndIsSubmitted() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        val item = ReceiptItem.DefaultFactory.createDefault()
            .copy(partnerItemId = "item-1", id = "item-1", description = "MLK 2PCT GAL", quantityPurchased = 1, itemPrice = 3.49f)
        lateinit var backend: LocalBackend
        activity = Host.launch(tokens) {
            backend = it
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            it.receipts[tokens.userId] = listOf(RewardReceipt.RewardReceiptSamples.createSample("Corner Store")
                .copy(id = "receipt-1", items = listOf(item), userViewed = true))
            it.receiptBrands["receipt-1"] = RawBrandsResponse(
                listOf(PartnerBrandResponse("Oat Milk", null, null, null, null, "0123", null, null, popularityRank = 1)), null, null, null, null)
        } as MainActivity
        activity.presenter.navController!!.navigate(NavGraphMainDirections.jalteRoComposeAction("receipt-1", EditReceiptEntryPoint.RECEIPT_DETAIL))

        tap(await { text("MLK 2PCT GAL") })
        tap(await { text("Oat Milk") })
        tap(await { text(activity.getString(R.string.correct_receipt_select_product_button))?.takeIf(::enabled) })
        // the item details: one more, then a price that isn't one (confirm disabled), then 2.50
        tap(await { nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(activity.getString(R.string.add)) } })
        await { text("2") }
        val confirm = activity.getString(R.string.correct_receipt_confirm_product_detail)
        type("abc")
        await { text(confirm)?.takeUnless(::enabled) }
        type("2.50")
        tap(await { text(confirm)?.takeIf(::enabled) })

        // back on the landing: the item is the corrected one
        await { text("Oat Milk")?.takeIf { text("MLK 2PCT GAL") == null && text("2x") != null && text("$2.50") != null } }
        tap(await { text(activity.getString(R.string.receipt_edit_submit_button))?.takeIf(::enabled) })
        val flags = await { backend.receiptFlags["receipt-1"] }
        assertEquals(listOf(Triple("0123", 2, 2.5f)),
            flags.single().userReceiptFlagItemRequests.map { Triple(it.userFlaggedBarcode, it.userFlaggedQuantity, it.userFlaggedPrice) })
    }

    @Test
    fun nudgedItemOpensTheProductSelection() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        val item = ReceiptItem.DefaultFactory.createDefault()
            .copy(partnerItemId = "item-1", id = "item-1", description = "MLK 2PCT GAL", quantityPurchased = 1, itemPrice = 3.49f)
        activity = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId,
                semaphores = mapOf(CorrectionsLandingPageFlag.INSTANCE.key() to "true"))
            it.receipts[tokens.userId] = listOf(RewardReceipt.RewardReceiptSamples.createSample("Corner Store")
                .copy(id = "receipt-1", items = listOf(item), userViewed = true))
            it.receiptBrands["receipt-1"] = RawBrandsResponse(
                listOf(PartnerBrandResponse("Oat Milk", null, null, null, null, "0123", null, null, popularityRank = 1)), null, null, null, null)
            it.receiptNudges["receipt-1"] = NudgeOfferSearchResponse("nudge-1", listOf(Nudge("item-1", "brand-1", null, emptyList())))
        } as MainActivity
        activity.presenter.navController!!.navigate(NavGraphMainDirections.jalteRoComposeAction("receipt-1", EditReceiptEntryPoint.RECEIPT_DETAIL))

        // the item's nudge row (a nudge row shows no quantity), then the product selection
        tap(await { text("MLK 2PCT GAL")?.takeIf { text("1x") == null } })
        await { text(activity.getString(R.string.correct_receipt_select_product_button))?.takeIf { text("Oat Milk") != null } }
    }

    private fun <T : Any> await(found: () -> T?): T = Host.await(activity, found)


    private fun nodes() = Host.nodes(activity)

    private fun text(text: String) = Host.text(activity, text)

    private fun clickable(node: SemanticsNode) = Host.clickable(node)

    private fun enabled(node: SemanticsNode) = clickable(node).config.getOrNull(SemanticsProperties.Disabled) == null

    private fun tap(node: SemanticsNode) = Host.tap(node)

    /** Replaces the item price field's text, as typing does. */
    private fun type(price: String) {
        nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "item_price_input_field" }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(price))
    }
}
