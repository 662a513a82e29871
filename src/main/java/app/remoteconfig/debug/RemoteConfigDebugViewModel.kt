/*
 * Reads a saved debug-override JSON string from preferences at startup, checks that it parses as a
 * string-keyed map, then hands it to the override manager and stores it again. Several
 * preference-based flows and local state flows are merged into one screen state. That state is
 * Loading until the merged flow first emits, and its upstream runs only while collected, staying
 * alive five seconds after the last collector leaves.
 */
package app.remoteconfig.debug

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.infra.CoroutineContextProvider
import remoteconfig.OverrideManager
import remoteconfig.RemoteConfig
import app.remoteconfig.debug.model.RemoteConfigDebugState
import app.remoteconfig2.RemoteConfigRegistry
import app.remoteconfig3.RemoteConfigRepository
import app.settings.model.SettingDefinition
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.LocalDateTime
import java.util.TimeZone

class RemoteConfigDebugViewModel(
    private val dispatchers: CoroutineContextProvider,
    private val dataStore: DataStore<Preferences>,
    private val overrideManager: OverrideManager,
    remoteConfig: RemoteConfig
) : ViewModel() {

    /**
     * Captured once at construction, so a later change to the default zone does not change how
     * fetch times are formatted.
     */
    private val timeZone: TimeZone = TimeZone.getDefault()

    /**
     * Refers to the companion list, so every instance of this view model shares the same list
     * object.
     */
    val remoteValueList: List<SettingDefinition> = remoteValues
    /**
     * Null means no error; it is set only on a failed parse and cleared after a successful one.
     */
    private val jsonErrorState: MutableStateFlow<String?> = MutableStateFlow(null)
    private val isSaving = MutableStateFlow(false)
    /**
     * Stays null until the startup load finishes, and remains null if the key was never written.
     */
    private val overridesJsonState = MutableStateFlow<String?>(null)

    val screenState: StateFlow<RemoteConfigDebugState>

    init {
        // Asynchronously load the current overrides when the ViewModel is created.
        viewModelScope.launch(dispatchers.defaultContext()) {
            // first() takes one snapshot, so later edits to the store do not reload or re-apply
            // the overrides.
            val prefs = dataStore.data.first()
            overridesJsonState.value = prefs[stringPreferencesKey("debug_menu_overrides")]
            val json = overridesJsonState.value

            // A missing or empty value applies nothing and leaves the error null.
            if (!json.isNullOrEmpty()) {
                viewModelScope.launch(dispatchers.defaultContext()) {
                    // Validate the JSON before applying it.
                    try {
                        // A top-level JSON array such as [1] does not match this map type and ends
                        // in the catch branch.
                        val type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
                        Moshi.Builder().build().adapter<Map<String, Any>>(type).fromJson(json)
                    } catch (e: Exception) {
                        // compareAndSet keeps any message that was already set instead of
                        // replacing it.
                        jsonErrorState.compareAndSet(null, "Invalid JSON")
                        return@launch
                    }

                    // Clears the error, then applies the overrides, then persists them, so an
                    // invalid string is never applied or saved.
                    jsonErrorState.value = null
                    overrideManager.setOverrides(json)
                    dataStore.edit { it[stringPreferencesKey("debug_menu_overrides")] = json }
                }
            }
        }

        // A new emission from any of the five sources rebuilds a Loaded state from the latest
        // value of each.
        screenState = combine(
            dataStore.data.map { prefs ->
                val lastFetched = prefs[RemoteConfigRepository.lastFetchedKey]
                if (lastFetched == null) {
                    "Remote Config has never been synced"
                } else {
                    // The stored value is read as epoch seconds, so 0 in a UTC zone becomes
                    // 1970-01-01T00:00.
                    val lastFetchedDateTime = LocalDateTime.ofInstant(
                        Instant.ofEpochSecond(lastFetched),
                        timeZone.toZoneId()
                    )
                    "Last fetched at $lastFetchedDateTime"
                }
            },
            combine(
                dataStore.data,
                remoteConfig.preferencesFlow
            ) { _, _ ->
                remoteValueList
            },
            dataStore.data.map { prefs ->
                prefs.asMap().toList().sortedBy { it.first.name }
            },
            combine(
                jsonErrorState,
                overridesJsonState,
                ::Pair
            ),
            isSaving
        ) { lastFetchedString, remoteList, overrides, (errorString, overridesJson), saving ->
            RemoteConfigDebugState.Loaded(
                lastFetchedString = lastFetchedString,
                remoteValues = remoteList,
                overrides = overrides,
                errorString = errorString,
                overridesJson = overridesJson,
                isSaving = saving
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = RemoteConfigDebugState.Loading
        )
    }

    /**
     * The registry values are copied once when the companion initialises, so configs added to the
     * registry after that are not listed.
     */
    companion object {

        /**
         * All remote-controlled configs from the registry.
         */
        private val remoteValues: ArrayList<SettingDefinition> =
            arrayListOf<SettingDefinition>().apply {
                addAll(RemoteConfigRegistry.configsByType.values)
            }
    }
}
