package app.apiHelper

import android.app.Application
import com.lanlevan.lanlevan.repos.apiHelper.ApiError
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Timeout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.io.EOFException
import java.io.IOException

/**
 * How the repositories' network calls turn server answers and failures into ApiResult: the HTTP status, the
 * server's message (message before displayMessage) and body, the stored token of a 402, LOADING first for
 * non-silent calls, and a retry-safe clone of the Retrofit call. (LiveData needs the main looper: Robolectric.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkCallTest {

    /**
     * Error bodies are built with a JSON media type, so the error path can read them as JSON text.
     */
    private val json = "application/json".toMediaType()

    /** A Retrofit call that hands its callback to the test; clones are recorded. */
    private class RecordingCall(private val showNetworkError: String? = null) : Call<String> {
        var callback: Callback<String>? = null
        val clones = mutableListOf<RecordingCall>()
        override fun execute(): Response<String> = throw UnsupportedOperationException()
        override fun enqueue(callback: Callback<String>) { this.callback = callback }
        override fun isExecuted(): Boolean = callback != null
        override fun cancel() {}
        override fun isCanceled(): Boolean = false
        // Each clone is recorded. clones.single() then finds the enqueued copy and fails if more
        // than one clone is made.
        override fun clone(): Call<String> = RecordingCall(showNetworkError).also { clones += it }
        // The show_network_error header is added only when given, and the error handling reads it
        // from the raw response's request.
        override fun request(): Request = Request.Builder().url("https://api.test/x")
            .apply { showNetworkError?.let { header("show_network_error", it) } }.build()
        override fun timeout(): Timeout = Timeout.NONE
    }

    /**
     * Response.error refuses a successful raw response, so code must be outside 2xx.
     */
    private fun errorResponse(code: Int, body: String, showNetworkError: String? = null): Response<String> {
        val raw = okhttp3.Response.Builder()
            .code(code).message("error").protocol(Protocol.HTTP_1_1)
            .request(RecordingCall(showNetworkError).request())
            .build()
        return Response.error(body.toResponseBody(json), raw)
    }

    /**
     * Silent, so the LiveData holds only the final result. The original call is passed to the
     * callback as Retrofit would.
     */
    private fun answer(response: Response<String>): ApiResult<String> {
        val call = RecordingCall()
        val live = NetworkCall<String>().fetchAsLiveData(call, silent = true)
        call.clones.single().callback!!.onResponse(call, response)
        return live.value!!
    }

    private fun failure(t: Throwable): ApiResult<String> {
        val call = RecordingCall()
        val live = NetworkCall<String>().fetchAsLiveData(call, silent = true)
        call.clones.single().callback!!.onFailure(call, t)
        return live.value!!
    }

    @Test
    fun nonSilentCallsShowLoadingFirstAndEnqueueAClone() {
        val call = RecordingCall()
        val live = NetworkCall<String>().fetchAsLiveData(call, silent = false)
        // The LOADING value is already set before any answer arrives.
        assertEquals(ApiResult<String>(ApiResult.Status.LOADING, null, null, null), live.value)
        assertEquals("the stored call stays unexecuted", null, call.callback)
        call.clones.single().callback!!.onResponse(call, Response.success("body"))
        assertEquals(ApiResult(ApiResult.Status.SUCCESS, "body", null, 200), live.value)

        // This call is never answered, so a silent call leaves the value unset.
        val silent = NetworkCall<String>().fetchAsLiveData(RecordingCall(), silent = true)
        assertNull("silent calls emit only the final result", silent.value)
    }

    @Test
    fun aServerErrorKeepsItsStatusMessageAndBody() {
        val result = answer(errorResponse(422, """{"errorCode":"BAD_ZIP","message":"m","displayMessage":"d"}"""))
        assertEquals(ApiResult.Status.ERROR, result.status)
        assertNull(result.data)
        assertEquals(422, result.httpStatus)
        assertEquals(422, result.error!!.code)
        assertEquals("message wins over displayMessage", "m", result.error!!.message)
        assertEquals("BAD_ZIP", JSONObject(result.error!!.errorMessage!!).getString("errorCode"))

        assertEquals("d", answer(errorResponse(400, """{"error":"X","displayMessage":"d"}""")).error!!.message)
        // An empty body gives no message, and "{}" is kept as the body.
        assertEquals(ApiError(500, null, "{}"), answer(errorResponse(500, "")).error)
        // A popup code on a request that asks not to show network errors returns the error without the popup
        // (the popup would need the app's components).
        val quiet = answer(errorResponse(400, """{"errorCode":"CUSTOM_MESSAGE","message":"q"}""", showNetworkError = "FALSE"))
        assertEquals(ApiError(400, "q", """{"errorCode":"CUSTOM_MESSAGE","message":"q"}"""), quiet.error)
    }

    @Test
    fun failuresCarryTheHttpCodeAndTheMobileTokenOfA402() {
        val offline = failure(IOException("no route"))
        // An IOException has no HTTP code: a default ApiError and no httpStatus.
        assertEquals(ApiResult<String>(ApiResult.Status.ERROR, null, ApiError(), null), offline)

        // For a 402 the token takes the body's place and the server's message is dropped.
        val payment = failure(HttpException(errorResponse(402, """{"mobileAccessToken":"tok","message":"ignored"}""")))
        assertEquals(ApiError(402, null, "tok"), payment.error)
        assertEquals(402, payment.httpStatus)

        // Other HttpException codes keep displayMessage as the message and no body.
        val rejected = failure(HttpException(errorResponse(400, """{"error":"X","displayMessage":"shown"}""")))
        assertEquals(ApiError(400, "shown", null), rejected.error)
    }

    @Test
    fun suspendCallsReturnTheBodyOrAnErrorWithoutCode() = runBlocking {
        val ok = NetworkCall<String>().makeSuspendCall { Response.success("fine") }
        assertEquals(ApiResult(ApiResult.Status.SUCCESS, "fine", null, 200), ok)

        // A truncated body is not reported and yields an error without a code.
        val truncated = NetworkCall<String>().makeSuspendCall { throw EOFException("end of input") }
        // The exception's own text is not carried into the error.
        assertEquals(ApiResult<String>(ApiResult.Status.ERROR, null, ApiError(null), null), truncated)
        assertTrue(truncated.error!!.message == null && truncated.error!!.errorMessage == null)
    }
}
