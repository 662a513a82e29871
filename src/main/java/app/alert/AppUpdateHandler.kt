/*
 * Runs Google Play in-app updates for one activity, choosing between a flexible and an immediate
 * flow from version-status signals. A status enters through handleVersionStatus or
 * onAppVersionStatus, requestUpdate queries the update info, and performUpdate starts the Play
 * flow under a request code whose outcome returns through onActivityResult. The mutable updateType
 * is shared by every step and decides analytics labels, retries and what registerListeners
 * resumes. Two preference keys throttle repeat suggestions, and a separate stored list paces
 * suggestions during partial rollouts.
 */
package app.alert

import android.app.Activity
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import analytics2.AnalyticsEvent
import app.diagnostics.SnackbarQueue
import app.infra.ErrorReporter
import app.listeners.ResultListener
import app.resources4.StringIds
import app.ui.util.putBoolean2
import app.ui.util.putLong2
import app.update.UpdateStatusListener
import app.update.version.AppVersionType
import com.lanlevan.fetchlib.data.model.AppStatus.Status as VersionStatus
import com.eldatra.core.common.extensions.mapOfNotNull
import com.lanlevan.lanlevan.ColorResources
import com.lanlevan.lanlevan.ResourceIds
import com.lanlevan.lanlevan.core.remoteconfig.defs.booleans.ShouldRepeatShowUpdateSuggestion
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.RepeatSuggestUpgradeFrequency
import com.lanlevan.lanlevan.fetchlib.data.model.AppVersionStatusReceivedEvent
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fetch.activity.FetchActivity
import localization.FetchLocalizationManager
import org.greenrobot.eventbus.EventBus
import remote.flow.getBooleanWithTimeout
import remote.flow.getIntWithTimeout
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

class AppUpdateHandler @AssistedInject constructor(
    @Assisted private val activity: FetchActivity,
    private val fetchLocalizationManager: FetchLocalizationManager,
    override val remoteConfig: RemoteConfig,
    private val snackbarManager: SnackbarQueue,
    private val eventBus: EventBus,
    private val analyticsEventHandler: ResultListener,
    private val appDeprecationHandler: PreferenceStore,
    @Assisted private val appUpdateManager: AppUpdateManager,
    private val errorHandlingUtils: ErrorReporter,
    private val sharedPreferences: SharedPreferences,
): InstallStateUpdatedListener, RemoteConfigProvider, AppVersionHandler {

    companion object {
        /**
         * Request codes that performUpdate passes to the Play flow, one per update type plus a
         * fallback; onActivityResult ignores results carrying any other code.
         */
        private val UPDATE_REQUEST_CODES = listOf(53410, 53475, 24516)
    }

    @AssistedFactory
    interface Factory {
        fun create(
            activity: FetchActivity,
            appUpdateManager: AppUpdateManager,
        ): AppUpdateHandler
    }

    /**
     * Type of the most recent update request, starting as flexible; requestUpdate and
     * performUpdate overwrite it, and results, retries and analytics read it later.
     */
    private var updateType = AppUpdateType.FLEXIBLE

    override var versionCode: Int? = null

    /**
     * Every branch registers this handler for install-state updates; a deprecated status forces
     * the immediate flow, while an outdated one asks for a flexible update only when the
     * suggestion throttle allows it.
     */
    override suspend fun handleVersionStatus(versionCode: Int?) {
        this.versionCode = versionCode
        when (VersionStatus.valueOf(versionCode)) {
            VersionStatus.DEPRECATED -> {
                requestUpdate(AppUpdateType.IMMEDIATE)
                appUpdateManager.registerListener(this)
            }
            VersionStatus.OUTDATED -> {
                if (determineIfShouldShowUpdateSuggestion()) {
                    requestUpdate(AppUpdateType.FLEXIBLE)
                }
                appUpdateManager.registerListener(this)
            }
            else -> {
                appUpdateManager.registerListener(this)
            }
        }
    }

    /**
     * Detaches the handler from install-state callbacks, so onStateUpdate stops firing until a
     * status is handled again.
     */
    override fun resumeUpdates() {
        appUpdateManager.unregisterListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Results from unrelated activity launches share this callback, so anything but the three
        // update codes is dropped here.
        if (requestCode !in UPDATE_REQUEST_CODES) return

        fun trackResult(event: String) {
            analyticsEventHandler.onFinished(
                AnalyticsEvent(
                    name = event,
                    properties = mapOf("update_type" to updateTypeName()),
                )
            )
        }

        when (resultCode) {
            Activity.RESULT_OK -> {
                if (updateType == AppUpdateType.FLEXIBLE) {
                    Toast.makeText(
                        activity,
                        fetchLocalizationManager.getStringById(StringIds.app_update_start_toast),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Clearing the timestamp and shown flag makes
                // determineIfShouldShowUpdateSuggestion treat the next outdated status as a first
                // prompt.
                sharedPreferences.putLong2("outdated_show_key", 0L)
                sharedPreferences.putBoolean2("has_shown_update_suggestion", false)
                trackResult("user_accepted_update")
            }

            Activity.RESULT_CANCELED -> {
                trackResult("app_update_cancelled")
                // A cancelled immediate update is requested again at once, so the user keeps
                // getting the blocking flow; a cancelled flexible one is only tracked.
                if (updateType == AppUpdateType.IMMEDIATE) requestUpdate(updateType)
            }

            ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                trackResult("app_update_failed")
                if (updateType == AppUpdateType.IMMEDIATE) requestUpdate(updateType)
            }
        }
    }

    override suspend fun onAppVersionStatus(event: AppVersionStatusReceivedEvent) {
        // Without both a rollout fraction and a known type, the event falls back to the plain
        // version-code handling.
        if (event.rolloutFraction == null || event.type == null || event.type == AppVersionType.UNKNOWN) {
            handleVersionStatus(event.versionCode)
            return
        }
        if (event.type == AppVersionType.FORCE_UPGRADE) {
            requestUpdate(AppUpdateType.IMMEDIATE)
        } else {
            if (event.rolloutFraction != 1.0) {
                // Below a full rollout, keep the share of suggestions among the last 10 received
                // statuses in line with the rollout fraction
                val deprecatedArray = appDeprecationHandler.sharedPreferences.getString(
                    "app_deprecation_array_key", ""
                )
                var forceUpdate = false
                val mList =
                    if (deprecatedArray?.isEmpty() == true) mutableListOf<Int>()
                    else deprecatedArray?.split(',')?.map { it.toInt() }?.toMutableList() ?: mutableListOf()
                val mCopy = mList.toMutableList()
                // Entry for this status: the number of suggestions the fraction allows over the
                // stored window plus this one, minus those already given, clamped to 0 or 1. With
                // fraction 0.3 and stored [0,1,0], ceil(0.3*4)=2 minus 1 gives 1; with stored [1],
                // ceil(0.3*2)=1 minus 1 gives 0. An empty list gives 1 for any fraction above
                // zero.
                val shown = (ceil(event.rolloutFraction!!.times(mCopy.size + 1)).toInt() - mCopy.sum())
                    .coerceIn(0, 1)
                forceUpdate = shown == 1
                // Dropping the oldest entry before appending keeps the stored window at ten
                // statuses at most.
                if (mCopy.size == 10) mCopy.removeFirst()
                mCopy.add(shown)
                appDeprecationHandler.sharedPreferences.edit()
                    .putString("app_deprecation_array_key", mCopy.joinToString(","))
                    .apply()
                if (forceUpdate) requestUpdate(AppUpdateType.FLEXIBLE)
            } else {
                // A full rollout always suggests the flexible update, bypassing the stored window.
                requestUpdate(AppUpdateType.FLEXIBLE)
            }
        }
    }

    /**
     * A finished flexible download is announced so the user can restart into it; this fires only
     * while registered with the update manager.
     */
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateReadySnackbar()
        }
    }

    /**
     * Re-checks an update started earlier using the last updateType: a flexible download that
     * finished meanwhile gets its snackbar, and an immediate update that is available or already
     * in progress is resumed in the blocking flow.
     */
    override fun registerListeners() {
        appUpdateManager.appUpdateInfo.addOnFailureListener(UpdateStatusListener(this))
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            when (updateType) {
                AppUpdateType.FLEXIBLE -> {
                    if (info.installStatus() == InstallStatus.DOWNLOADED) {
                        showUpdateReadySnackbar()
                    }
                }

                AppUpdateType.IMMEDIATE -> {
                    if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ||
                        info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        performUpdate(info, AppUpdateType.IMMEDIATE)
                    }
                }
            }
        }
    }

    fun requestUpdate(updateType: Int) {
        // Set before the asynchronous query so analytics sent from the callback and later activity
        // results use this type.
        this.updateType = updateType
        appUpdateManager.appUpdateInfo.addOnFailureListener(UpdateStatusListener(this))
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info: AppUpdateInfo ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(updateType)) {
                performUpdate(info, updateType)
            } else if (info.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE) {
                analyticsEventHandler.onFinished(
                    AnalyticsEvent("app_update_not_available",
                        mapOf("update_type" to updateTypeName()))
                )
            }
        }
    }

    private fun performUpdate(info: AppUpdateInfo, updateType: Int) {
        val requestCode = when (updateType) {
            AppUpdateType.FLEXIBLE -> 53410
            AppUpdateType.IMMEDIATE -> 53475
            else -> 24516
        }
        this.updateType = updateType
        try {
            appUpdateManager.startUpdateFlowForResult(info, updateType, activity, requestCode)
            analyticsEventHandler.onFinished(
                AnalyticsEvent(
                    name = "app_update_triggered",
                    properties = mapOfNotNull(
                        "update_type" to updateTypeName(),
                        "available_version_code" to info.availableVersionCode(),
                        "staleness_days" to info.clientVersionStalenessDays(),
                    ),
                )
            )
        } catch (e: Exception) {
            // A failure to start the flow is reported rather than thrown, and the preference
            // writes below still run afterwards.
            errorHandlingUtils.reportError(e, null)
        }
        // Recording the time and shown flag is what throttles later flexible suggestions in
        // determineIfShouldShowUpdateSuggestion.
        sharedPreferences.putLong2("outdated_show_key", System.currentTimeMillis())
        sharedPreferences.putBoolean2("has_shown_update_suggestion", true)
    }

    /**
     * Returns true the first time; after that, only when remote config allows repeats and more
     * than the configured number of days has passed since the stored timestamp. With a frequency
     * of 7 days and a suggestion shown 8 days ago, now minus 7 days is after the stored time, so
     * it returns true; at 6 days ago it returns false.
     */
    suspend fun determineIfShouldShowUpdateSuggestion(): Boolean {
        val hasShownHint = sharedPreferences.getBoolean("has_shown_update_suggestion", false)
        val shouldRepeat = ShouldRepeatShowUpdateSuggestion.getBooleanWithTimeout() as Boolean
        val frequencyDays = (RepeatSuggestUpgradeFrequency.getIntWithTimeout() as Int).toLong()
        val lastTimestamp = sharedPreferences.getLong("outdated_show_key", 0L)
        return if (!hasShownHint) {
            // First time prompting the update suggestion
            true
        } else if (shouldRepeat) {
            // Not the first time, so check whether the repeat frequency
            // has passed since the last suggestion was shown
            Date(
                System.currentTimeMillis()
                        - TimeUnit.MILLISECONDS.convert(frequencyDays, TimeUnit.DAYS)
            ).after(Date(lastTimestamp))
        } else {
            // The user has been prompted for the update and we do not want to show it again
            false
        }
    }

    /**
     * Label used in every analytics event; the immediate type is reported as "force".
     */
    fun updateTypeName(): String =
        when (updateType) {
            AppUpdateType.FLEXIBLE -> "flexible"
            AppUpdateType.IMMEDIATE -> "force"
            else -> "unknown"
        }

    /**
     * Builds an indefinite snackbar over the navigation host view, so the action stays available
     * until pressed, and hands it to the queue rather than showing it directly.
     */
    fun showUpdateReadySnackbar() {
        val message = fetchLocalizationManager.getStringById(StringIds.app_update_ready_snackbar_body)
        val action = fetchLocalizationManager.getStringById(StringIds.app_update_snackbar_button)
        val snackbar = Snackbar.make(
            activity.findViewById<View>(ResourceIds.nav_host_fragment)!!,
            message, Snackbar.LENGTH_INDEFINITE
        )

        val backgroundColor = ColorStateList.valueOf(activity.getColor(ColorResources.nd_default))
        snackbar.view.backgroundTintList = backgroundColor

        // The action text is recolored by reaching into the snackbar's first child, which must be
        // the material content layout for the cast to succeed.
        val textColor = activity.getColor(ColorResources.white)
        ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(textColor)

        snackbar.setAction(action) {
            // Completing the update installs the downloaded flexible update and restarts the app.
            appUpdateManager.completeUpdate()
        }

        snackbarManager.enqueue(snackbar)
    }
}
