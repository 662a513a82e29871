/*
 * Lets the user enter a new phone number and, when their device is not approved, a birth date,
 * then sends both through UserRepository and reports the outcome in dialogs. onCreateView builds a
 * standalone DatePicker and the view binding, and onViewCreated wires the input, the save button
 * and a user observer whose updates decide whether the picker is attached. onSaveClicked validates
 * the number, builds an UpdatePhoneBody and runs the request in lifecycleScope, showing a loading
 * indicator that the null-token, success and failure branches each hide again. Analytics events go
 * to the default EventBus at each decision point, and a failure can end in a support ticket event.
 */
package com.lanlevan.lanlevan.fragments.me

import android.content.DialogInterface
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import analytics.AnalyticsEvent

import base.BaseFragment

import com.lanlevan.lanlevan.FetchApplication
import com.lanlevan.lanlevan.fetchlib.util.ConnectionListener
import com.lanlevan.lanlevan.g11n.managers.FetchLocalizationManager
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.UpdatePhoneBody
import com.lanlevan.lanlevan.models.User

import databinding.FragmentUpdatePhoneNumberBinding

import device.DeviceStatus

import java.util.Calendar

import kotlinx.coroutines.launch

import locale.LocaleProvider

import org.greenrobot.eventbus.EventBus

import org.koin.android.ext.android.get

import org.joda.time.DateTime

import repository.UserRepository

import resource.Resource

import session.SessionManager

import support.SupportEvent

import util.AppConfig
import util.PhoneNumberValidator
import util.SupportTicketField
import util.UiHelper

/**
 * UpdatePhoneNumberFragment class. For setting a user phone number
 *
 */
class UpdatePhoneNumberFragment: BaseFragment(
        isModal = true,
        requiresAuth = false,
        showBackButton = false
) {

    /**
     * Found in onViewCreated, so nothing may touch these views before that call has run.
     */
    private lateinit var saveButton: TextView
    private lateinit var phoneInput: EditText
    private lateinit var datePickerHolder: RelativeLayout
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentUpdatePhoneNumberBinding? = null
    private val binding get() = _binding!!

    /**
     * Built once per view creation without a parent, so onUserLoaded can move it in and out of the
     * holder; onSaveClicked reads its date even when it is not shown.
     */
    private var datePicker: DatePicker? = null

    /**
     * Each dependency is resolved from Koin on first use rather than when the fragment is
     * constructed.
     */
    private val repository by lazy { get<UserRepository>() }
    private val localization by lazy { get<SessionManager>() }
    private val config by lazy { get<AppConfig>() }
    private val localizationManager by lazy { get<FetchLocalizationManager>() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no root, so the cast requires the layout's root element to be a
        // DatePicker.
        datePicker = inflater.inflate(R.layout.datepicker_spinner, null) as DatePicker

        // default the birth date picker to 40 years back
        datePicker?.init(datePicker!!.year - 40, datePicker!!.month, datePicker!!.dayOfMonth, ::onDateChanged)

        _binding = FragmentUpdatePhoneNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        saveButton = view.findViewById(R.id.btn_save_changes)
        phoneInput = view.findViewById(R.id.phone_number)
        phoneInput.hint = localizationManager.getString("tap_to_enter_phone_number")
        datePickerHolder = view.findViewById(R.id.rl_date_picker_holder)

        // Groups digits as the user types, using the country of the current locale, and validation
        // later reads this formatted text.
        phoneInput.addTextChangedListener(PhoneNumberFormattingTextWatcher(LocaleProvider.getLocale().country))

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, before
        // onDestroyView clears the binding.
        localization.observeUser().observe(viewLifecycleOwner, Observer(::onUserLoaded))
        saveButton.text = localization.getString("lbl_save_changes")
        saveButton.setOnClickListener(::onSaveClicked)
        setToolbarTitle(localization.getString("update_phone"))
    }

    /**
     * Any spinner change hides the keyboard; the chosen date itself is only read when saving.
     */
    private fun onDateChanged(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        activity?.let { UiHelper.hideKeyboard(it, this.phoneInput) }
    }

    private fun onUserLoaded(userLiveData: Resource<User>?) {
        // Clearing first matters because the same picker instance is re-added on each update, and
        // adding a view that still has a parent throws.
        datePickerHolder.removeAllViews()
        // A null or still-loading resource falls to the else branch, which hides the label and
        // leaves the picker detached.
        val status: DeviceStatus? = userLiveData?.data?.deviceStatus
        f50.a_2.a("Device Status: $status")
        // the birth date is only asked for when the device isn't approved
        if (userLiveData != null && !userLiveData.isLoading()
                && userLiveData.data?.deviceStatus != DeviceStatus.APPROVED
        ) datePickerHolder.addView(datePicker)
            .also { binding.birthdayLabel.visibility = View.VISIBLE }
        else binding.birthdayLabel.visibility = View.GONE
    }

    private fun onSaveClicked(_view: View) {
        EventBus.getDefault().post(AnalyticsEvent("Change_Number_Confirm"))
        // An invalid number sets an inline error and stops before any keyboard, loading or network
        // work.
        if (!PhoneNumberValidator.isValid(phoneInput.text.toString())) {
            phoneInput.error = localization.getString("error_phone_required")
            return
        } else EventBus.getDefault().post(AnalyticsEvent("Change_Number_ValidNumber"))

        activity?.let { UiHelper.hideKeyboard(it, this.phoneInput) }

        // The Calendar starts at the current moment, so only year, month and day come from the
        // picker. Calendar and DatePicker both count months from zero, and the yyyy-MM-dd pattern
        // prints them one-based, so month index 0 comes out as 01. The picker's date is sent
        // whether or not it is attached.
        val cal = Calendar.getInstance()
        if (datePicker != null) cal.set(Calendar.YEAR, datePicker!!.year)
        if (datePicker != null) cal.set(Calendar.MONTH, datePicker!!.month)
        if (datePicker != null) cal.set(Calendar.DAY_OF_MONTH, datePicker!!.dayOfMonth)
        val birthDate = DateTime(cal.time).toString("yyyy-MM-dd")

        val phone = phoneInput.text.toString()
        val body = UpdatePhoneBody(birthDate, phone)

        // Shown before the coroutine starts; each branch below is responsible for hiding it.
        activity?.let { UiHelper.showLoading(it) }

        //kotlin coroutine scope
        lifecycleScope.launch {
            // Without an access token the request is never sent and only the loading indicator is
            // cleared.
            val token = repository.getAccessToken() ?: run { UiHelper.hideLoading(); return@launch }

            val result = repository.updatePhoneNumber(token, body, false)
            if (result.isSuccess()) {
                UiHelper.hideLoading()

                //update user locally
                localization
                    .refreshUser(allowLifecycleRecall = false, permitLoadFromNetwork = true)

                f50.a_2.a("User Updated")
                // The local record takes the number exactly as it was placed in the request body.
                localization.updateLocalUser(phone = body.phoneNumber)

                EventBus.getDefault().post(AnalyticsEvent("Change_Number_Success"))
                activity?.let {
                    UiHelper.hideSoftKeyboard(it)

                    AlertDialog.Builder(it)
                            .setMessage(localization.getString("msg_phone_number_updated"))
                            .setPositiveButton(localization.getString("fetch_ok")) { dialog, _ ->
                                dialog.dismiss()
                                // The OK button leaves this screen through the activity's back
                                // navigation.
                                it.onBackPressed()
                            }.create().show()
                }
            } else {
                f50.a_2.a("Phone Error: ${result.error?.code} ${result.error?.message}")
                UiHelper.hideLoading()
                UiHelper.hideSoftKeyboard(activity)
                // When default error handling is on, this screen shows nothing further beyond
                // clearing the keyboard and spinner.
                if (FetchApplication.isDefaultErrorHandlingEnabled()) {
                    f50.a_2.a("Error handled by default")
                    return@launch
                } else {
                    // The connection check runs before the status check, so being offline shows
                    // the no-connection dialog instead of any error-specific one.
                    if (!ConnectionListener.isConnected()) {
                        UiHelper.showNoConnectionDialog()
                        return@launch
                    }
                    // a 500 means the birth date didn't match
                    if (result.error?.code?.toInt() == 500) {
                        EventBus.getDefault().post(AnalyticsEvent("Change_Number_FailBirthday"))
                        context?.let {
                            AlertDialog.Builder(it)
                                    .setMessage(localization.getString("user_profile_phone_update_error"))
                                    .setPositiveButton(localization.getString("fetch_ok")) { dialog: DialogInterface, _: Int ->
                                        dialog.dismiss()
                                        activity?.onBackPressed()
                                    }.show()
                        }
                    } else {
                        EventBus.getDefault().post(AnalyticsEvent("Change_Number_FailOther"))
                        // A non-empty server message is shown as is; otherwise the localized text
                        // is used with its [SUPPORT_EMAIL] placeholder filled from config, or from
                        // a built-in address when config has none.
                        val message = result.error?.message.run {
                            if (this.isNullOrEmpty()) localization.getString("user_profile_phone_update_error_locked")
                                    .replace("[SUPPORT_EMAIL]", config.getString("support_email_address") ?: "support@mail.example")
                            else result.error?.message
                        }
                        context?.let {
                            AlertDialog.Builder(it)
                                    .setMessage(message)
                                    .setPositiveButton(localization.getString("fetch_ok")) { dialog: DialogInterface, _: Int ->
                                        dialog.dismiss()
                                        activity?.onBackPressed()
                                    }.setNegativeButton(localization.getString("receipt_denied_contact_support")) { dialog, _ ->
                                        dialog.cancel()
                                        // The dialog is cancelled and a ticket event is posted
                                        // whose phone field keeps digits only, so "(12) 345-67"
                                        // becomes "1234567", or "N/A" when the text is null.
                                        EventBus.getDefault().post(
                                                SupportEvent.CreateTicket(
                                                        subject = localization.getString("zendesk_ticket_subject_account_problem"),
                                                        customFields = listOf(SupportTicketField.create(SupportTicketField.PHONE_NUMBER, phoneInput.text?.replace(Regex("[^0-9]"), "") ?: "N/A"))
                                                )
                                        )
                                    }.show()
                        }
                    }
                }
            }
        }
    }


}
