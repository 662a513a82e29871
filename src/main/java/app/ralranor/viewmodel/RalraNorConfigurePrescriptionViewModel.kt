/*
 * Drives a prescription setup screen: it loads drug info for a search term, derives sorted drug,
 * form, dosage and quantity choices, and exposes them as one Compose state object that every step
 * replaces through copy. Construction posts an analytics event and then starts two independent
 * coroutines, one loading drug info and one collecting the user's stored profile. A selection
 * saved into SavedStateHandle by persistSelection is read back on the next load and applied after
 * the fresh drug info arrives. When the profile holds no zip code, the device location is turned
 * into a zip code through the repository. A nested forms map (form, then inner name, then numbers)
 * is the single source for all option lists.
 */
package app.ralranor.viewmodel

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.location.LocationManager
import android.os.Build
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsEvent
import com.lanlevan.lanlevan.ralranor.models.druginfo.RalraNorDrugInfoResponse
import app.infra.CoroutineContextProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import localization.FetchLocalizationManager
import app.location3.FusedLocationHelper
import app.environment.DataState
import app.diagnostics.NotificationPermissionsChecker
import app.prescription.ConfigurePrescriptionEvent
import app.prescription.ConfigurePrescriptionState
import app.prescription.LocationStatus
import app.profile2.RalraNorProfile
import app.repos.continuations.RalraNorRepository
import userapi.UserRepository
import util.RegionSettings
import java.text.NumberFormat

/**
 * Built through the assisted Factory, so the search string is supplied when the screen opens while
 * Hilt provides every other dependency.
 */
@HiltViewModel(assistedFactory = RalraNorConfigurePrescriptionViewModel.Factory::class)
class RalraNorConfigurePrescriptionViewModel @AssistedInject constructor(
    private val savedStateHandle: SavedStateHandle,

    private val fetchLocalizationManager: FetchLocalizationManager,

    private val ralraNorRepository: RalraNorRepository,

    internal val userRepository: UserRepository,

    internal val coroutineContextProvider: CoroutineContextProvider,

    @Assisted private val initialDrugSearch: String,

    eventBus: EventBus,

    private val fusedLocationHelper: FusedLocationHelper,

    private val permissionHelper: NotificationPermissionsChecker,

    private val sharedPreferences: SharedPreferences,

    ) : ViewModel() {

    /**
     * A val created once from RegionSettings.locale at construction, so it keeps the locale it was
     * built with.
     */
    val numberFormatter: NumberFormat = NumberFormat.getNumberInstance(RegionSettings.locale)

    // UI Exposed state
    internal var uiState: ConfigurePrescriptionState by mutableStateOf(
        ConfigurePrescriptionState(
            isLoading = true,
            drugName = initialDrugSearch,
            event = ConfigurePrescriptionEvent.ClearSelectionEvent,
            locationStatus = LocationStatus.Idle,
            userDeniedLocationPermission = sharedPreferences.getBoolean(
                USER_DENIED_LOCATION_PERMISSION, false
            ),
            permissions = permissionsFor(Build.VERSION.SDK_INT),
        )
    )

    /**
     * The event is posted before any loading starts; the two launched coroutines then run
     * independently, so drug info and the profile's zip code can reach uiState in either order,
     * and each write copies the current state so it keeps the other's fields.
     */
    init {
        eventBus.post(
            AnalyticsEvent(
                EVENT_CONFIGURE_GOOD_RX,
                mapOf(Pair(EVENT_LOCATION_PARAM, LOCATION_MANUAL))
            )
        )
        launchLoadInitialData()
        launchCollectProfileUpdates()
    }

    // Public functions
    fun localizeDrugName(drugName: String): String {
        val localizedBrandName = fetchLocalizationManager.getString(GOOD_RX_BRAND)
        // Strips the brand label: the localized brand template with its leading "[DRUG_NAME]"
        // removed, taken off the end of the name, so "Lipitor (Brand)" gives "Lipitor".
        val localizedBrand = drugName.removeSuffix(localizedBrandName.removePrefix("[DRUG_NAME]"))
        val localizedGenericName = fetchLocalizationManager.getString(GOOD_RX_GENERIC)
        return localizedBrand.removeSuffix(localizedGenericName.removePrefix("[DRUG_NAME]"))
    }

    /**
     * Writes the four keys that loadInitialData reads back; the drug name is stripped of its brand
     * or generic label first, so a restore searches on the bare name rather than the decorated
     * option text.
     */
    fun persistSelection() = uiState.run {
        savedStateHandle[SAVED_INSTANCE_SELECTED_DRUG_KEY] = localizeDrugName(drugName)
        savedStateHandle[SAVED_INSTANCE_SELECTED_FORM_KEY] = form
        savedStateHandle[SAVED_INSTANCE_SELECTED_DOSAGE_KEY] = dosage
        savedStateHandle[SAVED_INSTANCE_SELECTED_QUANTITY_KEY] = quantity
    }

    /**
     * Proceeds only when no lookup is marked in progress and location permission is already
     * granted; otherwise it returns without asking for permission.
     */
    fun useMyLocation() {
        if (uiState.locationStatus !is LocationStatus.Idle) return
        if (permissionHelper.locationPermissionHelper.hasLocationPermission()) {
            viewModelScope.launch(coroutineContextProvider.ioContext) {
                autofillZipCodeFromLocation()
            }
        }
    }

    /**
     * Sets the status to Loading, refreshes the location, looks up a zip code for the coordinates
     * and emits it as a SetZipCodeEvent; the status goes back to Idle whether or not coordinates
     * or a zip code were found.
     */
    private suspend fun autofillZipCodeFromLocation() {
        withContext(coroutineContextProvider.ioContext) {
            uiState = uiState.copy(
                locationStatus = LocationStatus.Loading
            )
        }
        fusedLocationHelper.updateLocation()
        val latitude = fusedLocationHelper.getLatitude()
        val longitude = fusedLocationHelper.getLongitude()
        if (latitude != null && longitude != null) {
            val zipCodeResult = withContext(coroutineContextProvider.defaultContext) {
                ralraNorRepository.userRepository.getZipCode(
                    lat = latitude.toDouble(),
                    lng = longitude.toDouble()
                )
            }
            // Any result without data leaves the zip code as it was; a data result is cast to
            // String and trimmed before it is sent.
            if (zipCodeResult is DataState.StatusState.WithDataState<*>) {
                withContext(coroutineContextProvider.ioContext) {
                    uiState = uiState.copy(
                        event = ConfigurePrescriptionEvent.SetZipCodeEvent(
                            zipCode = (zipCodeResult.data as String).trim()
                        )
                    )
                }
            }
        }
        withContext(coroutineContextProvider.ioContext) {
            uiState = uiState.copy(
                locationStatus = LocationStatus.Idle
            )
        }
    }

    // Private functions
    private fun launchLoadInitialData() = viewModelScope.launch {
        loadInitialData()
    }

    /**
     * The saved name, when present, replaces the initial search; getDrugInfo resets form, dosage
     * and quantity to defaults, so the restored values must be applied after it returns, and they
     * are only restored when a form was saved, with dosage and quantity allowed to be null.
     */
    private suspend fun loadInitialData() {
        val drugSelectedKey = savedStateHandle.get<String>(SAVED_INSTANCE_SELECTED_DRUG_KEY)
        getDrugInfo(drugSelectedKey ?: initialDrugSearch)
        if (drugSelectedKey != null) {
            val selectedFormKey = savedStateHandle.get<String>(SAVED_INSTANCE_SELECTED_FORM_KEY)
            if (selectedFormKey != null) {
                val dosage = savedStateHandle.get<String>(SAVED_INSTANCE_SELECTED_DOSAGE_KEY)
                val quantity = savedStateHandle.get<Double>(SAVED_INSTANCE_SELECTED_QUANTITY_KEY)
                viewModelScope.launch(coroutineContextProvider.ioContext) {
                    formUpdatedAction(
                        form = selectedFormKey,
                        dosage = dosage,
                        quantity = quantity
                    )
                }
            }
        }
    }

    /**
     * Rebuilds both option lists from the forms map already in uiState, so it gives empty lists
     * until getDrugInfo has stored that map. Example: forms {"tablet": {"10mg": [90.0, 30.0]}},
     * form "tablet", dosage "10mg" gives dosageOptions ["10mg"] and quantityOptions [30.0, 90.0].
     * The given dosage and quantity are stored even if they are not among the options.
     */
    internal fun formUpdatedAction(form: String, dosage: String?, quantity: Double?) {
        val dosageOptions = getFormNames(
            formName = form,
            forms = uiState.forms
        )
        val quantityOptions = getDosageOptions(
            formName = form,
            dosageName = dosage,
            forms = uiState.forms
        )
        uiState = uiState.copy(
            form = form,
            dosage = dosage,
            quantity = quantity,
            dosageOptions = dosageOptions,
            quantityOptions = quantityOptions
        )
    }

    /**
     * On success it replaces the whole selection with defaults: the best matching drug name, the
     * first form alphabetically, that form's first inner name and the smallest quantity.
     */
    internal suspend fun getDrugInfo(drugString: String) {
        withContext(coroutineContextProvider.ioContext) {
            uiState = uiState.copy(
                isLoading = true
            )
        }
        val dataState = withContext(coroutineContextProvider.defaultContext) {
            ralraNorRepository.getDrugInfo(drugString)
        }
        when (dataState) {
            is DataState.StatusState.WithDataState<*> -> {
                val drugInfoResponse = dataState.data as RalraNorDrugInfoResponse
                // Each brand name is put into the brand template and each generic name into the
                // generic template, with brands listed first; a response without equivalents
                // yields an empty list.
                val brandGenerics = drugInfoResponse.equivalentDrugs?.let {
                    val localizedBrand =
                        it.brand.map {
                            fetchLocalizationManager.getString(GOOD_RX_BRAND).replace(
                                "[DRUG_NAME]",
                                it
                            )
                        }
                    val localizedGeneric =
                        it.generic.map {
                            fetchLocalizationManager.getString(GOOD_RX_GENERIC).replace(
                                "[DRUG_NAME]",
                                it
                            )
                        }
                    localizedBrand + localizedGeneric
                }?.toMutableList() ?: mutableListOf()

                // With no equivalents the search string itself becomes the only option, so index 0
                // below always exists.
                if (brandGenerics.isNullOrEmpty()) {
                    brandGenerics.add(drugString)
                }

                // Picks the first option containing the search string, ignoring case, and falls
                // back to index 0. Example: searching "atorva" among ["Lipitor (Brand)",
                // "atorvastatin (Generic)"] selects index 1.
                var preselectedDrugIndex = 0
                for ((index, drugName) in brandGenerics.withIndex()) {
                    if (drugName.contains(drugString, true)) {
                        preselectedDrugIndex = index
                        break
                    }
                }
                val preselectedDrug = brandGenerics[preselectedDrugIndex]

                val forms = drugInfoResponse.forms

                // Form names sorted alphabetically; an empty forms map leaves the form null and
                // every derived list empty.
                val formOptions = forms.keys.toList().sorted()

                val preselectedForm = formOptions.firstOrNull()

                val preselectedFormNames = getFormNames(
                    formName = preselectedForm,
                    forms = forms
                )

                val preselectedDosageFormName = preselectedFormNames.firstOrNull()

                val preselectedDosages = getDosageOptions(
                    formName = preselectedForm,
                    dosageName = preselectedDosageFormName,
                    forms = forms
                )

                // The quantity list is sorted ascending, so the smallest value is preselected.
                val preselectedDosage = preselectedDosages.firstOrNull()

                withContext(coroutineContextProvider.ioContext) {
                    uiState = uiState.copy(
                        isLoading = false,
                        drugName = preselectedDrug,
                        form = preselectedForm,
                        dosage = preselectedDosageFormName,
                        quantity = preselectedDosage,
                        drugOptions = brandGenerics,
                        formOptions = formOptions,
                        dosageOptions = preselectedFormNames,
                        quantityOptions = preselectedDosages,
                        forms = drugInfoResponse.forms
                    )
                }
            }
            else -> {
                // On any non-data result only the error and loading flags change; earlier
                // selections and options stay in place.
                withContext(coroutineContextProvider.ioContext) {
                    uiState = uiState.copy(
                        isError = true,
                        isLoading = false
                    )
                }
            }
        }
    }

    /**
     * A null profile is ignored; otherwise the stored zip code is sent, or an empty one when none
     * is stored, and a location lookup is then tried for that missing case.
     */
    private suspend fun onLoadProfileUpdate(profile: RalraNorProfile?) {
        if (profile == null) {
            return
        }
        withContext(coroutineContextProvider.ioContext) {
            uiState = uiState.copy(
                selectedUser = profile,
                event = ConfigurePrescriptionEvent.SetZipCodeEvent(
                    zipCode = profile.lastUsedZipCode ?: ""
                )
            )
        }
        if (profile.lastUsedZipCode == null) useMyLocation()
    }

    /**
     * Android S and later lists both fine and coarse location; every earlier version lists fine
     * location only.
     */
    private fun permissionsFor(sdkInt: Int): List<String> {
        return when {
            sdkInt >= Build.VERSION_CODES.S -> listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            sdkInt >= Build.VERSION_CODES.R -> listOf(Manifest.permission.ACCESS_FINE_LOCATION)
            sdkInt == Build.VERSION_CODES.Q -> listOf(Manifest.permission.ACCESS_FINE_LOCATION)
            else -> listOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    private fun launchCollectProfileUpdates() = viewModelScope.launch {
        collectProfileUpdates()
    }

    /**
     * Without a user id nothing is collected. stateIn ties the profile flow to viewModelScope, and
     * collectLatest cancels an unfinished onLoadProfileUpdate when a newer profile arrives.
     */
    private suspend fun collectProfileUpdates() {
        (userRepository.getUserId() ?: return).let { userId ->
            ralraNorRepository.ralraNorProfileDao.getProfile(userId).let {
                it.stateIn(viewModelScope).collectLatest(::onLoadProfileUpdate)
            }
        }
    }

    // Dependency Injection
    @AssistedFactory
    interface Factory {
        /**
         * The only runtime argument is the initial search string; every other constructor
         * parameter is injected.
         */
        fun create(initialDrugSearch: String): RalraNorConfigurePrescriptionViewModel
    }

    companion object {
        /**
         * Preference key read once at construction to seed userDeniedLocationPermission.
         */
        private const val USER_DENIED_LOCATION_PERMISSION = "user_denied_location_permission"
        private const val EVENT_CONFIGURE_GOOD_RX = "configure_ralranor"
        private const val EVENT_LOCATION_PARAM = "location"
        private const val LOCATION_MANUAL = "manual"
        private const val GOOD_RX_BRAND = "good_rx_configure_brand"
        private const val GOOD_RX_GENERIC = "good_rx_configure_generic"
        /**
         * The four SavedStateHandle keys are shared by persistSelection, which writes them, and
         * loadInitialData, which reads them; the quantity is stored and read as a Double.
         */
        private const val SAVED_INSTANCE_SELECTED_DRUG_KEY = "selected_drug_key"
        private const val SAVED_INSTANCE_SELECTED_FORM_KEY = "selected_form_key"
        private const val SAVED_INSTANCE_SELECTED_DOSAGE_KEY = "selected_dosage_key"
        private const val SAVED_INSTANCE_SELECTED_QUANTITY_KEY = "selected_quantity_key"

        /**
         * Returns the inner keys of the named form sorted alphabetically; a null or unknown form
         * name gives an empty list.
         */
        fun getFormNames(
            formName: String?,
            forms: Map<String, Map<String, List<Double>>>
        ) = formName?.let { forms[it] }?.keys?.toList()?.sorted() ?: listOf()

        /**
         * Returns the numbers stored under the given form and inner name, sorted ascending; a null
         * name or a missing key at either level gives an empty list. Example: [90.0, 30.0] becomes
         * [30.0, 90.0].
         */
        fun getDosageOptions(
            formName: String?,
            forms: Map<String, Map<String, List<Double>>>,
            dosageName: String?
        ): List<Double> = formName?.let { forms[it] }?.let { dosages -> dosageName?.let { dosages[it] } }?.sorted() ?: listOf()
    }
}
