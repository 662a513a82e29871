/*
 * Bundles a response's URL, status, headers and body reader, and closing the response closes the
 * body stream. The reader derives a charset from the content type and falls back to UTF-8.
 */
package net.jalvovia

import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import kotlin.text.Charsets

class HttpResponse(
    val url: String,
    val statusCode: Int,
    val headers: HttpHeaders,
    val body: BodyReader,
) : Closeable {
    class BodyReader(
        val stream: InputStream,
        contentType: String?,
    ) : Closeable {
        val charset: Charset = contentType?.let { ct ->
            val charsetName = ct.substringAfter("charset=", ct)
            try {
                Charset.forName(charsetName)
            } catch (e: Exception) {
                Charsets.UTF_8
            }
        } ?: Charsets.UTF_8 // fallback

        override fun close() {
            try {
                stream.close()
            } catch (_: IOException) {
                // Ignore close exceptions
            }
        }

    }

    override fun close() = body.close()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpResponse) return false
        if (url != other.url) return false
        if (statusCode != other.statusCode) return false
        if (headers != other.headers) return false
        // BodyReader does not override equals, so readers are compared by identity and two
        // responses are equal only when they share one reader.
        if (body != other.body) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + statusCode
        result = 31 * result + headers.hashCode()
        result = 31 * result + body.hashCode()
        return result
    }

    override fun toString(): String {
        return "Response(url=$url, status=$statusCode, headers=$headers, body=$body)"
    }

    companion object {
        /**
         * Both ranges are inclusive, so 299 and 499 fall inside them.
         */
        val OK_RANGE = 200..299
        val OFFLINE_RANGE = 400..499
    }

}
