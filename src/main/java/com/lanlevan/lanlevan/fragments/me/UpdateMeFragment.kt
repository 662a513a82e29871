package com.lanlevan.lanlevan.fragments.me

import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.app.core.account.ArgumentStore
import com.app.core.data.ProfileRepository
import com.app.core.events.NavigationEvent
import com.app.core.events.PhotoUpdatedEvent
import com.app.core.events.RegionSelectedEvent
import com.app.core.photo.PhotoHelper
import com.app.core.ui.profile.PhoneChangeNavigation
import com.app.core.ui.profile.PhotoOptionsDialog
import com.app.core.ui.profile.ProfileArgs
import com.app.core.util.Analytics
import com.app.core.util.PermissionHelper
import com.app.core.util.ViewUtils
import com.lanlevan.lanlevan.R as AppR
import com.lanlevan.lanlevan.fragments.auth.RegionSelectionFragment
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.PoliticalRegion
import com.lanlevan.lanlevan.models.UpdateDemographicRequest
import com.lanlevan.lanlevan.models.User
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import timber.log.Timber

class UpdateMeFragment : Fragment(), PhotoOptionsDialog.PhotoOptionsListener {

    private val profileRepository: ProfileRepository by inject()
    private val preferences: SharedPreferences by inject()
    private val permissionHelper: PermissionHelper by inject()
    private val userRepository: ArgumentStore by inject()
    private val photoHelper: PhotoHelper by inject()

    private var firstName: String? = ""
    private var lastName: String? = ""
    private var email: String? = ""
    private var region: String? = ""
    private var user: User? = null
    private var regions: Array<PoliticalRegion>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_update_profile, container, false)
    }

    /**
     * Unregistering here and registering in onResume means photo and region events reach this
     * fragment only while it is resumed.
     */
    override fun onPause() {
        super.onPause()
        ViewUtils.unregisterSubscriber(EventBus.getDefault(), this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // navArgs is read in onCreate, so user and regions are set before onViewCreated fills the
        // fields from them.
        val args: ProfileArgs by navArgs()
        user = args.user
        regions = args.regions
    }

    @Subscribe
    fun onProfilePicUpdated(event: PhotoUpdatedEvent) {
        // The event is logged only when a photo is present after the update, so a removal is not
        // recorded as an update.
        if (photoHelper.hasPhoto()) activity?.let { Analytics.logEvent(it, "", "Photo Updated") }
    }

    @Subscribe
    fun onRegionSelected(event: RegionSelectedEvent) {
        // A null region in the event leaves the field and region unchanged. Nothing happens either
        // once the view is gone.
        event.region?.let {
            view?.apply {
                val regionField = findViewById(AppR.id.signup_region) as TextInputEditText
                region = it.code
                regionField.setText(region)
                regionField.tag = this
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ViewUtils.registerSubscriber(EventBus.getDefault(), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextInputEditText>(AppR.id.signup_first_name).apply {
            ViewUtils.configure(this, required = false, email = false)
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    firstName = s.toString()
                }

                override fun beforeTextChanged(s: CharSequence, f: Int, b: Int, c: Int) {
                }

                override fun onTextChanged(s: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                }
            })
            // The text watcher is added before setText, so setting the text also writes the field.
            // The direct assignment keeps a null from the user, because the watcher would store ""
            // instead.
            firstName = user?.firstName
            setText(firstName)
        }
        view.findViewById<TextInputEditText>(AppR.id.signup_last_name).apply {
            ViewUtils.configure(this, required = false, email = false)
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    lastName = s.toString()
                }

                override fun beforeTextChanged(s: CharSequence, f: Int, b: Int, c: Int) {
                }

                override fun onTextChanged(s: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                }
            })
            // Same order as for the first name: the watcher is attached first, and then the stored
            // value is applied.
            lastName = user?.lastName
            setText(lastName)
        }
        view.findViewById<TextInputEditText>(AppR.id.signup_email).apply {
            ViewUtils.configure(this, required = true, email = true)
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    email = s.toString()
                }

                override fun beforeTextChanged(s: CharSequence, f: Int, b: Int, c: Int) {
                }

                override fun onTextChanged(s: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                }
            })
            // Same order as for the first name: the watcher is attached first, and then the stored
            // value is applied.
            email = user?.email
            setText(email)
        }

        // Regions from the navigation arguments are used when present. Otherwise the repository's
        // current data is used, and if that has none, no region is preselected.
        if (regions != null) {
            preselectUserRegion()
        } else {
            profileRepository.regionsResource().data?.apply {
                regions = this
                preselectUserRegion()
            }
        }
        view.findViewById<TextInputEditText>(AppR.id.signup_region).apply {
            setOnClickListener {
                try {
                    Analytics.hideProgress(activity)
                    RegionSelectionFragment.newInstance().show(childFragmentManager, null)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            // Gaining focus opens the picker just like a tap, so moving into the field with the
            // keyboard also shows the region list.
            setOnFocusChangeListener { view, gainFocus -> if (gainFocus) callOnClick() }
        }

        view.findViewById<Button>(AppR.id.btn_change_password).setOnClickListener {
            val userEmail: String? = user?.email

            activity?.let { activity ->
                if (userEmail != null && userEmail.isEmpty()) {
                    AlertDialog.Builder(activity)
                        .setTitle(R.string.forgot_password_email_needed_title)
                        .setMessage(R.string.forgot_password_email_needed_message)
                        .show()
                } else {
                    AlertDialog.Builder(activity)
                        .setTitle(getString(R.string.login_forgotPass))
                        .setMessage(getString(R.string.forgot_password_confirmation) + userEmail)
                        .setPositiveButton(R.string.forgot_password_yes) { _, _ ->
                            val passwordResetEmail = user?.email
                            // The email is read again when the button is pressed, and the reset
                            // request is sent only for a non-empty address.
                            if (passwordResetEmail != null && passwordResetEmail.isNotEmpty()) {
                                lifecycleScope.launch {
                                    val resource =
                                        userRepository.sendPasswordReset(passwordResetEmail)
                                    if (resource.isSuccessful) {
                                        context?.let {
                                            AlertDialog.Builder(it)
                                                .setMessage(getString(R.string.user_profile_password_email))
                                                .setPositiveButton(R.string.ok, null).show()
                                        }
                                    } else {
                                        val errorCode = resource.error?.code
                                        // Only error code 0 gets a user-facing dialog. Any other
                                        // code, or a missing error, is only logged.
                                        if (errorCode != null && errorCode == 0) {
                                            context?.let {
                                                AlertDialog.Builder(it)
                                                    .setTitle(R.string.reset_password_error_title)
                                                    .setMessage(R.string.reset_password_error)
                                                    .setPositiveButton(R.string.ok, null)
                                                    .show()
                                            }
                                        } else {
                                            Timber.e("Reset Password Error")
                                        }
                                    }
                                }
                            }
                        }.setNegativeButton(R.string.cancel, NoOpDialogClickListener).show()
                }
            }
        }

        view.findViewById<Button>(AppR.id.btn_save_changes).setOnClickListener {
            // The field holds a region code, so it is mapped back to the name form that
            // user.region uses before the two are compared below.
            val regionCode = findRegionCodeByName(region)
            // Each field is sent only when it differs from the stored user, ignoring case; an
            // unchanged field is null. hasChanges() decides whether anything is left to save.
            val updateRequest = UpdateDemographicRequest(
                firstName = if (firstName.equals(user?.firstName, ignoreCase = true)) null else firstName,
                lastName = if (lastName.equals(user?.lastName, ignoreCase = true)) null else lastName,
                email = if (Patterns.EMAIL_ADDRESS.matcher(email).matches() && !email.equals(
                        user?.email,
                        ignoreCase = true
                    )
                ) email else if (email.isNullOrEmpty()) email else null,
                region = if (regionCode.equals(
                        user?.region,
                        ignoreCase = true
                    )
                ) null else regionCode
            )

            // Saving needs both a change and all four fields non-blank. If nothing changed, the
            // user sees the no-changes dialog. Otherwise each blank or invalid field is flagged on
            // its layout.
            when {
                updateRequest.hasChanges() && areAllFieldsFilled() -> {
                    activity?.let {
                        Analytics.showProgress(it, getString(R.string.saving))
                    }
                    lifecycleScope.launch {
                        val resource = userRepository.updateDemographics(updateRequest)
                        if (resource.isSuccessful) {
                            // The reply replaces user, so the next save compares against the saved
                            // values rather than the ones loaded from the navigation arguments.
                            user = resource.data
                            activity?.run {
                                Timber.e("Update Demographics OnSuccess")
                                Analytics.clearProgress()
                                Analytics.hideProgress(this)
                                val dialog = AlertDialog.Builder(this)
                                dialog.setMessage(R.string.msg_account_info_updated)
                                    .setCancelable(true)
                                    .setPositiveButton(
                                        this@UpdateMeFragment.getString(R.string.ok),
                                        DialogInterface.OnClickListener { di: DialogInterface, i: Int ->
                                            di.dismiss()
                                            // Both dismissing with OK and cancelling the dialog go
                                            // on to the permission check, so it runs however the
                                            // dialog is closed.
                                            requestPermissionIfNeeded()
                                        }).setOnCancelListener {
                                        requestPermissionIfNeeded()
                                    }
                                val result = dialog.create()
                                result.show()
                            }
                        } else {
                            // Progress is cleared on failure too; otherwise the indicator shown
                            // before launch would stay up.
                            Analytics.clearProgress()
                            Analytics.hideProgress(activity)
                            Toast.makeText(
                                activity,
                                R.string.demographics_network_error,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                else -> {
                    activity?.let { activity ->
                        if (!updateRequest.hasChanges()) {
                            val dialog = AlertDialog.Builder(activity)
                            dialog.setMessage(R.string.msg_no_changes_to_save)
                                .setCancelable(true)
                                .setPositiveButton(
                                    getString(R.string.ok),
                                    DismissDialogClickListener
                                )
                            val result = dialog.create()
                            result.show()
                        } else {
                            view.findViewById<TextInputLayout>(AppR.id.signup_first_name_layout).let {
                                it.error = when {
                                    firstName.isNullOrBlank() -> getString(R.string.invalid_name)
                                    else -> null
                                }
                            }
                            view.findViewById<TextInputLayout>(AppR.id.signup_last_name_layout).let {
                                it.error = when {
                                    lastName.isNullOrBlank() -> getString(R.string.invalid_name)
                                    else -> null
                                }
                            }
                            view.findViewById<TextInputLayout>(AppR.id.signup_email_layout).let {
                                it.error = when {
                                    email.isNullOrBlank() || !Patterns.EMAIL_ADDRESS.matcher(
                                        email.toString()
                                    ).matches() -> getString(R.string.error_email_invalid)
                                    else -> null
                                }
                            }
                            view.findViewById<TextInputLayout>(AppR.id.signup_region_layout).let {
                                it.error = when {
                                    region.isNullOrBlank() -> getString(R.string.invalid_state)
                                    else -> null
                                }
                            }
                        }
                    }
                }
            }
        }

        view.findViewById<Button>(AppR.id.btn_change_phone).setOnClickListener(ChangePhoneClickListener)

        view.findViewById<Button>(AppR.id.btn_change_photo).setOnClickListener {
            if (activity != null) {
                showPhotoOptions()
            }
        }

        // The phone button is only shown when the user has a phone number on file
        user?.let {
            view.findViewById<Button>(AppR.id.btn_change_phone).apply {
                // The button is hidden when either the phone or its id is missing. With no user at
                // all, its visibility is left as the layout sets it.
                visibility = if (it.phone == null || it.phoneId == null) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * All four fields must be non-blank. A whitespace-only value counts as blank.
     */
    private fun areAllFieldsFilled() = !firstName.isNullOrBlank() && !lastName.isNullOrBlank() && !email.isNullOrBlank() && !region.isNullOrBlank()


    private fun findRegionCodeByName(regionName: String?): String? {
        if (regionName == null) return null
        regions?.forEach { region ->
            if (region.code.equals(regionName, ignoreCase = true)) return region.name ?: ""
        }

        return ""
    }

    /**
     * Matches each region's name against user.region, ignoring case, and puts that region's code
     * in the field and in region. With no match, or when the view is gone, the field keeps its
     * text.
     */
    private fun preselectUserRegion() {
        regions?.forEach { region ->
            if (region.name.equals(user?.region, ignoreCase = true)) {
                val view = view ?: return
                val regionField = view.findViewById(AppR.id.signup_region) as TextInputEditText
                this.region = region.code
                regionField.setText(this.region)
            }
        }
    }

    private fun requestPermissionIfNeeded() {
        if (permissionHelper.needsPermission()) {
            permissionHelper.requestPermission(activity)
        }
    }

    private fun showPhotoOptions() {
        // With a photo present the user chooses between change and remove. Without one, the flow
        // goes straight to picking a new photo.
        if (photoHelper.hasPhoto()) {
            PhotoOptionsDialog.newInstance(listOf("Change Photo", "Remove Photo"))
                .show(
                    childFragmentManager,
                    "photoOptions"
                )
        } else {
            photoHelper.changePhoto()
        }
    }

    override fun onPhotoOptionChosen(position: Int) {
        // Positions follow the order of the list passed in showPhotoOptions: 0 is change and 1 is
        // remove. Any other position is ignored.
        when (position) {
            0 -> photoHelper.changePhoto()
            1 -> photoHelper.removePhoto()
        }
    }

    /**
     * These stateless listeners are singletons, so they hold no reference to the fragment or its
     * view.
     */
    private object ChangePhoneClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            EventBus.getDefault().post(NavigationEvent(PhoneChangeNavigation.createNavigation()))
        }
    }

    private object DismissDialogClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, id: Int) {
            di.dismiss()
        }
    }

    private object NoOpDialogClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, id: Int) {
            // no op
        }
    }
}
