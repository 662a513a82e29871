package com.lanlevan.lanlevan.fetchlib.data.network.interceptor

import okhttp3.Call
import okhttp3.Connection
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.TimeUnit

/** The per-request timeout headers and their defaults (10 s connect and write, 30 s read). */
class FetchTimeoutInterceptorTest {

    /** A chain that keeps its timeouts and remembers the ones in force when the request went on. */
    private class RecordingChain(
        private val request: Request,
        val connect: Int = 0,
        val read: Int = 0,
        val write: Int = 0,
        private val seen: MutableList<RecordingChain> = mutableListOf()
    ) : Interceptor.Chain {
        /**
         * single() fails if the interceptor proceeded zero times or more than once.
         */
        val proceeded: RecordingChain get() = seen.single()
        override fun request() = request
        override fun proceed(request: Request): Response {
            // Records the chain the request went on with, the last with* copy, so its timeouts are
            // the ones applied.
            seen += this
            return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK").build()
        }
        override fun connection(): Connection? = null
        /**
         * Throws, so any use of the call by the interceptor fails the test.
         */
        override fun call(): Call = throw UnsupportedOperationException()
        override fun connectTimeoutMillis() = connect
        override fun readTimeoutMillis() = read
        override fun writeTimeoutMillis() = write
        /**
         * Each with* returns a new chain sharing the seen list, so whichever copy proceeds is the
         * one recorded.
         */
        override fun withConnectTimeout(timeout: Int, unit: TimeUnit) =
            RecordingChain(request, unit.toMillis(timeout.toLong()).toInt(), read, write, seen)
        override fun withReadTimeout(timeout: Int, unit: TimeUnit) =
            RecordingChain(request, connect, unit.toMillis(timeout.toLong()).toInt(), write, seen)
        override fun withWriteTimeout(timeout: Int, unit: TimeUnit) =
            RecordingChain(request, connect, read, unit.toMillis(timeout.toLong()).toInt(), seen)
    }

    private fun run(vararg headers: Pair<String, String>): RecordingChain {
        val builder = Request.Builder().url("http://localhost/receipts")
        headers.forEach { (name, value) -> builder.header(name, value) }
        val chain = RecordingChain(builder.build())
        FetchTimeoutInterceptor().intercept(chain)
        return chain.proceeded
    }

    @Test
    fun withoutHeadersTheDefaultsApply() {
        val chain = run()
        // Order is connect, write, read: 10 s, 10 s, 30 s in milliseconds.
        assertEquals(listOf(10_000, 10_000, 30_000), listOf(chain.connect, chain.write, chain.read))
    }

    @Test
    fun headersSetEachTimeoutAndBadValuesFallBackToTheDefault() {
        // Header values are milliseconds; "5s" does not parse, so read keeps its 30 000 default.
        val chain = run("CONNECT_TIMEOUT" to "2500", "READ_TIMEOUT" to "5s", "WRITE_TIMEOUT" to "700")
        assertEquals(listOf(2_500, 700, 30_000), listOf(chain.connect, chain.write, chain.read))
    }
}
