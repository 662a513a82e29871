/*
 * A dialog in which the user fills in the fields missing from a rejected receipt: purchase date,
 * time, total and store name. Input arrives through EventBus handlers, which open date or time
 * pickers or carry a new total, and through the view model's search query. Each handler edits
 * viewModel.currentReceipt and, when missingFields is a mutable set, removes the matching
 * MissingField. It then republishes the receipt to receiptLiveData along with its display text. An
 * emission on the view model's events stream navigates on to the change-submitted screen.
 */
package com.lanlevan.lanlevan.scan.fragments

import androidx.navigation.fragment.findNavController
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.events4.SingletonEvent
import com.lanlevan.lanlevan.DrawableResourceIds
import app.coroutines2.formatCurrency
import app.coroutines2.formatDateTime
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Date
import app.temporal.DateHolder
import app.temporal.EmptyTimeMarker
import app.temporal.TimeHolder
import com.lanlevan.lanlevan.models.receipt.MissingField
import app.scan.viewmodels.AutoCompleteMerchantItemViewModel
import app.scan.viewmodels.RejectedReceiptDialogViewModel
import totalevents.TotalChangedEvent
import app.diagnostics.AppUiHelper
import app.list.DialogListFragment
import viewmodel.creation.attachCreationCallback

/**
 * The casts of missingFields to MutableSet<MissingField> below are unchecked on the element type,
 * which this annotation silences.
 */
@Suppress("UNCHECKED_CAST")
class RejectedReceiptDialogFragment: DialogListFragment(false, false, null, DrawableResourceIds.background_card_white_8dp), DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    private val navArgs: RejectedReceiptDialogFragmentArgs by navArgs()
    /**
     * Scoped to this fragment and handed to the dialog view model's factory below.
     */
    private val hostViewModel: AutoCompleteMerchantItemViewModel by viewModels()
    // The view model is built by its injected factory from the navigation arguments.
    override val viewModel: RejectedReceiptDialogViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.attachCreationCallback<RejectedReceiptDialogViewModel.Factory> { factory ->
                factory.create(
                    rewardReceipt = navArgs.rewardReceipt,
                    rejectedReceiptDialogType = navArgs.rejectedReceiptDialogType,
                    autoCompleteMerchantItemViewModel = hostViewModel
                )
            }
        }
    )

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based, so month 0 with day 15 becomes January 15.
        val date = LocalDate.of(year, month + 1, dayOfMonth)
        viewModel.apply {
            // Only a date was picked, so the time of day comes from the current clock. The receipt
            // is mutated in place here, whereas onTimeSet replaces it with a copy.
            currentReceipt.purchaseDate = LocalDateTime.of(
                    date,
                    LocalTime.now()
            )
            (currentReceipt.missingFields as? MutableSet<MissingField>)?.remove(MissingField.PURCHASE_DATE)
            // Assigning the same object again still notifies the observers, so views bound to the
            // receipt refresh.
            receiptLiveData.value = currentReceipt
            purchaseDateText.value = currentReceipt.purchaseDate?.formatDateTime("MMMM d, yyyy")?: ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.searchQuery.observe(viewLifecycleOwner) {
            // A null or empty query marks STORE_NAME as missing again, but leaves the earlier
            // storeName on the receipt.
            if (it.isNullOrEmpty()) {
                (viewModel.currentReceipt.missingFields as? MutableSet<MissingField>)?.apply {
                    if (!contains(MissingField.STORE_NAME)) {
                        add(MissingField.STORE_NAME)
                    }
                }
            } else {
                viewModel.currentReceipt.apply {
                    storeName = it
                    (missingFields as? MutableSet<MissingField>)?.remove(MissingField.STORE_NAME)
                }
            }
            // Republished on every query change, whether the store name was set or cleared.
            viewModel.receiptLiveData.value = viewModel.currentReceipt
        }

        // The view model posts on events only after the changes were submitted (RejectedReceiptSubmitChanges):
        // the dialog then moves on to the change-submitted screen (the only use of toChangeSubmitted).
        viewModel.events.observe(viewLifecycleOwner) {
            findNavController().navigate(RejectedReceiptDialogFragmentDirections.toChangeSubmitted())
        }
    }

    @Subscribe
    fun onReceiptDateSelected(event: DateHolder) {
        context?.apply {
            val date = LocalDate.now()
            // With no date in the event, the picker opens on today. The month is reduced by one to
            // return to DatePicker's zero-based months.
            val datePicker = DatePickerDialog(
                    this,
                    this@RejectedReceiptDialogFragment,
                    event.date?.year?: date.year,
                    (event.date?.monthValue?: date.monthValue) - 1,
                    event.date?.dayOfMonth?: date.dayOfMonth,
            )
            // Only dates within the past year can be picked.
            datePicker.datePicker.minDate = Date.from(date.withYear(date.year - 1).atStartOfDay(ZoneId.systemDefault()).toInstant()).time
            // On a given day, the range runs from the start of that day one year earlier to the
            // start of that day, both in the system time zone.
            datePicker.datePicker.maxDate = Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant()).time
            datePicker.show()
        }
    }

    @Subscribe
    fun onReceiptTimeSelected(event: TimeHolder) {
        val time = LocalTime.now()
        // The current hour and minute are used when the event has no time. The false argument
        // selects the 12-hour clock.
        TimePickerDialog(
                context,
                this,
                event.time?.hour?: time.hour,
                event.time?.minute?: time.minute,
                false
        ).show()
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        viewModel.apply {
            val time = LocalTime.of(hourOfDay, minute)
            // The purchase time is stored as text formatted by the view model's timeFormatter. The
            // receipt is swapped for a copy rather than edited.
            currentReceipt = currentReceipt.copy(purchaseTime = time.format(timeFormatter))
            receiptLiveData.value = currentReceipt
            // Shows an empty string if purchaseTime is null.
            checkoutTimeText.value = currentReceipt.purchaseTime?: ""
        }
    }

    @Subscribe
    fun onReceiptTotalChanged(event: TotalChangedEvent) {
        viewModel.apply {
            currentReceipt.totalSpent = event.total
            (currentReceipt.missingFields as? MutableSet<MissingField>)?.remove(MissingField.TOTAL_SPENT)
            receiptLiveData.value = currentReceipt
            // The total is converted to Double before it is formatted.
            totalPriceText.value = formatCurrency(3, currentReceipt.totalSpent.toDouble())
            // The SingletonEvent is posted only after the receipt and its text have been updated.
            EventBus.getDefault().post(SingletonEvent())
        }
    }

    @Subscribe
    fun onStoreNameSubmitted(event: EmptyTimeMarker) {
        // The activity and the view are read once, before the try, so both keyboard calls use the
        // same references.
        val activity = activity
        val view = view
        try {
            // The keyboard is hidden through the view's window token first, then again through
            // AppUiHelper. An exception from either call is printed and swallowed, so it never
            // reaches the EventBus.
            if (view != null) {
                (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(view.windowToken, 0)
            }
            AppUiHelper.hideKeyboard(activity)
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
