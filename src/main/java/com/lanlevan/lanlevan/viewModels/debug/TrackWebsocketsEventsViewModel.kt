/*
 * Builds the list items for a debug screen that picks which websocket events are tracked, an
 * optional query filter, and how long tracking lasts. Checkbox and query state starts from
 * SharedPreferences and lives in LiveData fields that the list items bind to. The expiry choice
 * starts at one hour and is not saved. Pressing Apply writes the state back, schedules a one-time
 * worker to stop tracking after the chosen hours, and posts a settings-changed event. Per-type
 * toggles exist only after buildTrackableEventCheckboxes has run, so a save writes per-type keys
 * only after the list has been built.
 */
package com.lanlevan.lanlevan.viewModels.debug

import android.app.Application
import android.content.SharedPreferences
import android.widget.RadioGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import com.lanlevan.lanlevan.fetchListManager.ButtonStyle
import com.lanlevan.lanlevan.fetchListManager.Justification
import com.lanlevan.lanlevan.fetchListManager.SpacingSize
import com.lanlevan.lanlevan.fetchListManager.TextStyle
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.utils.StopTrackingWsEventsWorker
import app.infra.CoroutineContextProvider
import org.greenrobot.eventbus.EventBus as AppEventBus
import fetchlist.ListItemProvider
import fetchlist.TrackingSettingsChangedEvent
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listitems.ButtonListItem
import listitems.CheckboxListItem
import listitems.EditTextConfig
import listitems.EditTextListItem
import app.fetch.list.ListItem
import listitems.SpaceListItem as SpacerListItem
import listitems.TextListItem
import listitems.ViewSpacing
import listitems.ViewStyle
import radio.RadioButtonItem
import radio.RadioGroupListItem
import app.base.BaseViewModel
import websockets.WebsocketsEventDisplayItemRepo
import androidx.work.WorkManager as WorkScheduler

/**
 * Also serves as the ListItemProvider for its screen, so getListItems is the entry point for
 * rendering.
 */
internal class TrackWebsocketsEventsViewModel(
    application: Application,
    private val sharedPreferences: SharedPreferences,
    private val websocketsEventDisplayItemRepo: WebsocketsEventDisplayItemRepo,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val workManager: WorkScheduler,
    private val eventBus: AppEventBus
) : BaseViewModel(application), ListItemProvider {

    /**
     * displayString is the map key in trackableEventToggles, the suffix of the preference key and
     * part of the checkbox label; for example GEO is stored under "track_events_enabled_key_geo".
     */
    enum class TrackableEventTypes(val displayString: String) {
        ANALYTICS("analytics"),
        GEO("geo"),
        AUTH("auth"),
        USER_SESSION_ACTIVE("user_session_active")
    }

  companion object {
    private const val TRACK_ALL_WEBSOCKET_EVENTS_ENABLED_KEY = "track_all_events_enabled_key"
    private const val TRACK_WEBSOCKET_ENABLED_KEY_PREFIX = "track_events_enabled_key_"
    private const val TRACK_WEBSOCKET_QUERY_KEY = "track_websockets_events_query_key"
    private const val STOP_TRACKING_WEBSOCKET_WORKER_KEY = "stop_tracking_websockets_worker_key"
  }

    /**
     * Filled only by buildTrackableEventCheckboxes; until then it is empty and saveAndScheduleStop
     * writes no per-type keys.
     */
    private var trackableEventToggles = mutableMapOf<String, MutableLiveData<Boolean>>()
    /**
     * Read once at construction, so the checkbox shows the last saved value rather than unsaved
     * edits from an earlier instance.
     */
    private val trackAllEventsEnabled = MutableLiveData<Boolean>(sharedPreferences.getBoolean(TRACK_ALL_WEBSOCKET_EVENTS_ENABLED_KEY, false))
    val trackAllEventsEnabledLive: LiveData<Boolean> = trackAllEventsEnabled
    /**
     * A missing preference gives an empty query, not null.
     */
    private val queryText = MutableLiveData<String?>(sharedPreferences.getString(TRACK_WEBSOCKET_QUERY_KEY, ""))
    private val queryHint = MutableLiveData<String?>(null)
    /**
     * Holds a radio button view id, not a number of hours; saveAndScheduleStop turns it into
     * hours.
     */
    private val selectedExpirationId = MutableLiveData<Int>(R.id.track_websockets_events_radio_1hour)

    private fun saveAndScheduleStop() {
        sharedPreferences.edit().apply {
            // A null LiveData value is saved as false.
            putBoolean(TRACK_ALL_WEBSOCKET_EVENTS_ENABLED_KEY, trackAllEventsEnabledLive.value ?: false)
            TrackableEventTypes.values().forEach {
                trackableEventToggles[it.displayString]?.let { toggle ->
                    putBoolean("${TRACK_WEBSOCKET_ENABLED_KEY_PREFIX}${it.displayString}", toggle.value ?: false)
                }
            }
            // queryText is nullable; a null value goes to putString unchanged.
            putString(TRACK_WEBSOCKET_QUERY_KEY, queryText.value)
            apply()
        }

        // Example: picking the 12 hr button stores its view id, which maps to 12L here; any id not
        // listed falls back to one hour.
        val hours = when (selectedExpirationId.value) {
            R.id.track_websockets_events_radio_1hour -> 1L
            R.id.track_websockets_events_radio_6hour -> 6L
            R.id.track_websockets_events_radio_12hour -> 12L
            R.id.track_websockets_events_radio_24hour -> 24L
            else -> 1L
        }

      val stopTrackingWorkRequest = OneTimeWorkRequestBuilder<StopTrackingWsEventsWorker>()
        .setInitialDelay(hours, TimeUnit.HOURS)
        .build()
      // REPLACE cancels any pending stop worker under the same name, so each Apply restarts the
      // countdown from now.
      workManager.enqueueUniqueWork(STOP_TRACKING_WEBSOCKET_WORKER_KEY, ExistingWorkPolicy.REPLACE, stopTrackingWorkRequest)

        // Posted after apply(), whose in-memory update happens at once, so listeners that read the
        // preferences see the new values.
        eventBus.post(TrackingSettingsChangedEvent())
    }

    fun buildTrackAllCheckbox(): CheckboxListItem =
            CheckboxListItem("Track all Websockets events", TextStyle.Body2, trackAllEventsEnabled, checkboxId = R.id.track_all_events_checkbox)

    fun buildTrackableEventCheckboxes(): List<CheckboxListItem> {
        // Each call replaces every toggle with a fresh LiveData read from preferences, so unsaved
        // checkbox changes are dropped when the list is rebuilt.
        return TrackableEventTypes.values().map { type ->
            trackableEventToggles[type.displayString] = MutableLiveData(sharedPreferences.getBoolean("${TRACK_WEBSOCKET_ENABLED_KEY_PREFIX}${type.displayString}", false))
            // The cast only restates the entry that was just put in the map.
            CheckboxListItem("Track ${type.displayString} events", TextStyle.Body2, trackableEventToggles[type.displayString] as MutableLiveData<Boolean>, checkboxId = R.id.track_type_events_checkbox)
        }
    }

    fun buildQueryField(): EditTextListItem =
            EditTextListItem(queryText,
                    queryHint = EditTextConfig("Filter events by query", maxLines = 1),
                    dependentViewsHint = queryHint,
                    viewId = R.id.track_websockets_events_query,
                    viewStyle = ViewStyle(margin = ViewSpacing(sizeTop = SpacingSize.Medium, sizeBottom = SpacingSize.Medium, sizeStart = SpacingSize.Medium, sizeEnd = SpacingSize.Medium), justification = Justification.Left))

    fun buildStopTrackingLabel(): TextListItem =
            TextListItem("Stop tracking after:", TextStyle.Body1, ViewStyle(margin = ViewSpacing(sizeTop = SpacingSize.Medium, sizeBottom = SpacingSize.Medium), justification = Justification.Left), viewId = R.id.track_websockets_events_expiration)

    /**
     * selectedId marks the checked button; later changes come back through
     * expirationChangeListener.
     */
    fun buildExpirationRadioGroup(selectedId: Int): RadioGroupListItem =
      RadioGroupListItem(R.id.track_websockets_events_radio_group,
        listOf(
        RadioButtonItem(R.id.track_websockets_events_radio_1hour, title = "1 hr"),
        RadioButtonItem(R.id.track_websockets_events_radio_6hour, title = "6 hr"),
        RadioButtonItem(R.id.track_websockets_events_radio_12hour, title = "12 hr"),
        RadioButtonItem(R.id.track_websockets_events_radio_24hour, title = "24 hr")),
        viewStyle = ViewStyle(
          margin = ViewSpacing(
            sizeTop = SpacingSize.Small,
            sizeBottom = SpacingSize.Small,
            sizeStart = SpacingSize.XExtraSmall,
            sizeEnd = SpacingSize.XExtraSmall,
          )
        ),
        selectedButton = selectedId,
        onSelectionChanged = expirationChangeListener,
      )

    fun buildClearButton(): ButtonListItem =
            ButtonListItem("Clear all saved events",
                    ButtonStyle.SecondaryButton,
                    {
                        // A new scope on the IO context runs the clear off the main thread,
                        // separate from any scope owned by the view model.
                        CoroutineScope(coroutineContextProvider.io()).launch {
                            websocketsEventDisplayItemRepo.clearAll()
                        }
                    },
                    viewStyle = ViewStyle(margin = ViewSpacing(SpacingSize.Medium, SpacingSize.Medium, SpacingSize.Medium, SpacingSize.Small)),
                    viewId = R.id.track_websockets_events_apply_button)

    fun buildApplyButton(): ButtonListItem =
            ButtonListItem("Apply",
                    ButtonStyle.PrimaryButton,
                    { saveAndScheduleStop() },
                    viewStyle = ViewStyle(margin = ViewSpacing(SpacingSize.Medium, SpacingSize.Medium, SpacingSize.Medium, SpacingSize.Medium)),
                    viewId = R.id.track_websockets_events_apply_button)

    fun buildTitle(): TextListItem =
            TextListItem(text = "Track Websockets Events",
                    textStyle = TextStyle.Title3,
                    viewStyle = ViewStyle(margin = ViewSpacing(sizeTop = SpacingSize.Medium, sizeBottom = SpacingSize.Medium)),
                    viewId = R.id.track_websockets_events_title)

    fun buildSpacer() = SpacerListItem()

    /**
     * listOfNotNull leaves out the radio group when no expiration id is set; with the one-hour
     * default it is always present.
     */
    fun buildListItems(): List<ListItem> {
        return listOf(
                buildTitle(),
                buildTrackAllCheckbox(),
                buildSpacer()) +

                buildTrackableEventCheckboxes() +
                listOfNotNull(buildSpacer(),
                        buildQueryField(),
                        buildSpacer(),
                        buildStopTrackingLabel(),
                        selectedExpirationId.value?.let { buildExpirationRadioGroup(it) },
                        buildSpacer(),
                        buildClearButton(),
                        buildApplyButton())
    }

    /**
     * Returns a one-time snapshot; each call rebuilds the items and so resets the per-type toggles
     * from preferences.
     */
    override fun getListItems(): LiveData<List<ListItem>> {
        return MutableLiveData(buildListItems())
    }

  /**
   * This initializer runs during construction, before any list can be built, so the radio group
   * always gets a listener.
   */
  private val expirationChangeListener =
    RadioGroup.OnCheckedChangeListener { _, id ->
        if (selectedExpirationId.value != id) {
            // postValue sets the value asynchronously on the main thread; the check above skips
            // posting when the same button is checked again.
            selectedExpirationId.postValue(id)
        }
    }
}
