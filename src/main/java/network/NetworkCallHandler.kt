/*
 * Turns a Retrofit response or a thrown error into a DataState and triggers UI error callbacks as
 * a side effect. The suspend execute path runs the call on Dispatchers.IO. It sends a successful
 * HTTP status to toNetworkState, an unsuccessful one to handleErrorResponse, and an exception to
 * mapThrowableToState. The Callback methods reach the same functions and post the outcome to a
 * LiveData. handleErrorResponse reads a code and message from a JSON error body, and
 * mapThrowableToState checks connectivity first, classifies the exception and reports it.
 */
package network

import androidx.lifecycle.MutableLiveData
import app.connectivity.ConnectionListener
import app.environment.DataState
import app.infra.ErrorReporter
import app.ui.util.RequestFilter
import kotlinx.serialization.SerializationException
import org.json.JSONObject
import com.squareup.moshi.JsonDataException
import java.io.EOFException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlinx.coroutines.Dispatchers

internal class NetworkCallHandler<T>(
    private val errorHandlingUtils: ErrorReporter,
) : Callback<T> {

    /**
     * execute runs networkCall on Dispatchers.IO whatever dispatcher the caller is on.
     */
    private val coroutineContext: CoroutineContext = Dispatchers.IO

    private val onAccessDenied: () -> Unit = AccessDeniedCallback

    private val onApiError: (String?) -> Unit = ApiErrorCallback

    private val onConnectionError: () -> Unit = ConnectionErrorCallback

    /**
     * The Callback methods use postValue, which may be called from any thread.
     */
    private val result = MutableLiveData<DataState<T>>()

    /**
     * Failures on the callback path are always treated as cacheable, so being offline shows the
     * connection error.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        result.postValue(mapThrowableToState(t, true))
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        result.postValue(
            if (response.raw().isSuccessful) {
                toNetworkState(response)
            } else {
                handleErrorResponse(response)
            }
        )
    }

    /**
     * A successful response with a body becomes WithDataState, and one with a null body, such as a
     * 204, becomes WithoutDataState; both keep the HTTP code.
     */
    fun toNetworkState(response: Response<T>): DataState.StatusState<T> = response.body()?.let {
        DataState.StatusState.WithDataState(response.raw().code, it)
    } ?: DataState.StatusState.WithoutDataState(response.raw().code)

    fun handleErrorResponse(response: Response<T>): DataState.ErrorState.ApiErrorState<T> {
        // Reading the error body consumes it, so it is read once here and kept in errorString.
        val errorString = response.errorBody()?.string()
        val errorCode: String?
        val errorMessage: String?
        val httpResponse = response.raw()
        // An HTML content type (with or without a charset) counts as access denied whatever the
        // body holds, so such a body is not parsed.
        val isHtml = httpResponse.headers["content-type"]?.startsWith("text/html", ignoreCase = true) == true

        // A missing, blank or HTML body leaves both the code and the message null.
        if (errorString.isNullOrBlank() || isHtml) {
            errorCode = null
            errorMessage = null
        } else {
            // A body that is not a JSON object makes this throw JSONException; under execute, the
            // catch passes it to mapThrowableToState.
            val jsonObject = JSONObject(errorString)
            // error_code is preferred over error, and message over display_message: the body
            // {"error":"E1","display_message":"Hi"} gives code E1 and message Hi.
            errorCode = if (jsonObject.has("error_code")) {
                jsonObject.getString("error_code")
            } else if (jsonObject.has("error")) {
                jsonObject.getString("error")
            } else null
            errorMessage = when {
                jsonObject.has("message") -> jsonObject.getString("message")
                jsonObject.has("display_message") -> jsonObject.getString("display_message")
                else -> null
            }
        }

        val apiErrorState = DataState.ErrorState.ApiErrorState<T>(httpResponse.code, errorCode, errorMessage)
        // HTML always triggers the access-denied callback. Otherwise the API error callback runs
        // only when the state reports a custom message and RequestFilter matches the request.
        if (isHtml) {
            onAccessDenied()
        } else if (apiErrorState.isCustomMessage) {
            if (RequestFilter.matches(httpResponse.request)) {
                onApiError(errorMessage)
            }
        }
        return apiErrorState
    }

    /**
     * Exceptions from the call or from building the state are caught and converted by
     * mapThrowableToState. isCacheable only decides whether the connection-error callback runs.
     */
    suspend fun execute(
        isCacheable: Boolean,
        networkCall: suspend () -> Response<T>
    ): DataState<T> = try {
        withContext(coroutineContext) {
            networkCall()
        }.let { response ->
            if (response.raw().isSuccessful) {
                toNetworkState(response)
            } else {
                handleErrorResponse(response)
            }
        }
    } catch (throwable: Exception) {
        mapThrowableToState(throwable, isCacheable)
    }

    /**
     * Connectivity is checked before the exception type, so while offline every throwable,
     * cancellations included, yields NoConnectionState.
     */
    fun mapThrowableToState(throwable: Throwable, isCacheable: Boolean): DataState<T> {
        val params = mutableMapOf<String, String>()

        val errorState: DataState<T> = if (!ConnectionListener.isNetworkAvailable) {
            // Only cacheable calls show the connection error.
            if (isCacheable) {
                onConnectionError()
            }
            DataState.ErrorState.NoConnectionState<T>()
        } else {
            // Order matters: EOFException is an IOException, so its branch must come first, and
            // SocketTimeoutException is singled out inside the IOException branch. For example, a
            // SocketTimeoutException while online becomes TimeoutState and is reported with an
            // empty params map.
            when (throwable) {
                is EOFException -> DataState.ErrorState.DeserializationErrorState(throwable)
                is IOException -> {
                    if (throwable is SocketTimeoutException) {
                        DataState.ErrorState.TimeoutState()
                    } else {
                        params["message"] = "IO Deserialization Error"
                        DataState.ErrorState.DeserializationErrorState(throwable)
                    }
                }

                is JsonDataException, is SerializationException -> {
                    params["message"] = "Data Deserialization Error"
                    params["info"] = throwable.message.orEmpty()
                    DataState.ErrorState.DeserializationErrorState(throwable)
                }

                is CancellationException -> DataState.CancelledState()
                else -> DataState.ErrorState.UnknownErrorState(throwable)
            }
        }

        // Every throwable except EOFException is reported, including cancellations and those
        // mapped while offline, with whatever params its branch added.
        if (throwable !is EOFException) {
            errorHandlingUtils.reportError(throwable, params)
        }
        return errorState
    }
}
