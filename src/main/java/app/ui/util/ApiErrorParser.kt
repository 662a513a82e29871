/*
 * Turns a failed Retrofit response into an ApiError. It reads the body as JSON when the content
 * type is not HTML. An HTML response posts an error bottom-sheet event on the default EventBus,
 * and so does a JSON body whose error code asks for a custom message on a request that
 * RequestFilter matches. The message falls back to the localized server error text when the server
 * sends none.
 */
package app.ui.util

import app.collection.ErrorStateType
import app.events4.DisplayErrorBottomSheetEvent
import app.resources.Drawables
import com.lanlevan.lanlevan.models.ErrorStateData
import com.lanlevan.lanlevan.repos.apiHelper.ApiError
import java.io.IOException
import localization.FetchLocalizationManager
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber

@Throws(IOException::class)
internal fun Response<*>.parseApiError(
    localizationManager: FetchLocalizationManager
): ApiError {
    val bus = EventBus.getDefault()

    val response = this
    Timber.v("Response Error Parse")
    val code = response.code()
    // This is a var because the server's message may replace it further down.
    var defaultErrorMessage = localizationManager.getString("server_error_body")
    if (response.headers()["content-type"]
            ?.startsWith("text/html", ignoreCase = true) == true
    ) {
        bus.post(
            DisplayErrorBottomSheetEvent(
                errorData = ErrorStateData(
                    errorStateType = ErrorStateType.SERVER_ERROR,
                    fullScreenError = false,
                    imageResource = Drawables.ic_broken_light_bulb,
                    primaryText = localizationManager.getString("uh_oh"),
                    secondaryText = defaultErrorMessage,
                    primaryButtonText = localizationManager.getString("fetch_ok"),
                )
            )
        )
    } else {
        var jsonObject: JSONObject? = null
        var errorMessage: String? = null
        var errorCode: String? = null
        // This reads and consumes the error body, and the read can throw IOException. A null or
        // blank body skips parsing, so the error code, the message and the body string all stay
        // null.
        val errorJsonString = response.errorBody()?.string()
        if (!errorJsonString.isNullOrBlank()) {
            // A non-blank body that is not a JSON object makes JSONObject throw JSONException, and
            // that exception propagates to the caller.
            jsonObject = JSONObject(errorJsonString)
            Timber.d("Non-Successful body: %s", jsonObject)
            // "errorCode" takes precedence over "error". For example, {"error":"X"} yields
            // errorCode X.
            errorCode = if (jsonObject.has("errorCode")) {
                jsonObject.getString("errorCode")
            } else if (jsonObject.has("error")) {
                jsonObject.getString("error")
            } else {
                null
            }
            // When neither message nor displayMessage is present, the message stays null.
            errorMessage = if (jsonObject.has("message")) {
                jsonObject.getString("message")
            } else if (jsonObject.has("displayMessage")) {
                jsonObject.getString("displayMessage")
            } else {
                null
            }
            // equals on a nullable String is null-safe, so a missing code just fails the match.
            // Either spelling, in any letter case, shows the sheet only when RequestFilter.matches
            // accepts the raw request.
            if ((errorCode.equals("CUSTOM_MESSAGE", ignoreCase = true)
                        || errorCode.equals("CustomMessageError", ignoreCase = true))
                && RequestFilter.matches(response.raw().request)
            ) {
                Timber.v("Parse Response Show Message")
                defaultErrorMessage = errorMessage ?: defaultErrorMessage
                bus.post(
                    DisplayErrorBottomSheetEvent(
                        errorData = ErrorStateData(
                            errorStateType = ErrorStateType.SERVER_ERROR,
                            fullScreenError = false,
                            imageResource = Drawables.ic_broken_light_bulb,
                            primaryText = localizationManager.getString("uh_oh"),
                            secondaryText = defaultErrorMessage,
                            primaryButtonText = localizationManager.getString("fetch_ok"),
                        )
                    )
                )
            }
        }
        // For the returned ApiError, a parsed message always replaces the default, whatever the
        // error code. For example, {"message":"Card declined"} returns that text even though no
        // sheet is shown.
        defaultErrorMessage = errorMessage ?: defaultErrorMessage
        val errorBodyString = jsonObject?.toString()
        return ApiError(code, defaultErrorMessage, errorBodyString, errorCode)
    }
    // Reached only from the HTML branch, so the body is never read and the error body and error
    // code are null.
    return ApiError(code, defaultErrorMessage, null, null)
}
