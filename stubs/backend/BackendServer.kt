// Stand-in (part of the app's backend stand-in, backend/LocalBackend.kt): its server, OkHttp's MockWebServer on the loopback address. Each HTTP request is answered by the stand-in's routes, one at a time; a web socket upgrade on the same host and port (the app's socket in its CUSTOM environment) opens a socket, which the app's auth event binds to a user, and the stand-in pushes that user's events to it.
package backend

import com.sun.net.httpserver.Headers
import okhttp3.HttpUrl
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.InetAddress
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Serves [serve]'s routes and the app's web sockets; a socket's text messages go to [authenticate], which tells the user
 * that an auth message names (else null: the socket stays unbound).
 */
class BackendServer(private val serve: (Exchange) -> Unit, private val authenticate: (String) -> String?) : WebSocketListener() {
    private val server = MockWebServer().apply { start(InetAddress.getLoopbackAddress(), 0) }

    /** The open sockets, each with the user its auth message named ("" until then). */
    private val sockets = ConcurrentHashMap<WebSocket, String>()

    /** The base URL: the routes' and, with a ws scheme, the sockets'; it ends in "/". */
    val url: String = HttpUrl.Builder().scheme("http").host(InetAddress.getLoopbackAddress().hostAddress).port(server.port).build().toString()

    fun start() {
        Logger.getLogger(MockWebServer::class.java.name).level = Level.WARNING
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.getHeader("Upgrade").equals("websocket", ignoreCase = true)) MockResponse().withWebSocketUpgrade(this@BackendServer)
                else synchronized(this@BackendServer) { Exchange(request).also(serve).response() }
        }
    }

    /** Closes the open sockets (the server going away; their closes answered, for at most 2 s) and stops serving. */
    fun stop() {
        sockets.keys.forEach { it.close(1001, null) }
        val end = System.nanoTime() + 2_000_000_000L
        while (sockets.isNotEmpty() && System.nanoTime() < end) Thread.sleep(10)
        runCatching { server.shutdown() }.onFailure { println("backend: stopping: $it") }
    }

    /** Sends an event to each socket of [userId], as the app reads it: its type and its attributes (JSON). */
    fun push(userId: String, eventType: String, attributes: String) = sockets.filterValues { it == userId }.keys.forEach {
        println("backend: web socket of $userId <- $eventType")
        it.send("{\"eventType\":\"$eventType\",\"attributes\":$attributes}")
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        sockets[webSocket] = ""
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        authenticate(text)?.let { sockets[webSocket] = it; println("backend: web socket of $it") }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(code, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        sockets.remove(webSocket)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        sockets.remove(webSocket)
    }
}

/** An HTTP request as the routes read it (the members of an HttpExchange that they use) and the reply they write. */
class Exchange(request: RecordedRequest) {
    val requestURI: URI = URI.create(request.path!!)
    val requestMethod: String = request.method!!
    val requestHeaders = Headers().apply { request.headers.forEach { (name, value) -> add(name, value) } }
    val requestBody: InputStream = request.body.inputStream()
    val responseHeaders = Headers()
    val responseBody = ByteArrayOutputStream()
    private var status = 404

    /** Sets the reply's status; its body is what [responseBody] holds then. */
    fun sendResponseHeaders(status: Int, length: Long) {
        // Unlike HttpExchange, the length is ignored: -1 does not mean no body, so whatever
        // responseBody holds is still sent.
        this.status = status
    }

    fun response(): MockResponse = MockResponse().setResponseCode(status)
        .apply { responseHeaders.forEach { (name, values) -> values.forEach { addHeader(name, it) } } }
        .setBody(Buffer().write(responseBody.toByteArray()))
}
