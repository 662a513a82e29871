/*
 * Builds the offer-wall web view state by combining the user flow with a one-shot advertising ID
 * lookup. The pair becomes a URL carrying user_id, an optional idfa and os=android. The lookup
 * runs on the default context. The state starts as Loading, is shared in viewModelScope, and stops
 * upstream five seconds after the last subscriber leaves.
 */
package app.offerwall2

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eldatra.user.data.api.models.User
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import userapi.UserRepository
import app.infra.CoroutineContextProvider
import app.result.ApiRequestInfo
import ads.tracking.AdvertisingIdTracker
import kotlinx.coroutines.flow.*
import webview.WebViewState

class OfferWallViewModel(
    userRepository: UserRepository,
    advertisingIdHelper: AdvertisingIdTracker,
    coroutineContextProvider: CoroutineContextProvider,
    private val urlManager: ApiRequestInfo
) : ViewModel() {

    // User
    lateinit var currentUser: Flow<User>

    // Advertising Id
    val advertisingId: Flow<String?> = flow {
        // Limited ad tracking is thrown so it follows the failure path. The error is reported,
        // null is emitted, and idfa is left out of the URL.
        val idfa = try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(advertisingIdHelper.application)
            if (adInfo.isLimitAdTrackingEnabled) throw Exception("Google Advertising ID is null since tracking is disabled")
            adInfo.id
        } catch (e: Exception) {
            advertisingIdHelper.errorHandlingUtils.reportError(e, mapOf("message" to "Error retrieving advertising id"))
            null
        }
        emit(idfa)
    }.flowOn(coroutineContextProvider.defaultContext())

    val uiState: StateFlow<WebViewState>

    init {
        // combine emits only after both flows have emitted once, so the state stays Loading until
        // the ID lookup finishes.
        uiState = userRepository.getUserFlow().combine(advertisingId) { user, advertisingId ->
            if (user == null) return@combine WebViewState.Error

            val uri = Uri.parse(urlManager.response.offerWallUrl())
                .buildUpon().apply {
                    appendQueryParameter("user_id", user.id)
                    advertisingId?.let {
                        appendQueryParameter("idfa", it)
                    }
                    appendQueryParameter("os", "android")
                }.build().toString()

            WebViewState.WebView(uri)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000L),
            WebViewState.Loading
        )
    }
}
