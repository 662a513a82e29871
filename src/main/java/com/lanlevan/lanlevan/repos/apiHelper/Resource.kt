/*
 * Wraps a call's outcome as SUCCESS, ERROR or LOADING with optional data, ApiError and HTTP
 * status. The companion's factories set only the fields that fit each state, and callers branch on
 * the is/has checks.
 */
package com.lanlevan.lanlevan.repos.apiHelper

import localization.FetchLocalizationManager
import org.jetbrains.annotations.NotNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class Resource<T>
constructor(
    private val status: Status,
    private val data: T?,
    private val apiError: ApiError?,
    private val httpStatus: Int? = null
) {

    companion object : KoinComponent {

        /**
         * Resolved lazily from Koin on first use in genericError, so Koin must be started before
         * that call.
         */
        val localizationManager by inject<FetchLocalizationManager>()

        @NotNull
        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }

        @NotNull
        fun <T> success(data: T?, httpStatus: Int? = null): Resource<T> {
            return Resource(Status.SUCCESS, data, null, httpStatus)
        }

        @NotNull
        fun <T> error(apiError: ApiError?): Resource<T> {
            // HTTP status comes from apiError.code and is null when apiError is null.
            return Resource(Status.ERROR, null, apiError, apiError?.code)
        }

        @NotNull
        fun <T> genericError(): Resource<T> {
            // 500 serves as both the ApiError code and the HTTP status, and the same localized
            // string fills both text arguments.
            val statusCode = 500
            return Resource(Status.ERROR, null, ApiError(statusCode,
                localizationManager.getString("generic_error_dialog"),
                localizationManager.getString("generic_error_dialog")), statusCode)
        }
    }

    enum class Status { SUCCESS, ERROR, LOADING }

    fun getStatus(): Status = status

    fun getData(): T? = data

    fun getApiError(): ApiError? = apiError

    fun getHttpStatus(): Int? = httpStatus

    fun isSuccess(): Boolean = status == Status.SUCCESS

    fun isLoading(): Boolean = status == Status.LOADING

    fun isError(): Boolean = status == Status.ERROR

    /**
     * LOADING is the only unfinished state.
     */
    fun isFinished(): Boolean = status == Status.SUCCESS || status == Status.ERROR

    /**
     * success(null) gives isSuccess true but this false.
     */
    fun hasSuccessData(): Boolean = status == Status.SUCCESS && data != null
}
