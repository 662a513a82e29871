/*
 * Turns Retrofit calls into ApiResult values, either pushed through LiveData by an enqueued
 * callback or returned directly from a suspend function. fetchAsLiveData stores the call, binds a
 * new NetworkCallback to fresh MutableLiveData, optionally posts LOADING, and enqueues a clone;
 * the callback later writes a SUCCESS or error result. makeSuspendCall runs the request block on
 * the IO dispatcher, maps non-successful responses through parseApiError, and converts thrown
 * exceptions into reported error results. The callback reads JSON error bodies and can show a
 * server message when RequestFilter matches the request and the body's error code is one of three
 * values.
 */
package app.apiHelper

import androidx.lifecycle.MutableLiveData
import app.di2.AppComponentProvider
import app.diagnostics.AppUiHelper
import app.diagnostics.ErrorReporter
import app.logging.Logger2
import app.ui.util.parseApiError
import app.ui.util.RequestFilter
import com.lanlevan.lanlevan.repos.apiHelper.ApiError
import com.squareup.moshi.JsonDataException
import java.io.EOFException
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class NetworkCall<T> {

    /**
     * Assigned only by fetchAsLiveData; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var call: Call<T>

    /**
     * Resolved on first use, which happens only when a suspend call gets a non-successful
     * response.
     */
    private val apiService by lazy {
        AppComponentProvider.appComponent.getAnalyticsComponent()
    }

    /**
     * Setting data.value synchronously means this must run on the main thread; silent skips
     * LOADING, so observers see only the final result.
     */
    fun fetchAsLiveData(call: Call<T>, silent: Boolean): MutableLiveData<ApiResult<T>> {
        this.call = call
        val networkCallBack = NetworkCallback<T>()
        val data = MutableLiveData<ApiResult<T>>()
        networkCallBack.liveData = data
        if (!silent) {
            data.value = ApiResult(ApiResult.Status.LOADING, null, null, null)
        }
        // A Retrofit Call can be executed once, so a clone is enqueued and the stored call stays
        // reusable.
        this.call.clone().enqueue(networkCallBack)
        return data
    }

    suspend fun makeSuspendCall(block: suspend () -> Response<T>): ApiResult<T> {
        try {
            val mCoroutineExceptionHandler = CoroutineExceptionHandler { _, e ->
                Logger2.broadcaster.logVerbose("Network Exception Caught $e")
                ErrorReporter.reportError(e, null)
            }
            // Exceptions thrown by block are rethrown by withContext and land in the catch below
            // rather than only in the handler.
            val response = withContext(mCoroutineExceptionHandler + Dispatchers.IO) {
                block()
            }
            // Success follows the raw HTTP status (2xx), not whether a body was parsed, so a 204
            // yields SUCCESS with a null body.
            return if (response.raw().isSuccessful) {
                ApiResult(
                    ApiResult.Status.SUCCESS,
                    response.body(),
                    null,
                    response.raw().code
                )
            } else {
                ApiResult.error(response.parseApiError(apiService))
            }
        } catch (e: Exception) {
            // Stays null except for a socket timeout, which becomes 408.
            var errorCode: Int? = null
            val exData = mutableMapOf<String, String>()
            // Only the known deserialization failures carry extra data to the report
            val reportData: Map<String, String>? = when (e) {
                is EOFException -> {
                    exData["message"] = "EOF Deserialization Error"
                    exData
                }
                is IOException -> {
                    if (e is SocketTimeoutException) {
                        errorCode = 408
                    }
                    exData["message"] = "IO Deserialization Error"
                    exData
                }
                is JsonDataException -> {
                    exData["message"] = "Data Deserialization Error"
                    e.message?.let { exData["info"] = it }
                    exData
                }
                else -> null
            }
            // EOF failures still build a message map but are never sent to the error reporter.
            if (e !is EOFException) {
                ErrorReporter.reportError(e, reportData)
            }
            // For example, a SocketTimeoutException returns ApiError(408) and a JsonDataException
            // returns ApiError(null).
            return ApiResult.error(ApiError(errorCode))
        }
    }

    class NetworkCallback<T> : Callback<T> {

        /**
         * Must be assigned before the call is enqueued, as fetchAsLiveData does, or the callback
         * throws on delivery.
         */
        lateinit var liveData: MutableLiveData<ApiResult<T>>

        override fun onFailure(call: Call<T>, t: Throwable) {
            Logger2.broadcaster.logThrowableWithMessage(t, "Network Call Failure")
            val request = call.request()
            val showMessage = RequestFilter.matches(request)
            val data = liveData
            t.printStackTrace()
            // Only HttpException bodies are parsed; any other throwable, such as a connection
            // failure, yields an empty ApiError.
            val error = when (t) {
                is HttpException -> {
                    val response = t.response()
                    val errorBody = response?.errorBody()?.string()
                    var body: JSONObject? = null
                    var token: String? = null
                    var message: String? = null
                    try {
                        // A null or empty body becomes an empty JSONObject, so getString throws
                        // and control goes to the catch; the try only completes when the body has
                        // mobileAccessToken, leaving message null and showing no popup.
                        body = if (errorBody.isNullOrEmpty()) JSONObject() else JSONObject(errorBody)
                        Logger2.broadcaster.logVerbose("402 body: %s", body)
                        token = body.getString("mobileAccessToken")
                        Logger2.broadcaster.logVerbose("Mobile Token received")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // errorCode is preferred over error when both keys are present.
                        val errorCode = when {
                            body?.has("errorCode") == true -> {
                                body.getString("errorCode")
                            }
                            body?.has("error") == true -> {
                                body.getString("error")
                            }
                            else -> null
                        }

                        val showPopup = errorCode == "CUSTOM_MESSAGE"
                                || errorCode == "CustomMessageError"
                                || errorCode == "INVALID_REQUEST"

                        // message is preferred over displayMessage; with neither, showServerError
                        // receives null.
                        when {
                            body?.has("message") == true -> {
                                message = body.getString("message")
                            }
                            body?.has("displayMessage") == true -> {
                                message = body.getString("displayMessage")
                            }
                        }

                        if (showPopup && showMessage) {
                            Logger2.broadcaster.logVerbose("Parse Error Show Message")
                            AppUiHelper.showServerError(message)
                        }
                    }
                    // Here the third argument is the token, whereas onResponse passes the whole
                    // body string.
                    ApiError(t.code(), message, token)
                }
                else -> {
                    ApiError()
                }
            }
            data.value = ApiResult.error(error)
        }

        override fun onResponse(
            call: Call<T>,
            response: Response<T>
        ) {
            Logger2.broadcaster.logVerbose("Network Call Success: ${response.raw().isSuccessful}")
            val data = liveData
            if (response.raw().isSuccessful) {
                data.value = ApiResult(
                    ApiResult.Status.SUCCESS,
                    response.body(),
                    null,
                    response.raw().code
                )
            } else {
                Logger2.broadcaster.logVerbose("Response Error Parse")
                val showMessage = RequestFilter.matches(response.raw().request)
                val errorCode = response.raw().code
                val errorBody = response.errorBody()?.string()
                var body: JSONObject? = null
                var message: String? = null
                try {
                    // Invalid JSON jumps to the catch with body still null, so no popup is shown
                    // and the error carries no message or body.
                    body = if (errorBody.isNullOrEmpty()) JSONObject() else JSONObject(errorBody)

                    Logger2.broadcaster.logVerbose("Non-Successful body: %s", body)
                    // Unlike onFailure, the body is inspected on every non-successful response,
                    // not only after a failed token lookup.
                    val bodyError = when {
                        body.has("errorCode") -> {
                            body.getString("errorCode")
                        }
                        body.has("error") -> {
                            body.getString("error")
                        }
                        else -> null
                    }
                    val showPopup = bodyError == "CUSTOM_MESSAGE"
                            || bodyError == "CustomMessageError"
                            || bodyError == "INVALID_REQUEST"

                    when {
                        body.has("message") -> {
                            message = body.getString("message")
                        }
                        body.has("displayMessage") -> {
                            message = body.getString("displayMessage")
                        }
                    }
                    if (showPopup && showMessage) {
                        Logger2.broadcaster.logVerbose("Parse Response Show Message")
                        AppUiHelper.showServerError(message)
                    }
                } catch (e: Exception) {
                    ErrorReporter.reportError(e, null)
                }
                // For example, a 400 with {"errorCode":"INVALID_REQUEST","message":"X"} shows "X"
                // when the filter matches and yields ApiError(400, "X", the body's JSON text).
                val error = ApiError(errorCode, message, body?.toString())
                data.value = ApiResult.error(error)
            }
        }
    }
}
