// Stand-in: the network-tracing library's wrapper around OkHttp's Interceptor.Chain.proceed (renamed `network.ChainHelper`, no artifact holds it). It traces nothing and proceeds with the request.
package network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

object ChainHelper {
    @JvmStatic
    fun proceed(chain: Interceptor.Chain, request: Request): Response = chain.proceed(request)
}
