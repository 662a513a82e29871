// Stand-in: the app's own backend, which can't be had: a small HTTP server on the loopback address with in-memory state, reached through the app's CUSTOM environment. It serves the calls of the start (the device's remote config, the updated g11n strings, the first-launch PUT, the signed-in user); every other request is logged and answered 404.
package backend

import app.remoteconfig3.RemoteConfigResponse
import com.eldatra.auth.data.impl.network.models.responses.ColdStartViewedResponse
import com.eldatra.serialization.MoshiDateTimeAdapter
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.lanlevan.core.remoteconfig.RemoteConfigAdapter
import com.lanlevan.lanlevan.core.remoteconfig.RemoteConfigEntry
import com.lanlevan.lanlevan.g11n.datamodels.UpdatedStringsResponse
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import okhttp3.HttpUrl

class LocalBackend {
    /** The remote config values served to every device, by key. */
    val remoteConfig = ConcurrentHashMap<String, RemoteConfigEntry>()

    /** The updated strings of each language code, by string key. */
    val strings = ConcurrentHashMap<String, Map<String, String>>()

    /** The devices whose first launch was recorded. */
    val devicesSeen: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The users, by id. */
    val users = ConcurrentHashMap<String, NetworkUser>()

    private val moshi = Moshi.Builder().add(RemoteConfigAdapter()).add(MoshiDateTimeAdapter()).build()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The base URL that the app's CUSTOM environment is given; it ends in "/". */
    val url: String = HttpUrl.Builder().scheme("http").host(server.address.address.hostAddress).port(server.address.port).build().toString()

    fun start() {
        server.createContext("/") { exchange -> try { serve(exchange) } finally { exchange.close() } }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        // Calls through the gateway go to "/" and name their route in the X-API header.
        val route = (if (path == "/") exchange.requestHeaders.getFirst("X-API").orEmpty() else path).trimStart('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val body: String? = when {
            exchange.requestMethod == "GET" && DEVICE_CONFIG.matches(route) ->
                moshi.adapter(RemoteConfigResponse::class.java)
                    .toJson(RemoteConfigResponse(remoteConfig.values.toList(), emptyList(), Instant.now().epochSecond))
            exchange.requestMethod == "GET" && route == "api/g11n/strings" -> query["languageCode"]?.let { language ->
                moshi.adapter(UpdatedStringsResponse::class.java)
                    .toJson(UpdatedStringsResponse(language, strings[language].orEmpty()))
            }
            exchange.requestMethod == "PUT" && FIRST_LAUNCH.matches(route) -> {
                val seen = !devicesSeen.add(FIRST_LAUNCH.matchEntire(route)!!.groupValues[1])
                moshi.adapter(ColdStartViewedResponse::class.java).toJson(ColdStartViewedResponse(seen))
            }
            exchange.requestMethod == "GET" && USER.matches(route) -> users[USER.matchEntire(route)!!.groupValues[1]]?.let {
                moshi.adapter(NetworkUser::class.java).toJson(it)
            }
            else -> null
        }
        if (body == null) {
            println("backend: unrouted ${exchange.requestMethod} $path X-API=${exchange.requestHeaders.getFirst("X-API")} -> 404")
            exchange.sendResponseHeaders(404, -1)
            return
        }
        println("backend: ${exchange.requestMethod} /$route -> 200")
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private companion object {
        val DEVICE_CONFIG = Regex("remote-config/device/[^/]+")
        val FIRST_LAUNCH = Regex("([^/]+)/device/firstlaunch/[^/]+")
        val USER = Regex("api/user/([^/]+)/decorators")
    }
}
