package app.ui.util

import okhttp3.Request

/**
 * Decides from a request's `show_network_error` header (the String flag the Retrofit services
 * send) whether its server error message may be shown; only an explicit "false" keeps it hidden.
 */
object RequestFilter {
    /**
     * A missing header counts as allowed, because null never equals "false".
     */
    fun matches(request: Request): Boolean =
        !request.header("show_network_error").equals("false", ignoreCase = true)
}
