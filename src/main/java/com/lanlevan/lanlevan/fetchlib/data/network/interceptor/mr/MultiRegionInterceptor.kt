/*
 * Rewrites the host of outgoing OkHttp requests. On every call it reads a JSON array of route
 * patterns from remote config and tests the request path against each pattern as a regex. On a
 * match it swaps in the host parsed from the current environment's base URL before handing the
 * request on.
 */
package com.lanlevan.lanlevan.fetchlib.data.network.interceptor.mr

import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.MultiRegionRoutes
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import multiregion.ComposeGameViewModel
import network.proceed
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import requestutil.RequestPaths

// Replaces the host of requests whose path matches one of the multi-region routes
// with the host of the current environment's base URL.

class MultiRegionInterceptor(val manager: ComposeGameViewModel) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Blocks the OkHttp thread until the suspending config read returns. The routes are read
        // again on every request, so a config change applies from the next call.
        val routesJson = runBlocking { manager.remoteConfig.getJsonArray(MultiRegionRoutes) }
        val requestPaths = try {
            // Malformed JSON falls back to null, the same as a JSON null, and the request passes
            // through unchanged.
            Json.decodeFromString(ListSerializer(String.serializer()).nullable, routesJson)
        } catch (e: Exception) {
            null
        }
        if (requestPaths != null) {
            val url = RequestPaths.pathOf(request)
            if (url != null) {
                 // The regex is not anchored. For example, the route "/users/<placeholder>/games"
                 // matches the path "/v2/users/42/games/1". Only whether some route matched
                 // matters, not which one.
                 val match = requestPaths.firstOrNull { multiRegionUrl ->
                     // "<placeholder>" segments of a route match any word
                     val regex = Regex(multiRegionUrl.replace("<placeholder>", "\\w+"))
                     regex.containsMatchIn(url)
                }

                match?.let {
                    val newRequest = request.newBuilder()
                    val hostName = manager.environment.current().config.baseUrl().toHttpUrlOrNull()?.host
                    // If the base URL fails to parse, the request keeps its original host.
                    // Otherwise only the host changes, and the scheme, port, path and query stay
                    // as they were.
                    if (hostName != null) {
                        val hostUrl = request.url.newBuilder().host(hostName).build()
                        request = newRequest.url(hostUrl).build()
                    }
                }
            }
        }
        return proceed(chain, request)
    }
}
