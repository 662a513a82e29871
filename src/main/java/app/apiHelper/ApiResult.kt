package app.apiHelper

import com.lanlevan.lanlevan.repos.apiHelper.ApiError

/**
 * The outcome of a network call that NetworkCall reports: its status, the body on success, the
 * parsed error otherwise, and the HTTP status code of the response.
 */
data class ApiResult<out T>(
    val status: Status,
    val data: T?,
    val error: ApiError?,
    val httpStatus: Int?,
) {
    enum class Status { SUCCESS, ERROR, LOADING }

    /**
     * E.g. an ApiError with code 404 gives httpStatus 404; a null error gives null. This factory
     * only ever builds ERROR.
     */
    companion object {
        /** An error result; the HTTP status is the error's code, so it is null when the error is. */
        fun <T> error(apiError: ApiError?): ApiResult<T> = ApiResult(Status.ERROR, null, apiError, apiError?.code)
    }
}
