/*
 * Wraps the backend's receipt endpoints: submitting a receipt, fetching one receipt or a user's
 * receipts, loading provider scripts, marking receipts as seen and purging cached HTTP responses.
 * Most calls go through encryptedService with an explicit path and are run by
 * networkCallFactory.execute, which yields a DataState that callers check for WithDataState before
 * reading data. The receipt recognizer comes from a semaphore flag, and createReceipt reads it
 * once for the request and again for its timing event. markAsSeen updates the local receipt store
 * before queuing the server calls.
 */
package app.repos.continuations

import android.content.SharedPreferences
import android.content.res.Resources
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.handlers.Marker
import api.rewards.RewardReceiptApi
import api.rewards.RewardsApi
import app.apiHelper.NetworkCall
import appcontext.ContextHolder
import com.lanlevan.lanlevan.debug.DebugMenuUtils
import app.environment.DataState
import app.flags3.ReceiptRecognizerFlag
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.network.requests.ReceiptTimingEvent
import app.receipts.MarkAsSeenAction
import app.receipts.ReceiptDataStoreHolder
import com.lanlevan.lanlevan.models.receipt.ReceiptProcessor
import app.result.NetworkExecutor
import app.user.repository.DefaultUserRepository
import app.websocket.events.WebSocketEvents
import com.eldatra.data.receipt.api.models.RewardReceipt
import com.lanlevan.lanlevan.models.CreateReceiptRequest
import com.lanlevan.lanlevan.models.receipt.ReceiptSubmissionResponse
import okhttp3.ResponseBody.Companion.toResponseBody
import prefs.wrap.FirstReceiptTracker
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import semaphores.PromptSemaphoreProvider
import semaphores.SemaphoreRepository

/**
 * Serves as a PromptSemaphoreProvider through semaphores, the same repository getReceiptRecognizer
 * reads its flag from.
 */
class ReceiptRepository (
    val userRepository: DefaultUserRepository,
    val receiptCaptureService: Marker,
    val rewardsService: RewardsApi,
    val encryptedService: RewardsApi,
    val receiptDetailService: RewardReceiptApi,
    val receiptDataStore: ReceiptDataStoreHolder,
    override val semaphores: SemaphoreRepository,
    val sharedPreferences: SharedPreferences,
    val networkCallFactory: NetworkExecutor,
    val debugMenuUtils: DebugMenuUtils,
    val coroutineContextProvider: CoroutineContextProvider,
    val receiptSharedPreferences: FirstReceiptTracker,
    val resources: Resources,
    val analyticsEventHandler: ResultListener,
    val webSocketService: WebSocketEvents,
    val httpCache: okhttp3.Cache?,
): PromptSemaphoreProvider {

    /** Drops the cached responses of the calls on [receiptId] (the authenticated client's cache), so the receipt is read anew. */
    fun clearReceiptCache(receiptId: String) {
        // With no cache configured, nothing is cleared.
        val urls = httpCache?.urls() ?: return
        // Removing through the cache's URL iterator evicts that entry; the match is a plain
        // substring test, so id "12" also evicts a URL ending in "/receipt/123".
        while (urls.hasNext()) if (urls.next().contains(receiptId)) urls.remove()
    }

    suspend fun createReceipt(
        simulateCrash: Boolean,
        data: String,
        testOverride: Boolean
    ): DataState<ReceiptSubmissionResponse> {
        // Without a stored user id, the result is NoUserState and no request is made.
        val userId = userRepository.tokenRepository.getUserId() ?: return DataState.ErrorState.NoUserState()
        val receiptRecognizer = getReceiptRecognizer()

        // The stored recognizer override is read and validated, but its value is not used.
        val curRecognizer = try {
            sharedPreferences.getString("receipt_recognizer", null)
        } catch (e: ClassCastException) {
            null
        }
        try {
            curRecognizer?.let {
                ReceiptProcessor.valueOf(it)
            }
        } catch (e: IllegalArgumentException) {
            null
        }
        // The request carries the flag-derived recognizer, not the stored override above.
        val request = CreateReceiptRequest(userId, data, receiptRecognizer)
        // startTime and endTime bracket the whole execute call, including the simulated-error
        // branch.
        val startTime = System.currentTimeMillis()
        val r = networkCallFactory.execute(true) {
            // Debug option: answer with a forced server error instead of submitting the receipt.
            if (simulateCrash && !testOverride) {
                val body = "{'message': 'Forced receipt creation error', 'error_code': 'CUSTOM_MESSAGE'}".toResponseBody()
                return@execute Response.error<ReceiptSubmissionResponse>(500, body)
            }
            encryptedService.postReceipt(request, "/receipt/submit")
        }
        val endTime = System.currentTimeMillis()
        // Only a successful response with data produces a timing event; errors and the forced 500
        // record nothing.
        if (r is DataState.StatusState.WithDataState) {
            // Read again after the call, so if the flag changed meanwhile, the event can name a
            // different recognizer than the request did.
            val processor = getReceiptRecognizer()
            val rId = r.data.id
            val receiptRecognitionTiming = ReceiptTimingEvent("receipt_processor_create_receipt_time", processor, null, rId, startTime, endTime)
            analyticsEventHandler.onFinished(receiptRecognitionTiming)
        }
        return r
    }

    suspend fun getPelmedorScrapingScriptsForProvider(providerId: String): Map<String, String> {
        val apiCall = NetworkCall<Map<String, String>>()
        return apiCall.makeSuspendCall {
            // A failed call or a null body yields an empty map rather than an error.
            encryptedService.getStringMap("/pelmedor/scripts/$providerId", "false")
        }.data ?: emptyMap()
    }

    /** Set by whoever reacts to finished receipts; does nothing until one is set. */
    var finishedReceiptListener: FinishedReceiptListener = FinishedReceiptListener {}

    suspend fun fetchReceipt(receiptId: String): DataState<RewardReceipt> =
        networkCallFactory.execute(false) { encryptedService.getRewardReceipt("/receipt/$receiptId") }

    fun getReceiptRecognizer(): ReceiptProcessor {
        val semaphoreValue = semaphores.getSemaphoreValue(ReceiptRecognizerFlag.instance)
        return try {
            // Upper-casing lets a flag value such as "focr_service" match the enum; a missing flag
            // and an unknown name both fall back to FOCR_SERVICE.
            semaphoreValue?.uppercase()?.let {
                ReceiptProcessor.valueOf(it)
            } ?: ReceiptProcessor.FOCR_SERVICE
        } catch (e: IllegalArgumentException) {
            ReceiptProcessor.FOCR_SERVICE
        }
    }

    suspend fun getReceiptsNotSeen(): List<RewardReceipt>? {
        // Null means either no user or a failed request; the two are not told apart.
        val userId = userRepository.tokenRepository.getUserId() ?: return null
        val r = networkCallFactory.execute(true) {
            encryptedService.getReceiptsByUser(userId, true, "true", "/receipt")
        }
        return if (r is DataState.StatusState.WithDataState) {
            // The cast is unchecked, so a payload of another list type would only fail when an
            // element is used.
            r.data as List<RewardReceipt>
        } else {
            null
        }
    }
    /**
     * The result is NoUserState when no user id is stored.
     */
    suspend fun getSupportEditableReceiptsForUser(): DataState<List<RewardReceipt>> {
        userRepository.tokenRepository.getUserId()?.let { userId ->
            networkCallFactory.execute<List<RewardReceipt>>(true) {
                receiptDetailService.fetchRewardReceipts(userId, "/receipt/support-editable")
            }?.let {
                return it
            }
        }
        return DataState.ErrorState.NoUserState()
    }

    suspend fun markAsSeen(
        receiptIds: Set<String>,
        dataStore: ContextHolder?
    ) {
        // The local store is updated first, and the call suspends until that edit completes, so
        // receipts count as seen locally even if every server call below fails.
        receiptDataStore.dataStore.edit(MarkAsSeenAction(receiptIds.toTypedArray(), null) as suspend (MutablePreferences) -> Unit)
        // Each id gets its own request; an empty set sends none.
        receiptIds.forEach {
            // Fire and forget: the server's answer is ignored.
            encryptedService.putReceiptCall("/receipt/$it/userViewed").enqueue(
                object : Callback<RewardReceipt> {
                    override fun onFailure(call: Call<RewardReceipt>, t: Throwable) {
                    }

                    override fun onResponse(call: Call<RewardReceipt>, response: Response<RewardReceipt>) {
                    }
                }
            )
        }
    }
}
