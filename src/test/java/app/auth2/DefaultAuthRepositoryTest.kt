package app.auth2

import analytics.AnalyticsFlow
import analytics.LinkSocial
import analytics.LinkedUser
import android.app.Application
import app.connectivity.ConnectionListener
import app.environment.DataState
import app.infra.ErrorReporter
import auth.api.SocialAuthApi
import auth.remote.DefaultAuthRemoteDataSource
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import com.eldatra.auth.data.api.requests.LinkSocialRequest
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import network.DefaultNetworkCallFactory
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.net.SocketTimeoutException

/**
 * Social linking and the web-extension sign-in (LinkSocialUseCase, AuthWebExtension) through the real Retrofit
 * service, data source and network executor; only the server's answer is canned. (org.json: Robolectric.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultAuthRepositoryTest {

    /**
     * Every outgoing request is recorded before it is answered.
     */
    private val requests = mutableListOf<Request>()
    private val reported = mutableListOf<Throwable>()
    /**
     * Replaced per test. The default fails any call made before an answer is set.
     */
    private var answer: (Request) -> Response = { error("no answer set") }

    private fun repository(): DefaultAuthRepository {
        // The interceptor answers without proceeding the chain, so no connection is ever opened.
        val client = OkHttpClient.Builder()
            .addInterceptor(Interceptor { chain -> chain.request().also { requests += it }.let(answer) })
            .build()
        // Retrofit rejects a base URL without a trailing slash.
        val api = Retrofit.Builder().baseUrl("https://api.test/").client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build().create(SocialAuthApi::class.java)
        val reporter = object : ErrorReporter {
            override fun reportError(exception: Throwable, extraInformation: Map<String, String>?) {
                reported += exception
            }
        }
        // The reporter only collects, so the tests can count what reached it.
        return DefaultAuthRepository(DefaultAuthRemoteDataSource(api, DefaultNetworkCallFactory(reporter)))
    }

    /**
     * OkHttp's builder requires a request, protocol and message. An empty body is the default.
     */
    private fun reply(code: Int, body: String = "") = { request: Request ->
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("m")
            .body(body.toResponseBody("application/json".toMediaType())).build()
    }

    private val request = LinkSocialRequest("kount", "social-token", "user-1", UserAuthenticationMethod.GOOGLE, AnalyticsFlow.LOGIN)

    @After
    fun restoreNetwork() {
        // The flag is global, so it is reset after each test that may have switched it off.
        ConnectionListener.isNetworkAvailable = true
    }

    @Test
    fun webExtensionSignInNeedsADomainAndASuccessfulAnswer() = runBlocking {
        val repository = repository()
        // A 204 has no body and still counts as success.
        answer = reply(204)
        assertFalse(repository.authenticateWebExtension(null))
        // A null domain returns false before any request is built.
        assertTrue("no call without a domain", requests.isEmpty())

        assertTrue(repository.authenticateWebExtension("ext-42"))
        val sent = requests.single()
        assertEquals("/auth/token/web/add", sent.url.encodedPath)
        assertEquals("false", sent.header("show_network_error"))
        // The domain travels in the JSON body, read here from a Buffer.
        assertTrue(Buffer().also { sent.body!!.writeTo(it) }.readUtf8().contains("\"ext-42\""))

        // A 401 returns false rather than throwing.
        answer = reply(401, """{"error_code":"UNAUTHORIZED"}""")
        assertFalse(repository.authenticateWebExtension("ext-42"))
    }

    @Test
    fun aLinkedAccountIsMappedAndKeepsItsStatus() = runBlocking {
        answer = reply(201, """{"message":"linked","user":{"id":"u1","email":"a@b.c","firstName":"Ann","lastName":null}}""")
        val state = repository().linkSocial(request)
        assertEquals(DataState.StatusState.WithDataState(201, LinkSocial("linked", LinkedUser("u1", "Ann", null, "a@b.c"))), state)
        val sent = requests.single()
        assertEquals("PUT", sent.method)
        // The X-API header carries the endpoint path of the PUT.
        assertEquals("/auth/sso/link", sent.header("X-API"))
        assertEquals("false", sent.header("show_network_error"))
    }

    @Test
    fun errorsPassThroughUnchanged() = runBlocking {
        val repository = repository()
        // error_code wins over error, message over display_message; a custom-message code is not shown because the
        // link call asks not to show network errors (showing it would need the app's components).
        answer = reply(409, """{"error":"x","error_code":"CUSTOM_MESSAGE","display_message":"d","message":"Already linked"}""")
        assertEquals(DataState.ErrorState.ApiErrorState<LinkSocial>(409, "CUSTOM_MESSAGE", "Already linked"), repository.linkSocial(request))

        answer = reply(500)
        // An empty 500 body gives neither an error code nor a message.
        assertEquals(DataState.ErrorState.ApiErrorState<LinkSocial>(500, null, null), repository.linkSocial(request))

        // A body without a required field is a deserialization error, and it is reported.
        answer = reply(200, """{"message":"linked"}""")
        assertTrue(repository.linkSocial(request) is DataState.ErrorState.DeserializationErrorState)
        // Only this deserialization error was reported, not the two API errors before it.
        assertEquals(1, reported.size)

        // An IOException thrown in the interceptor reaches the executor as a network failure.
        answer = { throw SocketTimeoutException("slow") }
        assertTrue(repository.linkSocial(request) is DataState.ErrorState.TimeoutState)

        ConnectionListener.isNetworkAvailable = false
        // The answer still throws the timeout, but the connectivity flag decides first.
        assertTrue(repository.linkSocial(request) is DataState.ErrorState.NoConnectionState)
    }
}
