/*
 * Builds a receipt from the user's edits on the dialog view model's current receipt and sends it
 * through the receipt repository's network call factory. The purchase time is parsed with the view
 * model's time formatter, copied onto a Calendar and formatted again as a 12-hour time. When there
 * is no purchase time, both parts become -1 and no time is sent. A status response clears the view
 * model's events value.
 */
package app.scan.viewmodels

import android.text.format.DateFormat
import app.coroutines2.formatDateTime
import app.environment.DataState
import app.repos.continuations.BuildReceiptFunction
import app.ui.util.stripNonAlphanumericSpaces
import com.lanlevan.lanlevan.repos.params.ReceiptBuiltParams
import java.time.LocalTime
import java.util.Calendar

/** manually build a rejected receipt after user edits input */
internal class RejectedReceiptSubmitChanges(private val viewModel: RejectedReceiptDialogViewModel) {

  suspend operator fun invoke() {
    val launchTime =
      viewModel.currentReceipt.purchaseTime?.let { LocalTime.parse(it, viewModel.timeFormatter) }
    // -1 marks a missing time, and the time string is only built when both hour and minute are
    // above -1.
    val hour = launchTime?.hour ?: -1
    val minute = launchTime?.minute ?: -1

    val rewardReceiptId = viewModel.rewardReceipt.id
    val rawStoreName = viewModel.currentReceipt.storeName?.stripNonAlphanumericSpaces()
    // A stripped name that is null, empty or only whitespace is sent as "Unknown".
    val finalStoreName = if (rawStoreName.isNullOrBlank()) "Unknown" else rawStoreName
    val date = viewModel.currentReceipt.purchaseDate
    val totalSpent = viewModel.currentReceipt.totalSpent
    val receiptService = viewModel.receiptRepository

    // The Calendar starts at the current moment and only its hour and minute are replaced, because
    // only "hh:mm a" is read from it. For example, 14:05 becomes "02:05" followed by the locale's
    // PM marker.
    val c = Calendar.getInstance()
    c.set(Calendar.HOUR_OF_DAY, hour)
    c.set(Calendar.MINUTE, minute)

    val buildReceiptParams =
      ReceiptBuiltParams(
        userFlaggedStoreName = finalStoreName,
        userFlaggedPurchaseDate = date?.formatDateTime("MM-dd-yyy") ?: "",
        userFlaggedPurchaseTime = if (hour > -1 && minute > -1) DateFormat.format("hh:mm a", c.time).toString() else null,
        userFlaggedReceiptTotal = totalSpent.toString(),
        userReceiptFlagItemRequests = emptyList(),
      )

    val resp =
      receiptService.networkCallFactory
        .execute(true, BuildReceiptFunction(receiptService, buildReceiptParams, rewardReceiptId)::getResult)

    // Any other result leaves the events value unchanged.
    if (resp is DataState.StatusState<*>) {
      viewModel.events.value = null
    }
  }
}
