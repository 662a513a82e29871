package com.lanlevan.lanlevan.me.views.fragments

import analytics.EventTracker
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
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import com.lanlevan.lanlevan.FetchApplication
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.SupportEmailAddress
import com.lanlevan.lanlevan.fetchlib.util.ConnectionListener
import com.lanlevan.lanlevan.g11n.managers.FetchLocalizationManager
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.UpdatePhoneBody
import com.eldatra.user.data.api.models.User
import databinding.FragmentUpdatePhoneNumberBinding
import device.DeviceStatus
import dialogs.DialogManager
import events.EventHub
import kotlinx.coroutines.launch
import locale.LocaleManager
import logging.Logger
import androidx.navigation.Navigator
import navigation.NavigatorOwner
import org.koin.android.ext.android.inject
import profile.ProfileRepository
import remoteconfig.getRemoteConfigString
import repository.UserRepository
import resource.Resource
import java.net.HttpURLConnection

class UpdatePhoneNumberFragment :
    BaseFragment(
        showAppBar = true,
        showBottomNav = false,
        showBackArrow = false
    ),
    NavigatorOwner {

    // DI
    private val userRepository: UserRepository by inject()
    private val profileViewModel: ProfileRepository by inject()
    override val navigator: Navigator by inject()
    private val localizationManager: FetchLocalizationManager by inject()

    /**********************************************************************************
                                    View Bindings
    **********************************************************************************/

    private var binding: FragmentUpdatePhoneNumberBinding? = null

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

        binding = FragmentUpdatePhoneNumberBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the destroyed view isn't kept alive by the fragment.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        save = view.findViewById(R.id.btn_save_changes)
        phone = view.findViewById(R.id.phone_number)
        phone.hint = localizationManager.getString("tap_to_enter_phone_number")
        rlDatePickerholder = view.findViewById(R.id.rl_date_picker_holder)
        val country = LocaleManager.locale.country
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
                    UpdatePhoneBody(phone = phoneNumber, birthday = birthDate)
                )
            }
        }

        setToolbarTitle(localizationManager.getString("update_phone"))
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
        val userId = userRepository.currentUserId() ?: return
        val phoneResult = userRepository.updatePhoneNumber(userId, phone)
        when {
            phoneResult.isSuccess() -> {
                userHasBeenUpdated(fragment)
            }
            else -> {
                val error = phoneResult.error
                Logger.log("Phone Error: ${error?.code} ${error?.message}")
                // Clears any progress dialog before an error dialog can appear.
                DialogManager.stop()
                DialogManager.dismiss(fragment.activity)

                // Checks run in order: default error handling wins, then lack of connection, then
                // a 500 response. Only the last two branches track a failure event.
                if (FetchApplication.errorsHandledByDefault) {
                    Logger.log("Error handled by default")
                } else if (!ConnectionListener.isConnected) {
                    DialogManager.showNoConnection()
                } else if (error?.code == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                    EventTracker.track("Change_Number_FailBirthday", null, null, 6, EventHub.getDefault())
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
                    EventTracker.track("Change_Number_FailOther", null, null, 6, EventHub.getDefault())
                    // A failure with no message shows the localized locked-account text, with its
                    // placeholder replaced by the remote-config support address.
                    if (error?.message.isNullOrEmpty()) {
                        val supportEmail = getRemoteConfigString(fragment, SupportEmailAddress)
                        showError(
                            fragment,
                            fragment.localizationManager.getString("user_profile_phone_update_error_locked")
                                .replace("[SUPPORT_EMAIL]", supportEmail)
                        )
                    } else {
                        // A non-empty server message is shown as it stands, with a button to email
                        // support.
                        showError(fragment, error?.message)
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
                fragment.navigator.emailSupport()
            }
            alertBuilder.show()
        }
    }

    private suspend fun userHasBeenUpdated(fragment: UpdatePhoneNumberFragment) {
        DialogManager.stop()
        // Reloads the user so the new number is picked up elsewhere, while keeping the existing
        // user object and re-registering listeners.
        profileViewModel.refreshUser(
            forceNewUser = false, forceNewListeners = true
        )
        Logger.log("User Updated")

        // Clears any pending profile update once the number has been saved.
        profileViewModel.setPendingUpdate(null)

        EventTracker.track("Change_Number_Success", null, null, 6, EventHub.getDefault())

        // Show Success Dialog
        fragment.activity?.let {
            DialogManager.dismiss(it)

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
        userRepository.userLiveData().observe(viewLifecycleOwner) { resource: Resource<User>? ->
            rlDatePickerholder.removeAllViews()
            val deviceStatus = resource?.data?.deviceStatus
            Logger.log("Device Status: $deviceStatus")
            // The date picker is only shown while the device isn't approved
            when {
                (resource != null && !resource.isLoading() && resource.data?.deviceStatus != DeviceStatus.APPROVED) -> {
                    rlDatePickerholder.addView(datePicker)
                    binding!!.tvEnterBirthdate.visibility = View.VISIBLE
                }
                else -> binding!!.tvEnterBirthdate.visibility = View.GONE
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
