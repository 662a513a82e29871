/*
 * Runs the app's location-permission flow: it picks which permissions to request for an SDK level,
 * reacts to request results by request code (369 to 372), shows the background-location and
 * settings dialogs, and keeps denial state in SharedPreferences. A result enters
 * onPermissionRequestResult and may open showBackgroundLocationPrompt with code 370 or 372.
 * Accepting that dialog issues a new request, whose result comes back to onPermissionRequestResult
 * under the same code. Status goes out as Snowflake events, EventBus analytics events and Iterable
 * location updates. Discover navigation and Pilgrim startup are only requested by posting events,
 * and the permission checks themselves are delegated to LocationPermissionHelper.
 */
package com.lanlevan.lanlevan.utils

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import cd.FeatureFlags
import com.lanlevan.lanlevan.discover.views.fragments.ComposeDiscoverFragmentDirections
import com.lanlevan.lanlevan.discover.views.fragments.DiscoverFragmentDirections
import com.lanlevan.lanlevan.g11n.managers.FetchLocalizationManager
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.marketing_comms.managers.IterableUserLocationStatus
import com.eldatra.user.data.api.models.User
import dm.UserRepository
import do_.LocationPermissionHelper
import do_.RemoteConfigDataStore
import eo.SnowflakeEventFactory
import ez.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import hw.launch
import id.SemaphoreRegistry
import lg.AnalyticsEvent
import org.greenrobot.eventbus.EventBus
import ti.IterableApi
import vf.BackgroundPromptSkipEvent
import vf.LocationFlowCompleteEvent
import vf.LocationSettingsDeniedEvent
import vf.NavigateEvent
import vf.OpenSettingsEvent
import vf.PilgrimInitEvent
import y3.ActivityCompat

/**
 * Helper class for managing permissions in the app.
 */
class PermissionHelper(
    private val eventBus: EventBus,
    private val snowflakeEventFactory: SnowflakeEventFactory,
    private val iterable: IterableApi,
    private val userRepository: UserRepository,
    private val locationPermissionHelper: LocationPermissionHelper,
    private val localizationManager: FetchLocalizationManager,
    private val sharedPreferences: SharedPreferences,
    private val remoteConfigDataStore: RemoteConfigDataStore,
    private val semaphores: SemaphoreRegistry
) {
    companion object

    /**
     * Shows a dialog asking for background location. Accept requests ACCESS_BACKGROUND_LOCATION
     * under requestCode, so the answer comes back through onPermissionRequestResult with that
     * code: 370 by default, or 372 when opened from the 371 branch. The TargetApi mark covers
     * backgroundPermissionOptionLabel, which only exists from API 30 (R).
     */
    @TargetApi(Build.VERSION_CODES.R)
    fun showBackgroundLocationPrompt(
        activity: Activity,
        requestCode: Int = 370
    ) {
        val myDialog = Dialog(activity)
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so back press or an outside tap cannot close the dialog; the user must
        // pick a button, and each button reports an outcome.
        myDialog.setCancelable(false)
        myDialog.setContentView(R.layout.dialog_background_location_prompt)
        myDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // These views are nullable and used with safe calls, so a layout without one of these ids
        // just leaves that text or button unset. The two settings dialogs below use !! and would
        // throw instead.
        val backgroundPrompt: TextView? = myDialog.findViewById(R.id.alert_title)
        val backgroundPromptMessage: TextView? = myDialog.findViewById(R.id.alert_message)
        val acceptButton: Button? = myDialog.findViewById(R.id.positive_button)
        val declineButton: Button? = myDialog.findViewById(R.id.negative_button)
        backgroundPrompt?.text = localizationManager.getString(R.string.ask_loc_background_title)
        // Swaps the placeholder for the system's own label for the background option, so the text
        // matches what the user sees in system settings.
        backgroundPromptMessage?.text = localizationManager.getString(R.string.ask_loc_background_body)
            .replace(
                oldValue = "[BACKGROUND_PERMISSION]",
                newValue = activity.packageManager.backgroundPermissionOptionLabel.toString()
            )

        acceptButton?.text = localizationManager.getString(R.string.ask_loc_background_button)
        acceptButton?.setOnClickListener {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                requestCode
            )
            // Dismissed straight after the request; the grant or denial arrives later as a
            // permission result, not in this listener.
            myDialog.dismiss()
        }

        declineButton?.text = localizationManager.getString(R.string.ask_loc_skip_button)
        declineButton?.setOnClickListener {
            updateUserLocationPermissionStatus()
            // Declining sends no permission request, so no result arrives. For 372 the decline
            // must finish the flow here: record the result and navigate to Discover. Other codes
            // let an event subscriber handle the skip.
            when (requestCode) {
                372 -> {
                    handleLocationPermissionResult()
                    navigateToDiscover()
                }
                else -> eventBus.post(BackgroundPromptSkipEvent())
            }

            myDialog.dismiss()
        }
        // show() throws BadTokenException when the activity's window is no longer valid. The error
        // is only logged, so neither button's outcome is ever reported.
        try {
            myDialog.show()
        } catch (e: WindowManager.BadTokenException) {
            Logger.e(e)
        }
    }

    /**
     * Logs the analytics event for the given location permission state and returns its value.
     */
    fun logAnalyticsEvent(type: LocationAnalyticsEventType): String {
        // Posts the event and returns the same string, for example "location_permission_denied"
        // for DENIED, so callers can reuse the value they logged.
        eventBus.post(AnalyticsEvent(type.analyticsValue))
        return type.analyticsValue
    }

    /**
     * True only from API 30 (R) upward, when foreground permission is held but
     * hasForegroundLocationAccess() with its default argument is false. For example, versionSDK 29
     * always gives false, whatever the permissions.
     */
    fun shouldPromptBackgroundLocation(
        versionSDK: Int
    ): Boolean {
        return versionSDK >= Build.VERSION_CODES.R &&
                hasForegroundLocationPermission() &&
                !hasForegroundLocationAccess()
    }

    /**
     * Shows a dialog prompting the user to go to app settings if background location
     * permission is turned off in settings.
     */
    fun showLocationTurnedOffDialog(
        context: Context,
        dismissCallback: (() -> Unit)? = null,
        settingsCallback: (() -> Unit)? = null
    ) {
        // Unlike the background prompt this dialog stays cancelable, so back press closes it and
        // reaches the cancel listener set below.
        val myDialog = Dialog(context)
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        myDialog.setContentView(R.layout.dialog_background_location_prompt)
        myDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The layout must contain all four ids; any missing one throws NullPointerException before
        // the dialog is shown.
        val locationPrompt: TextView = myDialog.findViewById(R.id.alert_title)!!
        val locationMessage: TextView = myDialog.findViewById(R.id.alert_message)!!
        val positiveButton: Button = myDialog.findViewById(R.id.positive_button)!!
        val negativeButton: Button = myDialog.findViewById(R.id.negative_button)!!

        locationPrompt.text = localizationManager.getString(R.string.location_turned_off_message_title)
        locationMessage.text = localizationManager.getString(R.string.location_turned_off_message_body)

        positiveButton.text = localizationManager.getString(R.string.location_turned_off_settings)
        positiveButton.setOnClickListener {
            // A supplied settingsCallback replaces the default OpenSettingsEvent; the dialog is
            // dismissed in either case.
            if (settingsCallback != null) {
                settingsCallback()
            } else {
                eventBus.post(OpenSettingsEvent())
            }
            myDialog.dismiss()
        }

        negativeButton.text = localizationManager.getString(R.string.location_turned_off_cancel)
        negativeButton.setOnClickListener {
            myDialog.dismiss()
        }

        // Listeners are only attached when a callback is given. The dismiss listener also runs
        // after either button's dismiss(), so every way of closing the dialog reaches
        // dismissCallback.
        if (dismissCallback != null) {
            myDialog.setOnCancelListener {
                dismissCallback()
            }

            myDialog.setOnDismissListener {
                dismissCallback()
            }
        }

        try {
            myDialog.show()
        } catch (e: WindowManager.BadTokenException) {
            Logger.e(e)
        }
    }

    /**
     * Shows a dialog asking to bring the user to app settings if they want to change
     * location permissions.
     */
    fun showGoToLocationSettingsDialog(
        context: Context,
        dismissCallback: (() -> Unit)? = null,
        settingsCallback: (() -> Unit)? = null
    ) {
        // Same layout and wiring as showLocationTurnedOffDialog. Here the default positive action,
        // used when settingsCallback is null, posts LocationSettingsDeniedEvent.
        val myDialog = Dialog(context)
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        myDialog.setContentView(R.layout.dialog_background_location_prompt)
        myDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val locationPrompt: TextView = myDialog.findViewById(R.id.alert_title)!!
        val locationMessage: TextView = myDialog.findViewById(R.id.alert_message)!!
        val positiveButton: Button = myDialog.findViewById(R.id.positive_button)!!
        val negativeButton: Button = myDialog.findViewById(R.id.negative_button)!!

        locationPrompt.text = localizationManager.getString(R.string.go_to_location_settings_alert_title)
        locationMessage.text = localizationManager.getString(R.string.go_to_location_settings_alert_body)

        positiveButton.text = localizationManager.getString(R.string.location_settings_ok)
        positiveButton.setOnClickListener {
            if (settingsCallback != null) {
                settingsCallback()
            } else {
                eventBus.post(LocationSettingsDeniedEvent())
            }
            myDialog.dismiss()
        }

        negativeButton.text = localizationManager.getString(R.string.location_settings_cancel)
        negativeButton.setOnClickListener {
            myDialog.dismiss()
        }

        if (dismissCallback != null) {
            myDialog.setOnCancelListener {
                dismissCallback()
            }

            myDialog.setOnDismissListener {
                dismissCallback()
            }
        }

        try {
            myDialog.show()
        } catch (e: WindowManager.BadTokenException) {
            Logger.e(e)
        }
    }

    /**
     * Update the permission count and permission denial state flags
     */
    fun updatePermissionDenialState(activity: Activity, isBootCheckFlow: Boolean) {
        // First, holding foreground permission clears the denial flag and count, and in the boot
        // flow resets "boot_counter_key" to the remote-config interval. The when below can then
        // overwrite the count.
        if (hasForegroundLocationPermission()) {
            putBooleanPreference("user_denied_loc", false)
            putIntPreference("perm_denial_count", 0)
            if (isBootCheckFlow) {
                putIntPreference(
                    "boot_counter_key",
                    remoteConfigDataStore.getInt(
                        "location_permission_boot_interval"
                    )
                )
            }
        }

        when {
            // hasLocationPermission returns the rationale check, which is true after an earlier
            // denial that can still be asked again. The count becomes 2 if a denial was recorded
            // before Android 12, otherwise 1.
            hasLocationPermission(activity) -> {
                if (sharedPreferences.getBoolean("denied_once_before_android_12", false)) {
                    putIntPreference("perm_denial_count", 2)
                } else {
                    putIntPreference("perm_denial_count", 1)
                }

                if (isBootCheckFlow) {
                    putBooleanPreference("user_denied_loc", true)
                }
            }

            else -> {
                // Outside the boot flow, a false rationale changes nothing. In the boot flow, a
                // count of 1 with permission still missing and rationale now false is raised to 2.
                // Trace: first denial gives 1, then a later denial that turns the rationale off
                // gives 2.
                if (!isBootCheckFlow) {
                    return
                } else if (!hasForegroundLocationPermission() && sharedPreferences.getInt("perm_denial_count", 0) == 1) {
                    putIntPreference("perm_denial_count", 2)
                }
            }
        }
    }

    /**
     * Updates the user's information in Iterable from the user repository.
     */
    private suspend fun updateUserEmail() {
        // A null user is skipped, so Iterable is only updated when the repository has a user.
        val user: User? = userRepository.getUser()
        if (user != null) {
            iterable.updateUser(user)
        }
    }

    /**
     * Reports whether the user has granted location permission to analytics and Iterable,
     * then refreshes the user in Iterable in the background.
     */
    fun updateUserLocationPermissionStatus() {
        when {
            // Permission held sends a "Yes" response event. Iterable then gets ENABLED if the
            // access check with argument true passes, otherwise IN_USE.
            hasForegroundLocationPermission() -> {

                snowflakeEventFactory.create("OS Allow Location Response")
                    .put("Allows Location", true)
                    .put("Response", "Yes")
                    .send()

                val newLocationStatus = if (hasForegroundLocationAccess(hasForegroundLocationAccess = true)) {
                    IterableUserLocationStatus.ENABLED
                } else {
                    IterableUserLocationStatus.IN_USE
                }

                iterable.updateLocationStatus(newLocationStatus)
            }
            else -> {
                snowflakeEventFactory.create("OS Allow Location Response")
                    .put("Allows Location", false)
                    .put("Response", "No")
                    .send()
                // Without foreground permission, Iterable is always told DISABLED.
                iterable.updateLocationStatus(IterableUserLocationStatus.DISABLED)
            }
        }
        // A new scope is made on each call and nothing here cancels it, so the user refresh runs
        // after this method returns, apart from the caller's lifecycle.
        CoroutineScope(Dispatchers.b()).launch {
            updateUserEmail()
        }
    }

    /**
     * Whether the rationale for the location permission should be shown.
     */
    fun hasLocationPermission(activity: Activity): Boolean {
        // From API 31 (S) the rationale check uses coarse location; below it, fine location.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From API 31 (S) the rationale is checked on coarse location, since the user may
            // grant only approximate location there; below that, fine location is checked.
            ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        } else {
            ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
    }

    /**
     * Starts Pilgrim when location access is granted or in use, records the denial otherwise,
     * and logs the resulting event.
     */
    fun handleLocationPermissionResult() {
        val eventName = getLocationEventType()
        // This when is exhaustive over the enum, so adding a constant forces a decision here.
        val shouldInitPilgrim = when (eventName) {
            LocationAnalyticsEventType.LOCATION_PERMISSION_GRANTED,
            LocationAnalyticsEventType.LOCATION_PERMISSION_INUSE -> true

            LocationAnalyticsEventType.LOCATION_PERMISSION_DENIED -> {
                // Denial sets "user_denied_loc"; the grant path below clears it, so the flag
                // follows the latest result.
                putBooleanPreference("user_denied_loc", true)
                false
            }
        }
        if (shouldInitPilgrim) {
            Logger.d("Initiating Pilgrim from non-onboarding flow")
            eventBus.post(PilgrimInitEvent())
            putBooleanPreference("user_denied_loc", false)
        }
        // Logged for every outcome, after the preference and Pilgrim steps.
        logAnalyticsEvent(eventName)
    }

    /**
     * Return the locations permissions to be requested based off of the sdk version
     * <p>
     * Note: Do not add any logic into this function, it should be used purely for returning an
     * array of location permissions.
     *
     * */
    fun getLocationPermissions(versionSDK: Int) =
        when {
            // Examples: SDK 31+ asks for fine and coarse together; 30 asks for fine only, since
            // background must be requested separately; 29 asks for fine and background in one
            // request; 28 and lower ask for fine only.
            versionSDK >= Build.VERSION_CODES.S -> {
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            }
            versionSDK >= Build.VERSION_CODES.R -> arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            versionSDK == Build.VERSION_CODES.Q -> {
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
            }
            else -> arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }

    /**
     * Returns a location event name based off of the current permission state
     */
    private fun getLocationEventType() =
        when {
            // Order matters: full access is checked before foreground permission, so a user with
            // both reports GRANTED rather than INUSE.
            hasForegroundLocationAccess() -> LocationAnalyticsEventType.LOCATION_PERMISSION_GRANTED
            hasForegroundLocationPermission() -> LocationAnalyticsEventType.LOCATION_PERMISSION_INUSE
            else -> LocationAnalyticsEventType.LOCATION_PERMISSION_DENIED
        }

    /**
     * Maps the current state to its short value, for example "in-use" when only foreground
     * permission is held.
     */
    fun getLaunchParameter(): String = getLocationEventType().launchParameterValue

    /**
     * Each state has two strings: the analytics event name and the shorter launch-parameter value.
     */
    enum class LocationAnalyticsEventType(
        val analyticsValue: String,
        val launchParameterValue: String
    ) {
        LOCATION_PERMISSION_GRANTED(
            "location_permission_granted",
            "background"
        ),
        LOCATION_PERMISSION_INUSE(
            "location_permission_inuse",
            "in-use"
        ),
        LOCATION_PERMISSION_DENIED(
            "location_permission_denied",
            "denied"
        );
    }

    /**
     * Only runs when payoutComplete is true; it updates the denial state without boot-flow side
     * effects.
     */
    fun handleFirstBootAndroid12(activity: Activity, payoutComplete: Boolean) {
        if (payoutComplete) {
            updatePermissionDenialState(activity = activity, isBootCheckFlow = false)
        }

        // Runs once, on the first call on API 31+, because the flag defaults to true and is
        // cleared at once. A rationale for fine location at that point records an earlier denial,
        // which later makes updatePermissionDenialState write 2 instead of 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (sharedPreferences.getBoolean("first_boot_on_android_12", true)) {
                putBooleanPreference("first_boot_on_android_12", false)
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    putBooleanPreference("denied_once_before_android_12", true)
                }
            }
        }
    }

    /**
     * Dispatches on request code; unknown codes do nothing. Each branch below calls
     * updatePermissionDenialState with isBootCheckFlow true, whatever was passed here; only 372
     * reads the parameter.
     */
    fun onPermissionRequestResult(requestCode: Int, activity: Activity, isBootCheckFlow: Boolean = false) {
        when (requestCode) {
            369 -> {
                // If background location should be asked for, the flow continues through the
                // prompt with code 370. Otherwise the status is reported and the flow is marked
                // complete here.
                if (shouldPromptBackgroundLocation(Build.VERSION.SDK_INT)) {
                    showBackgroundLocationPrompt(activity)
                } else {
                    updateUserLocationPermissionStatus()
                    eventBus.post(LocationFlowCompleteEvent())
                }
                updatePermissionDenialState(
                        activity = activity,
                        isBootCheckFlow = true
                    )
            }
            370 -> {
                updateUserLocationPermissionStatus()
                // Code 370 is the background prompt's result; missing foreground permission is
                // recorded as a denial before the denial state update and the completion event.
                if (!hasForegroundLocationPermission()) {
                    putBooleanPreference("user_denied_loc", true)
                }

                updatePermissionDenialState(
                    activity = activity,
                    isBootCheckFlow = true
                )
                eventBus.post(LocationFlowCompleteEvent())
            }
            371 -> {
                // Like 369, but the prompt uses code 372, so its accept and decline paths end in
                // Discover navigation and handleLocationPermissionResult.
                if (shouldPromptBackgroundLocation(Build.VERSION.SDK_INT)) {
                    showBackgroundLocationPrompt(
                        activity,
                        372
                    )
                } else {
                    if (hasForegroundLocationPermission()) {
                        navigateToDiscover()
                    }
                    updateUserLocationPermissionStatus()
                    handleLocationPermissionResult()
                }
                updatePermissionDenialState(activity = activity, isBootCheckFlow = true)
            }
            372 -> {
                // Navigates only when both foreground and background permissions are held.
                // Otherwise the boot flow returns early, and other flows record a denial.
                if (hasForegroundLocationPermission() && hasBackgroundLocationPermission()) {
                    navigateToDiscover()
                } else if (isBootCheckFlow) {
                    // In the boot flow a skipped or denied background prompt changes nothing
                    return
                } else {
                    putBooleanPreference("user_denied_loc", true)
                }

                // Outside the boot flow the status, result and denial state are updated, even
                // after successful navigation.
                if (!isBootCheckFlow) {
                    updateUserLocationPermissionStatus()
                    handleLocationPermissionResult()

                    updatePermissionDenialState(activity = activity, isBootCheckFlow = true)
                }
            }
            else -> return
        }
    }


    /**
     * Whether the user has location access.
     */
    fun hasForegroundLocationAccess(hasForegroundLocationAccess: Boolean = false) =
        locationPermissionHelper.hasLocationAccess(
            hasForegroundLocationAccess
        )

    /**
     * Whether location services are enabled on the device.
     */
    fun isLocationServicesEnabled() = locationPermissionHelper.isLocationServicesEnabled()

    /**
     * Check whether Fetch has permission to access location.
     */

    fun hasForegroundLocationPermission() = locationPermissionHelper.hasForegroundLocationPermission()

    /**
     * Check whether Fetch has permission to access background location.
     */
    fun hasBackgroundLocationPermission() = locationPermissionHelper.hasBackgroundLocationPermission()

    /**
     * The showComposeDiscover feature flag picks between the two Discover destinations; navigation
     * itself is done by whoever handles NavigateEvent.
     */
    fun navigateToDiscover() {
        val refreshDiscoverNavDirectionsArgs = NavigateEvent(
            destination = if (semaphores.isEnabled(
                        FeatureFlags.showComposeDiscover
                    )
            ) {
                ComposeDiscoverFragmentDirections.actionGlobalDiscoverFragment()
            } else {
                DiscoverFragmentDirections.actionGlobalDiscoverFragment()
            }

        )
        eventBus.post(refreshDiscoverNavDirectionsArgs)
    }

    /**
     * apply() commits in the background, but later reads through the same SharedPreferences
     * instance see the new value at once, which the read-after-write steps in
     * updatePermissionDenialState need.
     */
    private fun putBooleanPreference(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    /**
     * Same asynchronous write as putBooleanPreference, for int values such as "perm_denial_count".
     */
    private fun putIntPreference(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }
}
