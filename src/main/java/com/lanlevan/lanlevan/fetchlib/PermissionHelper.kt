/*
 * Tracks the app's Android location permission state: it checks fine, coarse and background
 * grants, maps them to an analytics type, and keeps denial flags and counters in the appSession
 * store. handlePermissionResult is the entry point after a permission request returns. It
 * dispatches on request codes 369 to 372 and may show a background-location dialog. That dialog's
 * buttons either request ACCESS_BACKGROUND_LOCATION again with a follow-up code, which returns to
 * handlePermissionResult, or skip. Status then goes to snowflakeEventFactory and iterable, and
 * events are posted on eventBus. handleFirstBootPermissionState sets
 * "denied_once_before_android_12", which updatePermissionDenialState later reads to pick the
 * denial count.
 */
package com.lanlevan.lanlevan.fetchlib

import al.AppEventBus
import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lanlevan.lanlevan.discover.fragments.DiscoverFragmentDirections
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.utils.IterableHelper
import com.lanlevan.lanlevan.utils.IterableUserLocationStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import na.ScreenEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pd.SnowflakeEventFactory
import t9.BackgroundLocationSkippedEvent
import t9.LocationPermissionResultEvent
import t9.LocationServicesSettingsEvent
import t9.LocationSettingsEvent
import t9.NavigationEvent
import t9.StartPilgrimEvent
import tb.AnalyticsTracker
import wm.Log
import zc.BracketRepository

/**
 * appSession serves as a persistent key-value store (putBoolean/putInt), a config source
 * (getConfigInt) and the source of every dialog string used below.
 */
class PermissionHelper(
    val appSession: AnalyticsTracker,
    val eventBus: AppEventBus,
    private val snowflakeEventFactory: SnowflakeEventFactory,
    private val iterable: IterableHelper
    ) : KoinComponent {

    /**
     * analyticsValue becomes the ScreenEvent name in trackLocationAnalytics, and
     * launchParameterValue is what getLaunchParameter returns for the same state.
     */
    enum class LocationAnalyticsEventType(val analyticsValue: String, val launchParameterValue: String) {
        LOCATION_PERMISSION_GRANTED("location_permission_granted", "background"),
        LOCATION_PERMISSION_INUSE("location_permission_inuse", "in-use"),
        LOCATION_PERMISSION_DENIED("location_permission_denied", "denied")
    }

    /**
     * Koin resolves the Context only on first access of context, not when the helper is
     * constructed.
     */
    private val contextLazy: Lazy<Context> = inject()

    private val context: Context
        get() = contextLazy.value

    private val userRepositoryLazy: Lazy<BracketRepository> = inject()

    private val userRepository: BracketRepository
        get() = userRepositoryLazy.value

    /**
     * Posts an analytics event for the given type and returns its analytics value
     */
    fun trackLocationAnalytics(eventType: LocationAnalyticsEventType): String {
        eventBus.post(ScreenEvent(eventType.analyticsValue))
        return eventType.analyticsValue
    }

    /**
     * Resets or raises "perm_denial_count" from the current grant and rationale state;
     * isAccessDialogFlow also controls the boot counter and the "user_denied_loc" flag.
     */
    fun updatePermissionDenialState(activity: Activity, isAccessDialogFlow: Boolean) {
        if (hasAnyLocationPermission()) {
            // Reset counters
            appSession.putBoolean("user_denied_loc", false)
            appSession.putInt("perm_denial_count", 0)

            if (isAccessDialogFlow) {
                // Only reached when a location permission is held in the dialog flow; the
                // configured interval is written to "boot_counter_key".
                val bootInterval = appSession.getConfigInt("location_permission_boot_interval")
                appSession.putInt("boot_counter_key", bootInterval)
            }

        }

        // A true rationale result means the user has denied at least once and Android still allows
        // asking, so the count becomes at least 1 here even if the reset above ran.
        if (hasLocationPermissionForActivity(activity)) {
            // Set by handleFirstBootPermissionState on API 31+ when a fine-location denial already
            // existed; for example, a user who denied on Android 11 gets count 2 instead of 1
            // after upgrading.
            val initialLaunchOnAndroid12 = appSession.getBoolean("denied_once_before_android_12", false)
            if (initialLaunchOnAndroid12) {
                appSession.putInt("perm_denial_count", 2)
            } else {
                appSession.putInt("perm_denial_count", 1)
            }
            if (isAccessDialogFlow) {
                appSession.putBoolean("user_denied_loc", true)
            }
        } else if (isAccessDialogFlow && !hasAnyLocationPermission()) {
            // With no permission and no rationale, the count moves from 1 to 2 only; a count of 0
            // stays 0, so this branch never starts the counter.
            val denialCount = appSession.getInt("perm_denial_count", 0)
            if (denialCount == 1) {
                appSession.putInt("perm_denial_count", 2)
            }
        }
    }

    /**
     * Runs off the main thread from updateUserLocationPermissionStatus; a null user from the
     * repository means iterable gets no update.
     */
    private suspend fun updateUserEmail() {
        val user = userRepository.getUser()
        if (user != null) {
            iterable.updateUser(user)
        }
    }

    /**
     * Reports the current grant to snowflakeEventFactory and iterable; it only reads permissions
     * and changes no appSession keys.
     */
    fun updateUserLocationPermissionStatus() {
        // If permission is in place
        if (hasAnyLocationPermission()) {
            snowflakeEventFactory.createEvent("OS Allow Location Response")
                .addProperty("Allows Location", true)
                .addProperty("Response", "Yes")
                .send()

            // Passing true makes hasBackgroundLocationPermission return true below API 29, so on
            // those devices any fine or coarse grant is reported as ENABLED rather than IN_USE.
            val iterableState = if (hasBackgroundLocationPermission(true)) IterableUserLocationStatus.ENABLED else IterableUserLocationStatus.IN_USE
            iterable.updateLocationStatus(iterableState)
        }
        //if not, send location disabled status with iterable
        else {
            snowflakeEventFactory.createEvent("OS Allow Location Response")
                .addProperty("Allows Location", false)
                .addProperty("Response", "No")
                .send()

            iterable.updateLocationStatus(IterableUserLocationStatus.DISABLED)
        }

        // Update the user in the background
        CoroutineScope(Dispatchers.Default).launch {
            // The fresh scope has no lifecycle owner, so this returns before the user update
            // finishes and nothing cancels it.
            updateUserEmail()
        }
    }

    fun hasLocationPermissionForActivity(activity: Activity): Boolean {
        // This is true from API level 31. Below 31 the rationale check uses ACCESS_FINE_LOCATION.
        val postS = Build.VERSION.SDK_INT >= 31
        // Returns the rationale flag, not the grant state: shouldShowRequestPermissionRationale is
        // false when the permission was never requested or is granted, and true after a denial
        // that can still be re-asked.
        return if (postS) {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
        } else {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * DENIED stores "user_denied_loc" = true and skips StartPilgrimEvent; GRANTED or INUSE posts
     * StartPilgrimEvent and clears the flag; every path ends with the analytics ScreenEvent.
     */
    fun initializePilgrimFlow() {
        val eventType = getLocationEventType()

        // Assigned exactly once in the exhaustive when below, which Kotlin requires before the
        // read in the if.
        val userDenieadLoc: Boolean
        when (eventType) {
            LocationAnalyticsEventType.LOCATION_PERMISSION_DENIED -> {
                userDenieadLoc = true
                appSession.putBoolean("user_denied_loc", userDenieadLoc)
            }
            LocationAnalyticsEventType.LOCATION_PERMISSION_GRANTED, LocationAnalyticsEventType.LOCATION_PERMISSION_INUSE -> {
                userDenieadLoc = false
            }
        }

        if (!userDenieadLoc) {
            Log.log("Initiating Pilgrim from non-onboarding flow")
            eventBus.post(StartPilgrimEvent())
            appSession.putBoolean("user_denied_loc", false)
        }
        trackLocationAnalytics(eventType)
    }

    // Location permissions to request for the given SDK level
    fun getLocationPermissionsForSdk(sdkVersion: Int): Array<String> {
        // On 31+ both fine and coarse are requested so the user can choose approximate location;
        // 30 omits background because Android 11 requires it as a separate request (see
        // showBackgroundLocationDialog); 29 requests background together with fine. For example,
        // 29 gives [FINE, BACKGROUND], while 30 and 28 give [FINE].
        return if (sdkVersion >= 31) {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        } else if (sdkVersion >= 30) {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } else if (sdkVersion == 29) {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        } else {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
    }

    // Method to get current permission status
    fun getLocationEventType(): LocationAnalyticsEventType {
        // Background is checked first; below API 29 it is true whenever fine or coarse is granted,
        // so INUSE can only be returned on API 29+.
        return if (hasBackgroundLocationPermission()) {
            LocationAnalyticsEventType.LOCATION_PERMISSION_GRANTED
        } else if (hasAnyLocationPermission()) {
            LocationAnalyticsEventType.LOCATION_PERMISSION_INUSE
        } else {
            LocationAnalyticsEventType.LOCATION_PERMISSION_DENIED
        }
    }

    // Method to get launch parameter based on current permission status
    fun getLaunchParameter(): String {
        return getLocationEventType().launchParameterValue
    }

    /**
     * Must run on launch; the denial update runs before the Android 12 check, so on the very first
     * call it still sees the old "denied_once_before_android_12" value.
     */
    fun handleFirstBootPermissionState(activity: Activity, isLaunchedFromBackground: Boolean) {
        if (isLaunchedFromBackground) {
            updatePermissionDenialState(activity, false)
        }

        // Check if this is the first time app is booting on Android 12
        if (Build.VERSION.SDK_INT >= 31) {
            // A missing key defaults to true, so the first call on API 31+ counts as the first
            // boot and then clears the flag for good.
            val firstBootOnAndroid12 = appSession.getBoolean("first_boot_on_android_12", true)
            if (firstBootOnAndroid12) {
                appSession.putBoolean("first_boot_on_android_12", false)
                // This is first boot on Android 12, check if user already denied permission once
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    appSession.putBoolean("denied_once_before_android_12", true)
                }
            }
        }
    }

    /**
     * 369 and 371 are foreground results, 370 and 372 the matching background results. For
     * example, on API 30 with fine granted, code 369 shows the dialog with code 370, and
     * LocationPermissionResultEvent is posted only when 370 returns; skipping posts
     * BackgroundLocationSkippedEvent instead.
     */
    fun handlePermissionResult(
        requestCode: Int,
        activity: Activity,
        isGpxFileScenario: Boolean = false
    ) {
        val androidVersion = Build.VERSION.SDK_INT
        // Computed once, from the grant state when the result arrives, and shared by the 369 and
        // 371 branches.
        val shouldRequestBackgroundLocation = shouldRequestBackgroundLocation(androidVersion)
        when(requestCode) {
            369 -> {
                if (shouldRequestBackgroundLocation) {
                    showBackgroundLocationDialog(activity)
                } else {
                    updateUserLocationPermissionStatus()
                    eventBus.post(LocationPermissionResultEvent())
                }

                updatePermissionDenialState(activity,true)
            }
            370 -> {
                updateUserLocationPermissionStatus()
                if (!hasAnyLocationPermission()) {
                    // Background denied with no foreground grant either records the user as having
                    // denied location.
                    appSession.putBoolean("user_denied_loc", true)
                }

                updatePermissionDenialState(activity,true)
                eventBus.post(LocationPermissionResultEvent())
            }
            371 -> {
                if (shouldRequestBackgroundLocation) {
                    // 372 routes the background result, or a skip, to the branch that starts
                    // Pilgrim and navigates to Discover.
                    showBackgroundLocationDialog(activity, 372)
                } else {
                    if (hasAnyLocationPermission()) {
                        eventBus.post(NavigationEvent(DiscoverFragmentDirections.actionDiscover()))
                    }
                    updateUserLocationPermissionStatus()
                    initializePilgrimFlow()
                }
                updatePermissionDenialState(activity,true)
            }
            372 -> {
                // Navigation needs both a location grant and the GPS provider on;
                // isGpxFileScenario suppresses the denial flag, the status report, the Pilgrim
                // start and the denial update.
                if (hasAnyLocationPermission() && isGpsEnabled()) {
                    eventBus.post(NavigationEvent(DiscoverFragmentDirections.actionDiscover()))
                } else if (!isGpxFileScenario) {
                    appSession.putBoolean("user_denied_loc", true)
                }

                if (!isGpxFileScenario) {
                    updateUserLocationPermissionStatus()
                    initializePilgrimFlow()
                    updatePermissionDenialState(activity,true)
                }
            }
        }
    }

    fun hasBackgroundLocationPermission(isAndroidTransitionFlow: Boolean = false): Boolean {
        // Below API 29 there is no separate background permission, so any foreground grant, or
        // isAndroidTransitionFlow, counts as background access.
        return if (Build.VERSION.SDK_INT >= 29) {
            val result = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            result == PackageManager.PERMISSION_GRANTED
        } else {
            isAndroidTransitionFlow || hasFineLocationPermission() || hasCoarseLocationPermission()
        }
    }

    fun hasCoarseLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    fun hasFineLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    fun hasAnyLocationPermission(): Boolean {
        return hasFineLocationPermission() || hasCoarseLocationPermission()
    }

    /**
     * Only the GPS provider is checked, so a device with network location alone reports false
     * here.
     */
    fun isGpsEnabled(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun shouldRequestBackgroundLocation(androidVersion: Int): Boolean {
        // For example, API 30 with fine granted and background missing gives true; API 29 gives
        // false because background is requested together with fine there.
        return androidVersion >= 30 && hasAnyLocationPermission() && !hasBackgroundLocationPermission()
    }

    /**
     * Reuses the background-prompt layout with "location turned off" strings; the positive button
     * posts LocationServicesSettingsEvent, and either button dismisses.
     */
    fun showLocationTurnedOffDialog(
        context: Context
    ){
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_background_location_prompt)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val title = dialog.findViewById<TextView>(R.id.alert_title)
        val message = dialog.findViewById<TextView>(R.id.alert_message)
        val positiveButton = dialog.findViewById<Button>(R.id.positive_button)
        val negativeButton = dialog.findViewById<Button>(R.id.negative_button)

        title.text = appSession.getString("location_turned_off_message_title")
        message.text = appSession.getString("location_turned_off_message_body")
        positiveButton.text = appSession.getString("location_turned_off_settings")
        positiveButton.setOnClickListener {
            eventBus.post(LocationServicesSettingsEvent())
            dialog.dismiss()
        }

        negativeButton.text = appSession.getString("location_turned_off_cancel")
        negativeButton.setOnClickListener {
            dialog.dismiss()
        }

        // show() throws BadTokenException when the context no longer has a valid window; the error
        // is logged instead of crashing.
        try {
            dialog.show()
        } catch (e: WindowManager.BadTokenException){
            Log.error(e)
        }
    }

    /**
     * Same layout and structure as showLocationTurnedOffDialog, but it uses the settings-alert
     * strings and posts LocationSettingsEvent.
     */
    fun showGoToLocationSettingsDialog(
        context: Context
    ){
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_background_location_prompt)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val title = dialog.findViewById<TextView>(R.id.alert_title)
        val message = dialog.findViewById<TextView>(R.id.alert_message)
        val positiveButton = dialog.findViewById<Button>(R.id.positive_button)
        val negativeButton = dialog.findViewById<Button>(R.id.negative_button)

        title.text = appSession.getString("go_to_location_settings_alert_title")
        message.text = appSession.getString("go_to_location_settings_alert_body")
        positiveButton.text = appSession.getString("location_settings_ok")
        positiveButton.setOnClickListener {
            eventBus.post(LocationSettingsEvent())
            dialog.dismiss()
        }

        negativeButton.text = appSession.getString("location_settings_cancel")
        negativeButton.setOnClickListener {
            dialog.dismiss()
        }

        try {
            dialog.show()
        } catch (e: WindowManager.BadTokenException){
            Log.error(e)
        }
    }

    @TargetApi(30)
    fun showBackgroundLocationDialog(activity: Activity,
                                     requestCode: Int = 370) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_background_location_prompt)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val title = dialog.findViewById<TextView>(R.id.alert_title)
        val message = dialog.findViewById<TextView>(R.id.alert_message)
        val positiveButton = dialog.findViewById<Button>(R.id.positive_button)
        val negativeButton = dialog.findViewById<Button>(R.id.negative_button)

        // Views are accessed with safe calls here, so a missing view leaves its text and handler
        // unset instead of throwing.
        title?.text = appSession.getString("ask_loc_background_title")

        // The placeholder is replaced with the system's own label for the background-location
        // option.
        message?.text = appSession.getString("ask_loc_background_body").replace(
            "[BACKGROUND_PERMISSION]",
            activity.packageManager.backgroundPermissionOptionLabel.toString()
        )

        positiveButton?.text = appSession.getString("ask_loc_background_button")
        positiveButton?.setOnClickListener {
            onBackgroundPermissionClick(activity, requestCode, dialog, it)
        }

        negativeButton?.text = appSession.getString("ask_loc_skip_button")
        negativeButton?.setOnClickListener {
            onBackgroundSkipClick(this@PermissionHelper, requestCode, dialog, it)
        }

        try {
            dialog.show()
        } catch (e: WindowManager.BadTokenException){
            Log.error(e)
        }
    }

    /**
     * Requests background location with the caller's code (370 or 372), so the result returns to
     * handlePermissionResult under that code.
     */
    private fun onBackgroundPermissionClick(
        activity: Activity,
        requestCode: Int,
        dialog: Dialog,
        view: View
    ) {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), requestCode)
        dialog.dismiss()
    }

    /**
     * Always invoked with helper set to this instance. Skipping still reports status; code 372
     * starts Pilgrim and navigates to Discover, and any other code posts
     * BackgroundLocationSkippedEvent.
     */
    private fun onBackgroundSkipClick(
        helper: PermissionHelper,
        requestCode: Int,
        dialog: Dialog,
        view: View
    ) {
        helper.updateUserLocationPermissionStatus()
        if (requestCode == 372) {
            helper.initializePilgrimFlow()
            helper.eventBus.post(NavigationEvent(DiscoverFragmentDirections.actionDiscover()))
        } else {
            helper.eventBus.post(BackgroundLocationSkippedEvent())
        }
        dialog.dismiss()
    }

    companion object
}
