package com.eldatra.takeover

import android.content.SharedPreferences
import java.lang.reflect.Proxy
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import takeover.TakeoverManager
import userapi.UserRepository

/**
 * The takeover's request rules: each response says whether the server holds the app in a takeover (its to_mode header);
 * a request carries the signed-in user's id, and to_mode while the device's stored takeover flag is set.
 */
class TakeOverInterceptorTest {
    private val takeover = mutableListOf<Boolean>()
    private val sent = mutableListOf<Request>()

    @Test
    fun eachResponseSetsTheTakeoverAndRequestsNameTheUser() {
        // The stored flag is off, so only the responses decide the takeover here.
        val client = client(userId = "user-1", storedFlag = false)
        call(client, toMode = true)
        call(client, toMode = false)
        // Every response sets the takeover, so a response without to_mode switches it back off.
        assertEquals(listOf(true, false), takeover)
        assertEquals(listOf("user-1", "user-1"), sent.map { it.header("authUserid") })
        // With the stored flag off, requests carry no to_mode even while a response reports a
        // takeover.
        assertEquals(listOf(null, null), sent.map { it.header("to_mode") })
    }

    @Test
    fun theStoredFlagAnnouncesTheTakeoverWithoutAUser() {
        call(client(userId = null, storedFlag = true), toMode = false)
        // The request header's value is the text "true".
        assertEquals("true", sent.single().header("to_mode"))
        // A null user id sends no authUserid header rather than an empty one.
        assertNull(sent.single().header("authUserid"))
        assertEquals(listOf(false), takeover)
    }

    private fun call(client: OkHttpClient, toMode: Boolean) =
        client.newCall(Request.Builder().url("http://127.0.0.1/receipt").header("to_mode_reply", "$toMode").build()).execute().close()

    /** The app's interceptor, then the server: it answers with to_mode when the request asks for it. */
    private fun client(userId: String?, storedFlag: Boolean): OkHttpClient {
        // Records every value the interceptor passes to setTakeOverActive, in order.
        val manager = fake<TakeoverManager> { name, args -> if (name == "setTakeOverActive") takeover += args[0] as Boolean; null }
        val users = fake<UserRepository> { name, _ -> if (name == "getUserId") userId else null }
        // Only the has_entered_takeover lookup is answered; any other call returns null.
        val preferences = fake<SharedPreferences> { name, args -> if (name == "getBoolean" && args[0] == "has_entered_takeover") storedFlag else null }
        return OkHttpClient.Builder()
            .addInterceptor(TakeOverInterceptor(manager, Provider { users }, preferences))
            .addInterceptor { chain ->
                sent += chain.request()
                // Answers 200 and adds to_mode only when the request's to_mode_reply is "true", so
                // the false call gets a response with no to_mode.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .apply { if (chain.request().header("to_mode_reply") == "true") header("to_mode", "1") }
                    .body("".toResponseBody()).build()
            }
            .build()
    }

    /**
     * Any method the answer doesn't handle returns null. Reflection passes null args for
     * no-argument methods, hence emptyArray.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T
}
