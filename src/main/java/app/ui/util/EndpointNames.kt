package app.ui.util

import okhttp3.Request

/** Names a request's endpoint in failure logs: its url path, without host or query. */
object EndpointNames {
    /**
     * The encoded form, so escapes such as %20 stay as they were sent.
     */
    fun endpointName(request: Request): String = request.url.encodedPath
}
