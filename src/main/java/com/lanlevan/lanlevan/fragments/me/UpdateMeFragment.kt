/*
 * Lets the user edit the stored account's first name, last name, e-mail and state, and reach the
 * photo, password and phone actions. When the view is created, the stored user is read in a
 * coroutine, and only then are the fields filled and the buttons wired. Text watchers keep the
 * name, e-mail and region fields of the fragment in step with the inputs, and region picks arrive
 * as EventBus events while the fragment is resumed. Saving builds a request that holds only the
 * changed fields and sends it through the user repository, which replaces the held user on
 * success.
 */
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
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import app.collection.TitledText
import app.diagnostics.AppUiHelper
import app.environment.DataState
import app.repos.continuations.UsStates
import app.user.repository.DefaultUserRepository
import common.app.core.events.RegionSelectedEvent
import com.lanlevan.lanlevan.R as AppR
import com.lanlevan.lanlevan.fragments.auth.RegionSelectionFragment
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.UpdateDemographicRequest
import com.lanlevan.lanlevan.utils.Constants
import com.eldatra.user.data.api.models.User
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import me.profile.ProfilePhotoManager
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * The account details screen (nav_graph_main/me updateMeFragment): name, e-mail and region fields saved through the user
 * repository, the region picker, photo change/remove, change password and change phone.
 *
 * (The other version's calls rewritten against the program's classes): the Koin lookups resolve the definitions of
 * modules.AppModules; ProfileRepository's regions -> UsStates (TitledText: label = the abbreviation the user's state and the
 * request carry; the older PoliticalRegion's code/name both map to it); ArgumentStore.updateDemographics ->
 * DefaultUserRepository.updateDemographics (request.region -> state); PhotoHelper -> ProfilePhotoManager (has a photo =
 * profile_pic_url stored; change = the photo picker, then updateProfilePhoto; remove = clearPhoto(true)); ProfileArgs (the
 * graph declares no arguments; nothing hands them) -> the stored user (getUserFromDb) and the regions lookup; PhotoOptionsDialog
 * -> an AlertDialog with the same two items; the phone change's NavigationEvent -> the graph's action to updatePhoneNumberFragment;
 * Analytics' progress dialog (show/hide/clearProgress) -> AppUiHelper.showLoading/dismissProgress.
 * ArgumentStore.sendPasswordReset -> the recover-password request (Constants.getRecoverPasswordPath, the older
 * repos.UserRepository.resetPassword's GET) through the sign-in service (NoAuthEncryptedService.recoverPassword); success = a
 * status state, the error code = an API error's HTTP status, else 0 (no response).
 * DROPPED (no counterpart in the program): PermissionHelper.needsPermission/requestPermission (after the save dialog), ViewUtils.configure (field
 * setup), the PhotoUpdatedEvent subscriber (nothing posts it; the photo manager tracks "Profile Picture Updated" itself),
 * User.phoneId (the change-phone button shows when a phone number is stored).
 */
class UpdateMeFragment : Fragment() {

    /**
     * The states lookup object; its getAllStates result supplies the labels that the region field
     * shows and the request sends.
     */
    private val profileRepository = UsStates
    private val preferences: SharedPreferences by inject()
    private val userRepository: DefaultUserRepository by inject()
    private val photoHelper: ProfilePhotoManager by inject()

    /**
     * These four mirror the current input text, through the watchers set up in setUpViews, and the
     * region picks. Their empty starting values are overwritten as soon as the fields are filled.
     */
    private var firstName: String? = ""
    private var lastName: String? = ""
    private var email: String? = ""
    private var region: String? = ""
    /**
     * The user read from the database in onViewCreated, replaced by the saved user after a
     * successful save. Both the change checks and the password reset read it.
     */
    private var user: User? = null
    /**
     * Kept on the fragment rather than the view, so the states are looked up once even when the
     * view is recreated.
     */
    private var regions: Array<TitledText>? = null

    /** The photo picker ("Change Photo"): the picked image becomes the profile photo. */
    private val photoPicker = registerForActivityResult(PickVisualMedia()) { uri ->
        lifecycleScope.launch { photoHelper.updateProfilePhoto(uri) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_update_profile, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so region events only reach the fragment while
        // it is in the foreground.
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus calls this on the posting thread by default. An event with no region, or one that
     * arrives after the view is gone, changes nothing.
     */
    @Subscribe
    fun onRegionSelected(event: RegionSelectedEvent) {
        event.region?.let {
            view?.apply {
                val regionField = requireViewById<TextInputEditText>(AppR.id.signup_region)
                // Stores the label itself; at save time findRegionCodeByName matches this label
                // back against the states list.
                region = it.label
                regionField.setText(region)
                regionField.tag = this
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // the fragment is already registered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fields are filled from the stored user, so the view is set up once it has been read.
        viewLifecycleOwner.lifecycleScope.launch {
            user = userRepository.getUserFromDb()
            setUpViews(view)
        }
    }

    private fun setUpViews(view: View) {
        // The watcher is added before setText, so setText also fires afterTextChanged. A null
        // stored name therefore leaves the field empty and turns firstName into "".
        view.requireViewById<TextInputEditText>(AppR.id.signup_first_name).apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    firstName = s.toString()
                }

                override fun beforeTextChanged(s: CharSequence, f: Int, b: Int, c: Int) {
                }

                override fun onTextChanged(s: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                }
            })
            firstName = user?.firstName
            setText(firstName)
        }
        view.requireViewById<TextInputEditText>(AppR.id.signup_last_name).apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    lastName = s.toString()
                }

                override fun beforeTextChanged(s: CharSequence, f: Int, b: Int, c: Int) {
                }

                override fun onTextChanged(s: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                }
            })
            lastName = user?.lastName
            setText(lastName)
        }
        view.requireViewById<TextInputEditText>(AppR.id.signup_email).apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    email = s.toString()
                }

                override fun beforeTextChanged(s: CharSequence, f: Int, b: Int, c: Int) {
                }

                override fun onTextChanged(s: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                }
            })
            email = user?.email
            setText(email)
        }

        // If getAllStates yields no data, regions stays null. No state is then preselected, and
        // every region name maps to "" at save time.
        if (regions != null) {
            preselectUserRegion()
        } else {
            profileRepository.getAllStates().data?.apply {
                regions = this
                preselectUserRegion()
            }
        }
        view.requireViewById<TextInputEditText>(AppR.id.signup_region).apply {
            // Opens the region picker as a child dialog; onRegionSelected later writes the chosen
            // label into this field.
            setOnClickListener {
                try {
                    AppUiHelper.dismissProgress()
                    RegionSelectionFragment.newInstance().show(childFragmentManager, null)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            // Opens the picker whenever the field gains focus, so moving focus into it, for
            // example from the keyboard, acts like a tap.
            setOnFocusChangeListener { view, gainFocus -> if (gainFocus) callOnClick() }
        }

        view.requireViewById<Button>(AppR.id.btn_change_password).setOnClickListener {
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
                            // The e-mail is read again at confirmation time, so a user replaced in
                            // the meantime by a save gets the reset sent to the new address.
                            if (passwordResetEmail != null && passwordResetEmail.isNotEmpty()) {
                                lifecycleScope.launch {
                                    val resource =
                                        userRepository.sendPasswordReset(passwordResetEmail)
                                    if (resource is DataState.StatusState) {
                                        context?.let {
                                            AlertDialog.Builder(it)
                                                .setMessage(getString(R.string.user_profile_password_email))
                                                .setPositiveButton(R.string.ok, null).show()
                                        }
                                    } else {
                                        // Any non-status result other than an API error gives 0
                                        // and shows the error dialog. An API error with, say,
                                        // httpStatus 404 gives 404 and is only logged.
                                        val errorCode = (resource as? DataState.ErrorState.ApiErrorState)?.httpStatus ?: 0
                                        if (errorCode == 0) {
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

        view.requireViewById<Button>(AppR.id.btn_save_changes).setOnClickListener {
            // Example: region "ca" with a state labelled "CA" gives "CA"; if the stored state is
            // also "CA", the request's state is null.
            val regionCode = findRegionCodeByName(region)
            // Each field is null when unchanged, compared ignoring case, so a stored "Ann" retyped
            // as "ANN" counts as no change. For the e-mail, a valid, different address is sent, an
            // empty or null one is passed through as is, and an invalid one such as "bad" becomes
            // null.
            val updateRequest = UpdateDemographicRequest(
                firstName = if (firstName.equals(user?.firstName, ignoreCase = true)) null else firstName,
                lastName = if (lastName.equals(user?.lastName, ignoreCase = true)) null else lastName,
                email = if (Patterns.EMAIL_ADDRESS.matcher(email).matches() && !email.equals(
                        user?.email,
                        ignoreCase = true
                    )
                ) email else if (email.isNullOrEmpty()) email else null,
                state = if (regionCode.equals(
                        user?.state,
                        ignoreCase = true
                    )
                ) null else regionCode
            )

            when {
                // A request can have changes yet fail the fill check, for example when the e-mail
                // was cleared to "". Such a request goes to the else branch, which marks the empty
                // fields.
                updateRequest.hasChanges() && areAllFieldsFilled() -> {
                    activity?.let {
                        AppUiHelper.showLoading(it, getString(R.string.saving))
                    }
                    lifecycleScope.launch {
                        val resource = userRepository.updateDemographics(updateRequest, false)
                        if (resource is DataState.StatusState.WithDataState) {
                            // Replacing the user makes the next save compare against the values
                            // that were just saved, so saving again reports no changes.
                            user = resource.data
                            activity?.run {
                                Timber.e("Update Demographics OnSuccess")
                                AppUiHelper.dismissProgress()
                                val dialog = AlertDialog.Builder(this)
                                dialog.setMessage(R.string.msg_account_info_updated)
                                    .setCancelable(true)
                                    .setPositiveButton(
                                        this@UpdateMeFragment.getString(R.string.ok),
                                        DialogInterface.OnClickListener { di: DialogInterface, i: Int ->
                                            di.dismiss()
                                            // Dropped: the permission check that followed either way of closing
                                            // the dialog (PermissionHelper, no counterpart).
                                        })
                                val result = dialog.create()
                                result.show()
                            }
                        } else {
                            // Every result other than a status with data counts as a failure here,
                            // including a plain status state.
                            AppUiHelper.dismissProgress()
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
                            // Each layout's error is either set or cleared, so a mark from an
                            // earlier attempt disappears once that field is corrected.
                            view.requireViewById<TextInputLayout>(AppR.id.signup_first_name_layout).let {
                                it.error = when {
                                    firstName.isNullOrBlank() -> getString(R.string.invalid_name)
                                    else -> null
                                }
                            }
                            view.requireViewById<TextInputLayout>(AppR.id.signup_last_name_layout).let {
                                it.error = when {
                                    lastName.isNullOrBlank() -> getString(R.string.invalid_name)
                                    else -> null
                                }
                            }
                            view.requireViewById<TextInputLayout>(AppR.id.signup_email_layout).let {
                                it.error = when {
                                    // Stricter than the fill check: a non-blank e-mail that fails
                                    // the address pattern is also marked.
                                    email.isNullOrBlank() || !Patterns.EMAIL_ADDRESS.matcher(
                                        email.toString()
                                    ).matches() -> getString(R.string.error_email_invalid)
                                    else -> null
                                }
                            }
                            view.requireViewById<TextInputLayout>(AppR.id.signup_region_layout).let {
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

        view.requireViewById<Button>(AppR.id.btn_change_phone).setOnClickListener(ChangePhoneClickListener)

        view.requireViewById<Button>(AppR.id.btn_change_photo).setOnClickListener {
            if (activity != null) {
                showPhotoOptions()
            }
        }

        // The phone button is only shown when the user has a phone number on file
        user?.let {
            view.requireViewById<Button>(AppR.id.btn_change_phone).apply {
                // The button is hidden when no phone number is stored. With no user at all, its
                // visibility is left as the layout sets it.
                visibility = if (it.phoneNumber == null) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * All four must be non-blank. A blank region means no state was ever picked or preselected.
     */
    private fun areAllFieldsFilled() = !firstName.isNullOrBlank() && !lastName.isNullOrBlank() && !email.isNullOrBlank() && !region.isNullOrBlank()


    /**
     * Returns null for a null name and "" when regions is null or no label matches, ignoring case.
     * On a match it returns the list's own label, so "ca" becomes "CA".
     */
    private fun findRegionCodeByName(regionName: String?): String? {
        if (regionName == null) return null
        regions?.forEach { region ->
            if (region.label.equals(regionName, ignoreCase = true)) return region.label ?: ""
        }

        return ""
    }

    /**
     * Writes the stored state's label into the region field. It does nothing when no label
     * matches, and it returns early if the view is gone.
     */
    private fun preselectUserRegion() {
        regions?.forEach { region ->
            if (region.label.equals(user?.state, ignoreCase = true)) {
                val view = view ?: return
                val regionField = view.requireViewById<TextInputEditText>(AppR.id.signup_region)
                this.region = region.label
                regionField.setText(this.region)
            }
        }
    }

    private fun showPhotoOptions() {
        // With a stored photo the user chooses between changing and removing it. Without one the
        // picker opens straight away.
        if (hasPhoto()) {
            AlertDialog.Builder(requireActivity())
                .setItems(arrayOf("Change Photo", "Remove Photo")) { _, position -> onPhotoOptionChosen(position) }
                .show()
        } else {
            changePhoto()
        }
    }

    /**
     * The position indexes the two-item list in showPhotoOptions: 0 changes the photo, 1 removes
     * it, and any other position is ignored.
     */
    fun onPhotoOptionChosen(position: Int) {
        when (position) {
            0 -> changePhoto()
            1 -> lifecycleScope.launch { photoHelper.clearPhoto(true) }
        }
    }

    /** A profile photo is present when its local file is stored (ProfilePhotoManager keeps it under profile_pic_url). */
    private fun hasPhoto() = preferences.getString("profile_pic_url", null) != null

    /**
     * ImageOnly limits the system picker to images, leaving out videos.
     */
    private fun changePhoto() = photoPicker.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))

    /**
     * A stateless singleton shared by every view instance. It finds the nav controller from the
     * clicked view, so it needs no reference to the fragment.
     */
    private object ChangePhoneClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            Navigation.findNavController(v).navigate(AppR.id.action_updateMeFragment_to_updatePhoneNumberFragment)
        }
    }

    /**
     * Used for the no-changes message; it simply closes the dialog.
     */
    private object DismissDialogClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, id: Int) {
            di.dismiss()
        }
    }

    /**
     * Used for the cancel button of the reset confirmation; the dialog closes on its own after the
     * click.
     */
    private object NoOpDialogClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, id: Int) {
            // no op
        }
    }
}

/** The password reset request for [email] (ArgumentStore.sendPasswordReset), made through the sign-in service. */
private suspend fun DefaultUserRepository.sendPasswordReset(email: String): DataState<Unit> =
    networkCallFactory.execute(false) { tokenRepository.noAuthEncryptedService.recoverPassword(Constants.getRecoverPasswordPath(email)) }

/** Saving needs a change: some field of the request is set (UpdateMeFragment sends only the changed ones). */
private fun UpdateDemographicRequest.hasChanges() = firstName != null || lastName != null || email != null || state != null
