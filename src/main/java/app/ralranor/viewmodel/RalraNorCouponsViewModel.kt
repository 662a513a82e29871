/*
 * Builds the coupon screen's UI state from one prescription and keeps it current from three
 * coroutines started at construction. One fetches prices, one follows the user's profile and one
 * follows the stored coupon price rows. Every update here reads the state, copies it and writes it
 * back inside synchronized(state) on the IO context, so concurrent writers do not overwrite each
 * other's fields. The price-row save toggle and getCoupon also write to the same state.
 */
package app.ralranor.viewmodel

import analytics2.AnalyticsEvent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.environment.DataState
import app.ralranor.coupons.CouponListState
import app.ralranor.coupons.CouponState
import app.ralranor.coupons.RalraNorCouponsUiState
import app.infra.CoroutineContextProvider
import app.repos.continuations.RalraNorRepository
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon
import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity
import config.prescription.ConfiguredPrescription
import userapi.UserRepository
import java.text.NumberFormat
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import localization.FetchLocalizationManager
import org.greenrobot.eventbus.EventBus
import app.profile2.RalraNorProfile
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import ralranor.RalraNorUserStatus
import util.RegionSettings

class RalraNorCouponsViewModel(
    fetchLocalizationManager: FetchLocalizationManager,
    internal val configuredPrescription: ConfiguredPrescription,
    internal val ralraNorRepository: RalraNorRepository,
    private val userRepository: UserRepository,
    internal val coroutineContextProvider: CoroutineContextProvider,
    internal val eventBus: EventBus
) : ViewModel() {
    interface Factory {
        fun create(
            ndc: ConfiguredPrescription
        ): RalraNorCouponsViewModel
    }
    /**
     * Holds the single UI state. Writes in this class take the lock on this object before the
     * read-copy-write, so a profile update and a coupon update landing together both survive.
     */
    internal val state: MutableState<RalraNorCouponsUiState>

    init {
        // The quantity is formatted with the region locale, so 1234 becomes "1,234" in a locale
        // that groups with commas.
        val numberFormat = NumberFormat.getNumberInstance(RegionSettings.locale)
        // Each placeholder is replaced even when the value is null, using an empty string, so no
        // "[FORM]" token or "null" text reaches the screen.
        val drugInfo = fetchLocalizationManager.getString("good_rx_coupons_drug_info")
            .replace("[QUANTITY]", configuredPrescription.quantity?.let { numberFormat.format(it.toDouble()) } ?: "")
            .replace("[FORM]", configuredPrescription.form ?: "")
            .replace("[DOSAGE]", configuredPrescription.dosage ?: "")
        // The starting state has no rows, an idle list, a loading coupon and FIRST_TIME_USER until
        // a profile reports a status.
        state = mutableStateOf(RalraNorCouponsUiState(
            drugName = configuredPrescription.drug,
            drugInfo = drugInfo,
            couponPricesLocal = listOf(),
            couponListState = CouponListState.Idle,
            couponState = CouponState.Loading,
            ralraNorUserStatus = RalraNorUserStatus.FIRST_TIME_USER
        ))

        // The two observers below collect without end, so each runs in its own coroutine; run one
        // after the other, the later ones would never start.
        viewModelScope.launch {
            getPrices(prescription = configuredPrescription)
        }
        viewModelScope.launch {
            observeRalraNorProfile()
        }
        viewModelScope.launch {
            observeCoupons()
        }
    }

    public fun getState(): RalraNorCouponsUiState {
        return state.value
    }

    fun setState(value: RalraNorCouponsUiState) {
        state.value = value
    }

    /** A price row's save button: a saved coupon is deleted, an unsaved one saved (the page's toggle). */
    fun onPageSaveClick(entity: RalraNorCouponPriceEntity) {
        viewModelScope.launch {
            if (entity.isSaved) {
                DeleteCouponContinuation(this@RalraNorCouponsViewModel, entity)()
            } else {
                SaveCouponFromPageContinuation(this@RalraNorCouponsViewModel, entity)()
            }
        }
    }

    private suspend fun observeRalraNorProfile() {
        // Without a user id the profile is never observed and the status stays FIRST_TIME_USER.
        val userId = userRepository.getUserId() ?: return
        ralraNorRepository
            .ralraNorProfileDao
            .getProfile(userId)
            .stateIn(viewModelScope)
            .collect { ralraNorProfileEntity ->
                onRalraNorProfileUpdate(ralraNorProfileEntity = ralraNorProfileEntity)
            }
    }

    private suspend fun observeCoupons() {
        ralraNorRepository
            .ralraNorCouponPriceDao
            .getAll()
            .stateIn(viewModelScope)
            .collect { onCouponUpdate(entities = it) }
    }



    private suspend fun onRalraNorProfileUpdate(ralraNorProfileEntity: RalraNorProfile?) {
        // A missing profile or one without a status keeps the status the state already has.
        val userStatus = ralraNorProfileEntity?.ralraNorUserStatus ?: return
        withContext(coroutineContextProvider.ioContext) {
            synchronized(state) { setState(getState().copy(ralraNorUserStatus = userStatus)) }
        }
    }

    /**
     * The whole list is replaced with the DAO's latest rows; this is how coupon rows reach
     * couponPricesLocal.
     */
    private suspend fun onCouponUpdate(entities: List<RalraNorCouponPriceEntity>) {
        withContext(coroutineContextProvider.ioContext) {
            synchronized(state) { setState(getState().copy(couponPricesLocal = entities)) }
        }
    }

    /**
     * Requests a coupon from RalraNor and updates the UI Slice state to display the coupon.
     */
    suspend fun getCoupon(entity: RalraNorCouponPriceEntity) {
        // sets the couponState to Loading to update the UI
        withContext(this.coroutineContextProvider.ioContext) {
           // Loading is published before the request so the UI can show progress while the call
           // runs.
           synchronized(state) { setState(getState().copy(couponState = CouponState.Loading)) }
        }

        // The repository call runs on the default context, while state writes go through the IO
        // context.
        val response = withContext(this.coroutineContextProvider.defaultContext) {
            ralraNorRepository.getCoupon(couponKey = entity.couponKey)
        }

        if (response is DataState.StatusState.WithDataState) {
            withContext(this.coroutineContextProvider.ioContext) {
                synchronized(state) {
                // The status and drug fields are read inside the lock, so the generated coupon
                // matches the state it replaces; createdDate is stamped in UTC.
                val newCouponState = getState().copy(couponState = CouponState.Success(
                    ralraNorUserStatus = getState().ralraNorUserStatus,
                    generatedCoupon = RalraNorGeneratedCoupon(
                        drugName = getState().drugName,
                        drugInfo = getState().drugInfo,
                        pharmacyName = entity.pharmacy,
                        zipCode = configuredPrescription.zipCode,
                        coupon = response.data,
                        couponPrice = entity,
                        createdDate = DateTime.now(DateTimeZone.UTC)
                    )
                ))
                setState(newCouponState)
                }
            }
        } else {
            // Any response without data resets the coupon to Idle, and no error state is set.
            withContext(this.coroutineContextProvider.ioContext) {
                synchronized(state) { setState(getState().copy(couponState = CouponState.Idle)) }
            }
        }
    }

    /**
     * Fetches coupon prices from RalraNor and updates the UI SLice state to display prices and pharmacies.
     */
    suspend fun getPrices(prescription: ConfiguredPrescription) {
        val response = withContext(this.coroutineContextProvider.defaultContext) {
            ralraNorRepository.getPrices(
                request = prescription
            )
        }

        // Only the list status changes here; the fetched prices are not written into the state,
        // which gets its rows from observeCoupons.
        if (response is DataState.StatusState.WithDataState) {
            withContext(coroutineContextProvider.ioContext) {
                if (response.data.couponPrices.isNotEmpty()) {
                    // The analytics event is posted only when at least one price came back.
                    eventBus.post(AnalyticsEvent(
                        name = "view_ralranor_coupon_results"
                    ))
                    synchronized(state) { setState(getState().copy(couponListState = CouponListState.Loaded)) }
                } else {
                    synchronized(state) { setState(getState().copy(couponListState = CouponListState.Empty)) }
                }
            }
        } else {
            // A failed request is shown the same way as an empty result.
            withContext(this.coroutineContextProvider.ioContext) {
                synchronized(state) { setState(getState().copy(couponListState = CouponListState.Empty)) }
            }
        }
    }
}
