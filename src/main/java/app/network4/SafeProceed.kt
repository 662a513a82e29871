/*
 * Runs the next step of an OkHttp interceptor chain while letting IOExceptions propagate. Any
 * other exception is printed and replaced by a synthetic 418 response built for the same request.
 */
package app.network4

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

@Throws(IOException::class)
fun Interceptor.Chain.proceedSafely(request: Request): Response {
    val errorResponseBuilder = Response.Builder()
    return try {
        proceed(request)
    } catch (e: Exception) {
        // An IOException is rethrown unchanged, matching the declared throws clause.
        if (e is IOException) throw e
        e.printStackTrace()
        // Any other failure is turned into a synthetic 418 response.
        errorResponseBuilder
            .request(request)
            .protocol(Protocol.HTTP_2)
            .code(418)
            .message("safeProceed caught an exception: ${e.message}")
            .build()
    }
}
