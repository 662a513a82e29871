package com.lanlevan.lanlevan.start

import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import app.fetch.list.FetchEditTextListItem
import com.eldatra.data.receipt.api.models.RewardReceipt
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.ResourceIds
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.models.receipt.MissingField
import com.lanlevan.lanlevan.scan.fragments.RejectedReceiptDialogFragment
import com.lanlevan.lanlevan.scan.viewmodels.RejectedReceiptDialogType
import java.time.LocalDateTime
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The rejected receipt dialog's price picker: for a receipt missing its total, the total field's tap opens the price picker
 * (itemPricePickerDialogFragment); the typed amount, confirmed, becomes the dialog's total and the picker closes.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class RejectedTotalPickerTest {
    @After
    fun stopBackend() = Host.stop()

    @Test
    fun confirmedAmountBecomesTheTotal() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        // Relative to now, so the receipt's age doesn't depend on when the test runs.
        val scanned = LocalDateTime.now().minusDays(1)
        // Only missingFields matters here: TOTAL_SPENT is what gives the dialog its total input
        // row.
        val receipt = RewardReceipt(id = "receipt-1", storeName = "Corner Store", storeLogoURL = null, retailerId = null, purchaseDate = scanned,
            dateScanned = scanned, relatedPointsEarned = null, totalPointsEarned = null, calculatedPoints = null, totalSpent = 0f, receiptImages = null,
            purchasedItemCount = null, rewardsReceiptStatus = null, receiptStatus = null, rejectedReason = null, rejectedReasonOther = null,
            infoMessage = null, imageLongestEdge = null, imageQuality = null, receiptProcessor = null, environment = null,
            numberEditableDaysRemaining = null, supportCorrectionCutoffDate = null, userRebuildable = null,
            missingFields = mutableSetOf(MissingField.TOTAL_SPENT), purchaseTime = null, needsFetchReviewReason = null, dashboardEvents = null,
            nonPointEarningReceipt = null)
        val activity = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            it.receipts[tokens.userId] = listOf(receipt)
        } as MainActivity
        val nav = activity.presenter.navController!!
        // Navigated dialogs are added to the nav host's child manager, so its last fragment is the
        // newest destination.
        val fragments = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager
        nav.navigate(NavGraphMainDirections.rejectedReceiptDialogAction(receipt, RejectedReceiptDialogType.MISSING_TOTAL_PRICE))
        await("the rejected receipt dialog") { fragments.fragments.lastOrNull() is RejectedReceiptDialogFragment }
        // The total row is found by its position id; single() fails if there is none or more than
        // one.
        val total = (fragments.fragments.last() as RejectedReceiptDialogFragment).viewModel.getItems().value.orEmpty()
            .filterIsInstance<FetchEditTextListItem>().single { it.position == ResourceIds.automation_missing_total_price_input }

        // The total row's tap (EditTextViewHolder's ClickListener) posts the row's event. The row itself can't be bound yet:
        // DataBindingUtil finds no mapper for fetch_edit_text_list_item (com.lanlevan.lanlevan.DataBinderMapperImpl is not built).
        EventBus.getDefault().post(total.startIcon!!)
        await("the price picker") { nav.currentDestination?.id == R.id.itemPricePickerDialogFragment }
        // After the navigation, the last fragment is the picker.
        val picker = (fragments.fragments.last() as DialogFragment).requireDialog()
        await("the picker's amount field") { picker.findViewById<EditText>(R.id.tiet_currency_input) != null }
        picker.findViewById<EditText>(R.id.tiet_currency_input)!!.setText("1234") // typed digits are cents
        Host.settle()
        // This button's click is what closes the picker with the amount, as the awaits that follow
        // check.
        picker.findViewById<android.widget.Button>(R.id.negative_button)!!.performClick()

        await("the closed picker") { nav.currentDestination?.id == R.id.rejectedReceiptDialogFragment }
        // Worked example: the typed "1234" is 1234 cents, shown as $12.34.
        assertEquals("$12.34", total.textLiveData!!.value)
    }

    /**
     * There is no layout pass here; these are plain views. Settling goes on for up to 40 rounds.
     */
    private fun await(what: String, condition: () -> Boolean) {
        repeat(40) { if (condition()) return; Host.settle() }
        fail("no $what")
    }
}
