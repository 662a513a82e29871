package com.lanlevan.lanlevan.me.views.fragments

import analytics2.AnalyticsEvent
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
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.connectivity.ConnectionListener
import app.diagnostics.AppUiHelper
import app.environment.DataState
import app.events4.ViewUrlEvent
import app.listeners.ResultListener
import app.logging.Logger2
import app.user.repository.DefaultUserRepository
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.UpdateDemographicRequest
import com.lanlevan.lanlevan.models.UpdatePhoneBody
import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.launch
import localization.FetchLocalizationManager
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.koin.android.ext.android.inject
import java.net.HttpURLConnection
import java.util.Locale

/**
 * The update phone number screen (nav_graph_main/me updatePhoneNumberFragment; the account details' change phone): a phone
 * field, and a birth date while the device is not approved; save sends them, then a success dialog goes back.
 *
 * (The other version's calls rewritten against the program's classes): base.BaseFragment (not built; its app bar /
 * bottom nav flags have no counterpart) -> Fragment, its setToolbarTitle -> the activity's title; the Koin lookups resolve
 * modules.AppModules' definitions; repository.UserRepository and profile.ProfileRepository -> DefaultUserRepository
 * (currentUserId -> getUserId, userLiveData -> getUserFlow().asLiveData(), refreshUser(forceNewUser = false, ..) ->
 * refreshUser(false)); updatePhoneNumber(userId, UpdatePhoneBody) -> updateDemographics(UpdateDemographicRequest(phoneNumber,
 * birthday)) (the program has no phone-update service; the demographics update carries the same phone number, birth
 * date and session fields), an error's code/message -> the API error's httpStatus/userFacingMessage; the view binding
 * (FragmentUpdatePhoneNumberBinding, nowhere) -> the inflated layout; DialogManager -> AppUiHelper (dismissProgress,
 * showConnectionError); EventTracker.track -> the analytics listener; Logger -> Logger2; LocaleManager.locale -> the default
 * locale; ConnectionListener.isConnected -> isNetworkAvailable; navigator.emailSupport() -> a mailto: ViewUrlEvent to the
 * support address (MainPresenter opens the e-mail chooser); the remote-config support address -> R.string.support_email_address
 * (the address the program's e-mail helpers use; no reader of remote strings exists).
 * DROPPED (no counterpart): FetchApplication.errorsHandledByDefault (its branch; the update is sent without the executor's
 * default error display, so this screen handles every error), profile.setPendingUpdate(null).
 */
class UpdatePhoneNumberFragment : Fragment() {

    // DI
    private val userRepository: DefaultUserRepository by inject()
    private val profileViewModel: DefaultUserRepository by inject()
    private val localizationManager: FetchLocalizationManager by inject()
    private val analytics: ResultListener by inject()

    /**********************************************************************************
                                    View Bindings
    **********************************************************************************/

    private var binding: View? = null

    private var datePicker: DatePicker? = null
    private lateinit var phone: EditText
    private lateinit var save: TextView
    private lateinit var rlDatePickerholder: RelativeLayout

    /***********************************************
                        Bindings
     ***********************************************/

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val picker = inflater.inflate(R.layout.datepicker_spinner, null) as DatePicker
        datePicker = picker
        val year = picker.year
        val dm = picker.month
        val dd = picker.dayOfMonth

        // The picker starts at today's date, so this opens it 40 years earlier: if today's year is
        // N, it shows year N - 40 with the same month and day.
        picker.init(year - 40, dm, dd) { _, _, _, _ -> }

        binding = inflater.inflate(R.layout.fragment_update_phone_number, container, false)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the destroyed view isn't kept alive by the fragment.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        save = view.requireViewById(R.id.btn_save_changes)
        phone = view.requireViewById(R.id.phone_number)
        phone.hint = localizationManager.getString("tap_to_enter_phone_number")
        rlDatePickerholder = view.requireViewById(R.id.rl_date_picker_holder)
        val country = Locale.getDefault().country
        // Formats the input as the user types, using the current locale's country rules.
        phone.addTextChangedListener(PhoneNumberFormattingTextWatcher(country))
        mapDeviceStatus()
        save.text = localizationManager.getString("lbl_save_changes")
        save.setOnClickListener {
            // Send the entered phone number, with the birth date from the date picker when it is shown
            val phoneNumber = phone.text.toString().filter { it.isDigit() }
            val birthDate = getDate()

            lifecycleScope.launch {
                updatePhone(
                    this@UpdatePhoneNumberFragment,
                    UpdatePhoneBody(dateOfBirthValidation = birthDate ?: "", phoneNumber = phoneNumber)
                )
            }
        }

        activity?.title = localizationManager.getString("update_phone")
    }

    /***********************************************
                Controller Methods
     ***********************************************/

    private fun getDate(): String? {
        val picker = datePicker ?: return null
        // The picker has a parent only while it is attached to the holder, which happens only when
        // the device isn't approved. Otherwise no birthday is sent.
        if (picker.parent != null) {
            val dd = picker.dayOfMonth
            // Will start counting from 0 to 11, so January = 0, February = 1, etc
            val dm = picker.month + 1
            val dy = picker.year
            // Parts are not zero padded, so March 5 of year Y gives "Y-3-5".
            return "" + dy + "-" + dm + "-" + dd
        }
        return null
    }

    private suspend fun updatePhone(fragment: UpdatePhoneNumberFragment, phone: UpdatePhoneBody) {
        // With no current user id, nothing is sent and no dialog or error is shown.
        userRepository.getUserId() ?: return
        val request = UpdateDemographicRequest(
            phoneNumber = phone.phoneNumber,
            birthday = phone.dateOfBirthValidation.takeIf { it.isNotEmpty() }?.split("-")?.map { it.toInt() }
                ?.let { (year, month, day) -> DateTime(year, month, day, 0, 0) },
            kountSessionId = phone.kountSessionId.takeIf { it.isNotEmpty() }
        )
        val phoneResult = userRepository.updateDemographics(request, false)
        when {
            phoneResult is DataState.StatusState -> {
                userHasBeenUpdated(fragment)
            }
            else -> {
                val error = phoneResult as? DataState.ErrorState.ApiErrorState
                Logger2.log("Phone Error: ${error?.httpStatus} ${error?.userFacingMessage}")
                // Clears any progress dialog before an error dialog can appear.
                AppUiHelper.dismissProgress()

                // Checks run in order: lack of connection, then a 500 response. Only the last two
                // branches track a failure event.
                if (!ConnectionListener.isNetworkAvailable) {
                    AppUiHelper.showConnectionError()
                } else if (error?.httpStatus == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                    analytics.onFinished(AnalyticsEvent("Change_Number_FailBirthday"))
                    // With no context, such as when the fragment is detached, no dialog is shown.
                    fragment.context?.let {
                        val alertBuilder = AlertDialog.Builder(it)
                        alertBuilder.setMessage(
                            fragment.localizationManager.getString("user_profile_phone_update_error")
                        )
                        alertBuilder.setPositiveButton(fragment.localizationManager.getString("fetch_ok")) { dialog, _ ->
                            dialog?.dismiss()
                        }
                        alertBuilder.show()
                    }
                } else {
                    analytics.onFinished(AnalyticsEvent("Change_Number_FailOther"))
                    // A failure with no message shows the localized locked-account text, with its
                    // placeholder replaced by the support address.
                    if (error?.userFacingMessage.isNullOrEmpty()) {
                        val supportEmail = fragment.getString(R.string.support_email_address)
                        showError(
                            fragment,
                            fragment.localizationManager.getString("user_profile_phone_update_error_locked")
                                .replace("[SUPPORT_EMAIL]", supportEmail)
                        )
                    } else {
                        // A non-empty server message is shown as it stands, with a button to email
                        // support.
                        showError(fragment, error?.userFacingMessage)
                    }
                }
            }
        }
    }

    private fun showError(fragment: UpdatePhoneNumberFragment, msg: String?) {
        fragment.context?.let {
            val alertBuilder = AlertDialog.Builder(it)
            alertBuilder.setMessage(msg)
            alertBuilder.setPositiveButton(fragment.localizationManager.getString("fetch_ok")) { dialog, _ ->
                dialog?.dismiss()
            }
            alertBuilder.setNegativeButton(
                fragment.localizationManager.getString("receipt_denied_contact_support")
            ) { _, _ ->
                EventBus.getDefault().post(ViewUrlEvent("", "mailto:" + fragment.getString(R.string.support_email_address)))
            }
            alertBuilder.show()
        }
    }

    private suspend fun userHasBeenUpdated(fragment: UpdatePhoneNumberFragment) {
        AppUiHelper.dismissProgress()
        // Reloads the user so the new number is picked up elsewhere.
        profileViewModel.refreshUser(false)
        Logger2.log("User Updated")

        analytics.onFinished(AnalyticsEvent("Change_Number_Success"))

        // Show Success Dialog
        fragment.activity?.let {
            val alertBuilder = AlertDialog.Builder(it)
            alertBuilder.setMessage(fragment.localizationManager.getString("msg_phone_number_updated"))
            alertBuilder.setPositiveButton(fragment.localizationManager.getString("fetch_ok")) { _, _ ->
                it.onBackPressed()
            }
            alertBuilder.create().show()
        }
    }

    private fun mapDeviceStatus() {
        // Bound to the view lifecycle, so the observer stops with the view and binding is still
        // set whenever it runs. It re-runs on every user change, so the picker and its label track
        // the latest device status.
        userRepository.getUserFlow().asLiveData().observe(viewLifecycleOwner) { user: User? ->
            rlDatePickerholder.removeAllViews()
            val deviceStatus = user?.deviceStatus
            Logger2.log("Device Status: $deviceStatus")
            val tvEnterBirthdate = binding!!.requireViewById<TextView>(R.id.tv_enter_birthdate)
            // The date picker is only shown while the device isn't approved
            when {
                (user != null && user.deviceStatus != User.DeviceStatus.APPROVED) -> {
                    rlDatePickerholder.addView(datePicker)
                    tvEnterBirthdate.visibility = View.VISIBLE
                }
                else -> tvEnterBirthdate.visibility = View.GONE
            }
        }
    }

    /**********************************************************************************
                                    Static Companion Object
    **********************************************************************************/

    companion object {

        /***********************************************
                        Constants /  Values
        ***********************************************/

        const val DEFAULT_CODE = 0
    }
}
