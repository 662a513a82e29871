/*
 * Wraps requests and responses for this API in a reversible transform. Payload bytes are deflated
 * against a preset dictionary, encrypted with a cipher, and then each byte is shifted by one.
 * Request bodies and the X-API header go through this on the way out, while JPEG bodies are left
 * alone. Responses are read fully into memory and, unless the service method carries
 * SkipDecryption, are undone as a stream chain in reverse order: unshift, Base64 decode, decrypt,
 * inflate. A failure on the response side is logged and reported, and the buffered bytes are
 * passed on undecoded.
 */
package com.lanlevan.lanlevan.fetchlib.data.network.interceptor

import android.content.res.Resources
import android.util.Base64
import android.util.Base64InputStream
import networking.ByteShiftInputStream
import networking.InterceptorChains
import networking.ShiftDirection
import networking.SkipDecryption
import com.lanlevan.lanlevan.RawResources
import com.google.android.gms.internal.measurement.n_2
import app.diagnostics.DictionaryDeflater
import diagnostics.ErrorReporter
import app.analytics.FirebaseCrashlyticsFilter
import encryption.Cryptor
import encoding.decodeTrimmedUtf8
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.PushbackInputStream
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.IvParameterSpec
import bufferio.DataBuffer
import bufferio.SourceAdapters
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import calls.ServiceInvocation
import streams.StreamUtils

class FetchEncryptionInterceptor(
    resources: Resources,
    private val encryptionUtils: Cryptor,
    private val firebaseCrashlyticsFilter: FirebaseCrashlyticsFilter
) : Interceptor {

    /**
     * Read once at construction from a raw resource. The same bytes serve as the preset dictionary
     * for deflating requests and inflating responses, so both ends must hold an identical
     * dictionary.
     */
    private val dictionary = StreamUtils.readAllBytes(resources.openRawResource(RawResources.logo))

    companion object {
        // The body of data sent to/from the API is shifted by one (+1 or -1) at the byte level.
        private fun shiftBytes(data: ByteArray, direction: ShiftDirection): ByteArray =
            data.map { if (direction == ShiftDirection.APP_TO_API) it.inc() else it.dec() }
                .toByteArray()
    }

    /**
     * Builds a fresh cipher on every call with a fixed key and IV, initialised for the given mode.
     * The same settings serve request body encryption and response body decryption.
     */
    private fun createCipher(operationMode: Int): Cipher? =
        Cipher.getInstance(Cryptor.DecoderRing.decode("q{~(ux\$w^rqr^!zr\$d!255:?8")).apply {
            val key = encryptionUtils.keyFromString(n_2.c("CaC`B\$\"G`5'3gq|3<rCH{2wbv+r~HFxHB2:%?ud`*8@hrAr\"(ycE&<f~"))
            val generator = IvParameterSpec(n_2.c("A$}?_6<D").toByteArray())
            this?.init(operationMode, key, generator)
        }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()

        // The header value is encrypted with its own key and IV, shifted, and turned back into
        // text. If encryption yields null, the original header is left in place.
        chain.request().header("X-API")?.let { data ->
            val cipher = Cipher.getInstance(Cryptor.DecoderRing.decode("q{~(ux\$w^rqr^!zr\$d!255:?8")).apply {
                val key = encryptionUtils.keyFromString(n_2.c("?&f?Fxv3=>I(<+Ipz_t%;:!urv=u5K&7z;_<3dg`=HJg%|&x2{;_Bg=q"))
                val generator = IvParameterSpec(n_2.c("5Gs{&||~").toByteArray())
                this?.init(Cipher.ENCRYPT_MODE, key, generator)
            }
            Cryptor.encryptBytes(data.toByteArray(), cipher)?.let { encryptedData ->
                decodeTrimmedUtf8(shiftBytes(encryptedData, ShiftDirection.APP_TO_API))
            }?.let { request.header("X-API", it) }
        }

        chain.request().body?.let { body ->
            if (body.contentType().toString() != "image/jpeg") {
                // Multipart bodies keep their own content type and are taken as raw bytes. All
                // other bodies are read as UTF-8 text, re-encoded, and relabelled as JSON.
                val newRequestBody = if (body.contentType()?.type == "multipart") {
                    val buffer = DataBuffer()
                    body.writeTo(buffer)
                    val encrypted =
                        Cryptor.encryptBytes(
                            DictionaryDeflater.deflateWithDictionary(buffer.readByteArray(buffer.size), dictionary),
                            createCipher(Cipher.ENCRYPT_MODE)
                        )
                    // A null encryption result becomes an empty body rather than falling back to
                    // the plaintext.
                    val shifted = shiftBytes(encrypted ?: byteArrayOf(), ShiftDirection.APP_TO_API)

                    shifted.toRequestBody(body.contentType())
                } else {
                    val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
                    val buffer = DataBuffer()
                    body.writeTo(buffer)
                    val encrypted =
                        Cryptor.encryptBytes(
                            DictionaryDeflater.deflateWithDictionary(buffer.readUtf8().toByteArray(), dictionary),
                            createCipher(Cipher.ENCRYPT_MODE)
                        )
                    val shifted = shiftBytes(encrypted ?: byteArrayOf(), ShiftDirection.APP_TO_API)
                    shifted.toRequestBody(mediaType)
                }

                // Content-Type and Content-Length are rewritten to match the new body, whose
                // length changes after compression and encryption.
                request
                    .header("Content-Type", newRequestBody.contentType().toString())
                    .header("Content-Length", newRequestBody.contentLength().toString())
                    .method(chain.request().method, newRequestBody)
            }
        }

        val response = InterceptorChains.proceed(chain, request.build())
        val newResponseBody = response.body?.let {
            val mediaType = if (it.contentType()?.type == "multipart") {
                it.contentType()
            } else {
                "application/json; charset=utf-8".toMediaTypeOrNull()
            }

            var stream: InputStream = it.byteStream()
            try {
                // The whole body is buffered so the original stream can be replaced. From here on,
                // a failure leaves stream pointing at these unchanged bytes.
                val byteArray = StreamUtils.readAllBytes(stream).clone()
                stream = ByteArrayInputStream(byteArray)
                // Make sure we have data in the stream
                val packBack = PushbackInputStream(ByteArrayInputStream(byteArray))
                // Reading one byte tells an empty body, which is passed on as is, apart from one
                // that needs decoding. Unread puts the byte back so the decoder sees every byte.
                val singleByte = packBack.read()
                when {
                    singleByte != -1 -> {
                        // unread makes the next read call read the byte we've just read
                        packBack.unread(singleByte)
                        val annotation =
                            request.build().tag(ServiceInvocation::class.java)?.method?.getAnnotation(SkipDecryption::class.java)
                        when (annotation) {
                            null -> {
                                //  First layer of encryption -> shifted up one byte from server original
                                // byte shift has to be applied on the binary, i.e. before base64 decoding
                                val encrypted = ByteShiftInputStream(packBack, ShiftDirection.API_TO_APP)
                                // Second layer of encryption
                                val cipher = createCipher(Cipher.DECRYPT_MODE)
                                // The steps run in the reverse order of the request side. If no
                                // cipher was created, Base64 decoding and decryption are skipped
                                // and the unshifted bytes are inflated directly.
                                stream = (cipher?.let { CipherInputStream(Base64InputStream(encrypted, Base64.NO_WRAP), it) }
                                // Assume deflate-compressed data
                                    ?: encrypted).let {
                                        val inflater = Inflater()
                                        InflaterInputStream(it, inflater).also { inflaterInputStream ->
                                            // Reading once makes the inflater report whether the preset dictionary is needed
                                            if (inflaterInputStream.read() == -1 && inflater.needsDictionary())
                                                inflater.setDictionary(dictionary)
                                        }
                                    }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // The exception is not rethrown. Once buffering has succeeded, the caller receives
                // the raw copy instead of an error.
                firebaseCrashlyticsFilter.log("failed to decrypt")
                ErrorReporter.instance.reportError(e, mapOf("message" to "Decryption failed"))
            }

            // The chosen stream, decoded or not, becomes the new body. Multipart responses keep
            // their type and all others are labelled as JSON.
            SourceAdapters.buffer(SourceAdapters.source(stream)).asResponseBody(mediaType)
        }
        // The headers are replaced so they describe the new body rather than the server's encoded
        // one.
        return response
            .newBuilder()
            .header("Content-Type", newResponseBody?.contentType().toString())
            .header("Content-Length", newResponseBody?.contentLength().toString())
            .body(newResponseBody)
            .build()
    }
}
