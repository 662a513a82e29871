/*
 * Holds one captured HTTP exchange and renders it as text. The constructor stores the raw values,
 * body decodes the request bytes as UTF-8, and the init block builds debugString once from dates,
 * headers and both bodies. description gives a one-line summary. equals and hashCode compare byte
 * arrays by content and include the derived strings. Moshi reads and writes it through
 * RequestDataJsonAdapter.
 */
package com.lanlevan.lanlevan.fetchlib.data.network.requests

import com.squareup.moshi.JsonClass
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
class RequestData(
    val id: Int = 0,
    val method: String,
    val url: String,
    val sentHeaders: Map<String, String>,
    val sentDate: Long,
    val responseDate: Long,
    val bodyBytes: ByteArray?,
    val requestTime: Long,
    val responseStatus: Int,
    val responseBody: String?
) {
    /**
     * Must stay declared above the init block, which reads it and may replace it with the
     * pretty-printed JSON. Being a var, it can also be overwritten after construction.
     */
    var body: String = bodyBytes?.toString(Charsets.UTF_8) ?: ""

    /**
     * Prefers the X-API header over the URL. For example, POST with status 200 and X-API "login"
     * gives "POST 200 login".
     */
    val description: String
        get() {
            return if (sentHeaders.containsKey("X-API")) {
                "$method $responseStatus ${sentHeaders["X-API"]}"
            } else {
                "$method $responseStatus $url"
            }
        }

    /**
     * Assigned once at the end of init and never recomputed, so later changes to body do not show
     * here.
     */
    val debugString: String

    companion object {
        val test = RequestData(
            123,
            "POST",
            "/api/resource",
            mapOf(),
            Date().time,
            Date().time,
            "{\"request\": 3}".toByteArray(),
            Date().time,
            200,
            "{\"message\": \"Hi\"}"
        )
    }

    init {
        // The Long dates are formatted as epoch milliseconds in the default time zone.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH)

        val sentDateFormatted: String = formatter.format(sentDate)
        val respondDateFormatted = formatter.format(responseDate)

        val characterString = "Sent Date:         $sentDateFormatted\n" +
            "Respond Date: $respondDateFormatted\n" +
            "Network Time: $requestTime\n\n$method $url\n\nHeaders:\n"

        val fetchString = buildString {
            append(characterString)

            sentHeaders.forEach { (header, string) ->
                appendLine("\t$header: $string")
            }

            appendLine()

            // A body that is empty or whitespace only is shown as "Empty".
            if (body.isNotBlank()) {
                // The body keeps its pretty-printed form when it is a JSON object
                try {
                    // toString(4) indents by four spaces. Arrays and non-JSON text throw
                    // JSONException, and the decoded text is kept as is.
                    body = JSONObject(body).toString(4)
                } catch (e: JSONException) {
                    // ignore
                }
                appendLine("Body:")
                appendLine(body)
            } else {
                appendLine("Body:")
                appendLine("Empty")
            }

            append("Response Status: $responseStatus\n")
            append("Response Body:\n")
            // Unlike the request body, this ends without a trailing newline.
            if (responseBody.isNullOrBlank()) {
                append("Empty")
            } else {
                var debugBody: String = responseBody

                // JSONObject can not parse arrays, so fall back to JSONArray
                 try {
                    debugBody = JSONObject(responseBody).toString(4)
                } catch (e: JSONException) {
                    try {
                        debugBody = JSONArray(responseBody).toString(4)
                    } catch (e: JSONException) {
                        // ignore
                    }
                }
                append(debugBody)
            }
        }

        debugString = fetchString
    }

    /**
     * Compares the derived body, description and debugString as well, so two instances with equal
     * arguments differ if one had body reassigned.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RequestData

        if (id != other.id) return false
        if (method != other.method) return false
        if (url != other.url) return false
        if (sentHeaders != other.sentHeaders) return false
        if (sentDate != other.sentDate) return false
        if (responseDate != other.responseDate) return false
        // Byte arrays need contentEquals, because != on arrays compares identity.
        if (bodyBytes != null) {
            if (other.bodyBytes == null) return false
            if (!bodyBytes.contentEquals(other.bodyBytes)) return false
        } else if (other.bodyBytes != null) return false
        if (requestTime != other.requestTime) return false
        if (responseStatus != other.responseStatus) return false
        if (responseBody != other.responseBody) return false
        if (body != other.body) return false
        if (description != other.description) return false
        if (debugString != other.debugString) return false

        return true
    }

    /**
     * Mixes the same fields as equals, with byte arrays by content, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + method.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + sentHeaders.hashCode()
        result = 31 * result + sentDate.hashCode()
        result = 31 * result + responseDate.hashCode()
        result = 31 * result + (bodyBytes?.contentHashCode() ?: 0)
        result = 31 * result + requestTime.hashCode()
        result = 31 * result + responseStatus
        result = 31 * result + (responseBody?.hashCode() ?: 0)
        result = 31 * result + body.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + debugString.hashCode()
        return result
    }

    /**
     * contentToString lists byte values such as [123, 34, ...], or "null". body and the derived
     * strings are left out.
     */
    override fun toString(): String =
        "RequestData(id=$id, method=$method, url=$url, sentHeaders=$sentHeaders, sentDate=$sentDate, " +
            "responseDate=$responseDate, bodyBytes=${bodyBytes.contentToString()}, requestTime=$requestTime, " +
            "responseStatus=$responseStatus, responseBody=$responseBody)"
}
